/*
 * Shows a list of Live channels as a one-column Leanback grid and turns remote-control keys on
 * each card into calls on a KeyListener. onCreate builds the presenter and adapter, then fills the
 * adapter and hooks click and selection listeners. The selection listener stores the selected card
 * so focus can be restored later. Each card's key handler reads the global flags Constants.freeze,
 * userBlock and userOrgBlock to decide whether to act, and it writes this menu's label into
 * Constants.last_menu_focused. Digit keys released on a card are sent to findChannel.
 */
package com.obvobex.tv.ui.fragments

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.leanback.app.VerticalGridSupportFragment
import androidx.leanback.widget.ArrayObjectAdapter
import androidx.leanback.widget.Presenter
import androidx.leanback.widget.VerticalGridPresenter
import com.obvobex.tv.R
import com.obvobex.tv.common.AppLogger
import com.obvobex.tv.common.Constants
import com.obvobex.tv.data.model.db.Live
import com.obvobex.tv.databinding.CardIMenuBinding
import com.obvobex.tv.ui.MainActivity

/**
 * The menu label is passed to onKeyLeft and onKeyRight and written into
 * Constants.last_menu_focused, so the host can tell which menu a key came from.
 */
class IMenuFragment(
    private val channelList: List<Live> = emptyList(),
    private val keyListener: KeyListener? = null,
    val menu: String = "",
    val index: Int = 0
) : VerticalGridSupportFragment() {
    // A menu the system recreates through the empty constructor has no listener given and answers
    // to its host activity.
    val listener: KeyListener get() = keyListener ?: requireActivity() as KeyListener
    /**
     * This is assigned in setupGrid, which must run before setupRows and before any bind, because
     * both read gridAdapter.
     */
    private lateinit var gridAdapter: ArrayObjectAdapter
    private val menuHandler = Handler(Looper.getMainLooper())
    /**
     * This stays null until the grid reports its first selection, so focusCurrentItem does nothing
     * before then.
     */
    private var selectedItemView: View? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState);
        // The order matters: setupRows adds to gridAdapter, which only exists after setupGrid.
        setupGrid();
        setupRows();
    }

    private fun setupGrid() {
        val gridPresenter: VerticalGridPresenter =
            VerticalGridPresenter(0, false) // no focus zoom, no focus dimmer

        // With one column, an item's adapter index is also its row.
        gridPresenter.setNumberOfColumns(1);
        setGridPresenter(gridPresenter);
        gridAdapter = ArrayObjectAdapter(GridItemPresenter());
        adapter = gridAdapter
    }

    private fun setupRows() {
        // Inserting at index 0 of the empty adapter keeps channelList order, and an empty list
        // leaves the grid empty.
        gridAdapter.addAll(0, channelList);
        AppLogger.print("channelList..data..1.. = " + channelList)

        // Every adapter item comes from channelList, so the cast to Live holds for clicks on this
        // grid.
        setOnItemViewClickedListener { _, item, _, _ ->
            listener.onChannelClick(
                item as Live
            )
        }

        setOnItemViewSelectedListener { itemViewHolder, _, _, _ ->
            selectedItemView = itemViewHolder.view
        }
    }

    /**
     * When the fragment is shown again after being hidden, focus returns to the card selected
     * last.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            focusCurrentItem()
        }
    }

    /**
     * indexOf matches by equals and returns the first match, so with duplicates the earliest copy
     * is selected, and a channel not in the list gives -1.
     */
    fun focus_item(data: Live) {
        setSelectedPosition(channelList.indexOf(data))
    }

    /**
     * This lets the host restore focus on the last selected card without hiding and showing the
     * fragment.
     */
    fun focusItem() {
        focusCurrentItem()
    }

    private fun focusCurrentItem() {
        selectedItemView?.requestFocus()
    }

    private inner class GridItemPresenter : Presenter() {
        override fun onCreateViewHolder(parent: ViewGroup?): ViewHolder {
            val binding = DataBindingUtil.inflate<CardIMenuBinding>(
                LayoutInflater.from(parent!!.context), R.layout.card_i_menu, parent,
                false
            );

            // A focusable root lets D-pad focus land on the card, which fires the focus listener
            // set in bind and the key listener set in the holder.
            binding.root.isFocusable = true; // Set focusable to true
            binding.root.isFocusableInTouchMode = true;
            return MenuViewHolder(binding)
        }

        /**
         * This is true only for the final index; with 5 items, only position 4 counts.
         */
        private fun isLastItemFocused(position: Int): Boolean {
            return position == gridAdapter.size() - 1
        }

        override fun onBindViewHolder(viewHolder: ViewHolder?, item: Any?) {
            val channel = item as Live;
            val holder = viewHolder as MenuViewHolder;
            // The position comes from a linear search by equals, so duplicate channels all get the
            // index of the first copy.
            holder.bind(channel, gridAdapter.indexOf(item));
        }

        /**
         * Nothing is released here; the next bind replaces the focus listener.
         */
        override fun onUnbindViewHolder(viewHolder: ViewHolder?) {
        }

        inner class MenuViewHolder(val binding: CardIMenuBinding) :
            ViewHolder(binding.getRoot()) {
            /**
             * This is -1 until bind stores the adapter index.
             */
            var itemPosition = -1;
            init {
                AppLogger.print("itemPosition..0.0.. = " + itemPosition);
                // Each holder writes its menu label as it is created, so the label is set before
                // any key is pressed.
                Constants.last_menu_focused = menu;
                AppLogger.print("itemPosition..0.1. = " + Constants.last_menu_focused);
                // onKeyMove runs for every key event, even frozen or blocked ones, before any
                // other check.
                view.setOnKeyListener { _, keyCode, keyEvent ->
                    listener.onKeyMove()
                    Constants.last_menu_focused = menu;
                    AppLogger.print("itemPosition..0.2. = " + Constants.last_menu_focused);

                    var isKeyconsume = false;
                    when (keyEvent.getAction()) {
                        KeyEvent.ACTION_DOWN -> {
                            // While frozen, every press is consumed and nothing else runs.
                            if (Constants.freeze) {
                                return@setOnKeyListener true
                            }
                            // While the user is blocked, every key is consumed and only BACK acts,
                            // clearing the activity's data. The ACTION_UP branch does the same, so
                            // one BACK press reaches clearAllData on both press and release.
                            if (Constants.userBlock || Constants.userOrgBlock) {
                                isKeyconsume = true;
                                when (keyEvent.keyCode) {
                                    // This matches on keyEvent.keyCode, which is the same value as
                                    // the keyCode parameter used in the other branch.
                                    KeyEvent.KEYCODE_BACK -> (requireActivity() as MainActivity).clearAllData()
                                }
                            } else {
                                // UP, DOWN and CENTER have no case here, so isKeyconsume stays
                                // false and the grid handles them itself (moving between rows,
                                // clicking).
                                when (keyCode) {
                                    KeyEvent.KEYCODE_BACK -> {
                                        if (Constants.freeze) {
                                            return@setOnKeyListener true
                                        }
                                        listener.onbackkeypress();
                                        isKeyconsume = true;
                                    }

                                    // MENU is handled the same way as BACK: both close through
                                    // onbackkeypress.
                                    KeyEvent.KEYCODE_MENU -> {
                                        if (Constants.freeze) {
                                            return@setOnKeyListener true
                                        }
                                        AppLogger.print("MENU VISIBLESS");
                                        listener.onbackkeypress();
                                        isKeyconsume = true;
                                    }

                                    KeyEvent.KEYCODE_DPAD_LEFT -> {
                                        if (Constants.freeze) {
                                            return@setOnKeyListener true
                                        }
                                        // Left and right leave this menu, so the label is recorded
                                        // and passed on for the host to choose the next menu.
                                        Constants.last_menu_focused = menu;
                                        listener.onKeyLeft(menu);
                                        isKeyconsume = true;
                                    }

                                    KeyEvent.KEYCODE_DPAD_RIGHT -> {
                                        if (Constants.freeze) {
                                            return@setOnKeyListener true
                                        }
                                        Constants.last_menu_focused = menu;
                                        listener.onKeyRight(menu);
                                        isKeyconsume = true;
                                    }

                                }
                            }
                        }

                        KeyEvent.ACTION_UP -> {
                            if (Constants.freeze) {
                                return@setOnKeyListener true
                            }
                            if (Constants.userBlock || Constants.userOrgBlock) {
                                isKeyconsume = true;
                                if (keyEvent.keyCode == KeyEvent.KEYCODE_BACK) {
                                    (requireActivity() as MainActivity).clearAllData()
                                }

                            } else {
                                AppLogger.print("NUMBER PRESSED ON MENU..." + keyEvent)
                                // D-pad releases are left to the grid, and every other release is
                                // consumed. For example, releasing KEYCODE_7 runs isNumber, which
                                // calls findChannel(7, false), while releasing BACK is just
                                // consumed. The result of isNumber is ignored.
                                isKeyconsume =
                                    if (keyEvent.keyCode == KeyEvent.KEYCODE_DPAD_LEFT || keyEvent.keyCode == KeyEvent.KEYCODE_DPAD_UP || keyEvent.keyCode == KeyEvent.KEYCODE_DPAD_RIGHT || keyEvent.keyCode == KeyEvent.KEYCODE_DPAD_DOWN || keyEvent.keyCode == KeyEvent.KEYCODE_DPAD_CENTER) {
                                        false
                                    } else {
                                        isNumber(keyEvent, activity)
                                        true
                                    }
                            }
                        }
                    }
                    // Actions other than down and up leave this false.
                    isKeyconsume
                }
            }

            /**
             * Returns true and looks up the channel for a digit release, and returns false for -1.
             * A null event gives a null digit, which is not -1, so the result is true without any
             * lookup.
             */
            fun isNumber(event: KeyEvent?, activity: Activity?): Boolean {
                AppLogger.print("NUMBER PRESSED 0..." + event)
                val digit = if (event != null) keyPressed(event) else null
                return if (digit != -1) {
                    if (digit != null) {
                        AppLogger.print("NUMBER PRESSED 1..." + digit)
                        listener.findChannel(digit,false)
                        // This flag is set only after a digit has been sent to findChannel.
                        Constants.LCN_PRESSED = true
                    }
                    true
                } else {
                    false
                }
            }
            /**
             * Only ACTION_UP can yield a digit; a press, or any non-digit key, returns -1.
             */
            fun keyPressed(event: KeyEvent): Int {
                val action = event.action
                val keyCode = event.keyCode
                when (action) {
                    KeyEvent.ACTION_DOWN -> {}
                    KeyEvent.ACTION_UP -> {
                        AppLogger.print("KEY CODE " + event.keyCode)
                        if (keyCode >= KeyEvent.KEYCODE_0 && keyCode <= KeyEvent.KEYCODE_9) {
                            // KEYCODE_0..KEYCODE_9 are consecutive, so subtracting KEYCODE_0 gives
                            // the digits 0..9; for example KEYCODE_5 gives 5.
                            return keyCode - KeyEvent.KEYCODE_0
                        }
                    }
                }
                return -1
            }

            fun bind(channel: Live, position: Int) {
                itemPosition = position
                binding.name.text = channel.channel_name
                // The channel number is shown as text via toString.
                binding.lcn.text = channel.lcn.toString()
                // requireContext needs the fragment to be attached, which holds while the grid is
                // binding its cards.
                val typeface = ResourcesCompat.getFont(requireContext(), R.font.gilroy_extra_bold)
                binding.lcn.typeface = typeface
                binding.livePrice.text = channel.channel_cost.toString()
                // A new focus listener is set on every bind, so it always sees the channel now
                // bound to this card.
                binding.root.setOnFocusChangeListener { _, hasFocus ->
                    if (hasFocus) {
                        binding.livePrice.setTextColor(Color.BLACK)
                        binding.name.setTextColor(Color.BLACK)
                        binding.lcn.setTextColor(Color.BLACK)
                        binding.background.setBackgroundColor(Color.WHITE)
                        // A single-line, selected TextView with MARQUEE scrolls a long name while
                        // the card is focused.
                        binding.name.ellipsize = TextUtils.TruncateAt.MARQUEE
                        binding.name.isSingleLine = true
                        binding.name.setSelected(true)
                        // Channels of type OTT_LIVE show the zeeLogo view instead of a price; any
                        // other type shows the price.
                        if (channel.channel_type == "OTT_LIVE") {
                            binding.zeeLogo.visibility = View.VISIBLE
                            binding.livePrice.visibility = View.GONE
                        } else {
                            binding.livePrice.visibility = View.VISIBLE
                        }
                    } else {
                        // When focus leaves, the price and logo are hidden whatever the type, so
                        // the price only appears on the focused card.
                        binding.name.ellipsize = TextUtils.TruncateAt.END
                        binding.livePrice.visibility = View.GONE
                        binding.name.setTextColor(Color.WHITE)
                        binding.livePrice.setTextColor(Color.WHITE)
                        binding.lcn.setTextColor(Color.WHITE)
                        binding.background.setBackgroundColor(Color.TRANSPARENT)
                        binding.zeeLogo.visibility = View.GONE
                    }
                }
            }

            override fun toString(): String {
                // The card's channel name is added to the default text for logging.
                return super.toString() + " '" + binding.name.text + "'"
            }
        }
    }

    //Interface to handle key events
    interface KeyListener {
        fun onKeyRight(menu: String?)
        fun onKeyLeft(menu: String?)
        fun onKeyMove()
        fun onbackkeypress()
        /**
         * This fragment always passes the clicked Live here, never null.
         */
        fun onChannelClick(channel: Live?)
        /**
         * This fragment always passes fromMenu as false, with the digit 0 to 9 as channel.
         */
        fun findChannel(channel: Int, fromMenu: Boolean)
    }
}
