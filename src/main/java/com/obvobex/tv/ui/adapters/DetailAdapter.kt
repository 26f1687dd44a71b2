/*
 * Lists menu titles as focusable cards, each with an icon chosen by its exact title text. When a
 * card gains focus, its border is highlighted and its title goes to onFocusChanged. A click sends
 * the title to onItemClicked. Key handling keeps focus from running off either end of the list,
 * and while Constants.freeze is set it blocks keys entirely.
 */
package com.obvobex.tv.ui.adapters

import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obvobex.tv.R
import com.obvobex.tv.common.Constants
import com.obvobex.tv.databinding.ItemCardBinding

class DetailAdapter(
    private val items: List<String>,
    private val onFocusChanged: (String) -> Unit,
    private val onItemClicked: (String) -> Unit,
) : RecyclerView.Adapter<DetailAdapter.ViewHolder>() {
    inner class ViewHolder(val binding: ItemCardBinding) : RecyclerView.ViewHolder(binding.root) {
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemCardBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val title = items[position]
        holder.binding.itemTitle.text = title

        // Titles are matched exactly, case and spacing included. A title outside these eight gets
        // no setImageResource call here.
        when (title) {
            "Channel Info" -> holder.binding.itemImage.setImageResource(R.drawable.channel_info)
            "Channel List" -> holder.binding.itemImage.setImageResource(R.drawable.channel_list)
            "Mark as a favorite" -> holder.binding.itemImage.setImageResource(R.drawable.favourite)
            "Audio Languages" -> holder.binding.itemImage.setImageResource(R.drawable.audio_lan)
            "Clear Data" -> holder.binding.itemImage.setImageResource(R.drawable.del_button_selector)
            "Search By Number" -> holder.binding.itemImage.setImageResource(R.drawable.cube)
            "Settings" -> holder.binding.itemImage.setImageResource(R.drawable.setting)
            "Status" -> holder.binding.itemImage.setImageResource(R.drawable.status)

        }

        // The listener captures position at bind time and compares it with 0 and items.size - 1 to
        // find the ends of the list.
        holder.itemView.setOnKeyListener { _: View?, keyCode: Int, event: KeyEvent ->
            if (event.action == KeyEvent.ACTION_DOWN) {
                // While Constants.freeze is set, every key-down is consumed, so neither navigation
                // nor the click path runs.
                if(Constants.freeze){
                    return@setOnKeyListener true
                }

                // Left arrow key navigation
                if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT && position == 0) {

                    // Consuming left on the first item stops focus from leaving the list on that
                    // side. With a single item, both left and right are consumed.
                    return@setOnKeyListener true
                }
                if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT && position == items.size - 1) {
                    // Handle the right arrow key action for the last item
                    return@setOnKeyListener true
                }
            }

            // Key-up events and every other key return false, so default focus handling and clicks
            // still run.
            false
        }

        holder.itemView.setOnClickListener {
            onItemClicked(title)
        }

        // The focus listener sits on cardView, while the click and key listeners sit on itemView.
        // The border therefore follows the card view's own focus.
        holder.binding.cardView.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                holder.binding.moreActionBorder.setBackgroundResource(R.drawable.more_action_border_focused)
                onFocusChanged(title) // Call the lambda with the item name
            } else {
                holder.binding.moreActionBorder.setBackgroundResource(R.drawable.more_action_border_default)
            }
        }


    }

    override fun getItemCount(): Int {
        return items.size
    }
}
