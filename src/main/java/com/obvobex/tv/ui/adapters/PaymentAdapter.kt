/*
 * Shows subscription plans as focusable cards and drives parts of the player screen from them.
 * Binding fills each card's price and day count. Gaining focus highlights the card, switches the
 * activity's QR views to a loading state, looks up a stored link for the plan's day count and
 * reports the amount and days to MainActivity; losing focus undoes only the card highlight. On a
 * card, Back restores the live channel overlay, while navigation and menu keys move focus to the
 * activity's key handler and replay a key there from a background thread. Constants.freeze
 * swallows every key-down.
 */
package com.obvobex.tv.ui.adapters

import android.app.Instrumentation
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.obvobex.tv.R
import com.obvobex.tv.common.AppLogger
import com.obvobex.tv.common.Constants
import com.obvobex.tv.common.Preference
import com.obvobex.tv.data.model.db.PaymentModel
import com.obvobex.tv.databinding.IPlayerLayoutBinding
import com.obvobex.tv.databinding.PaymentAmountCardItemBinding
import com.obvobex.tv.ui.MainActivity

/**
 * The listeners change views in activityBinding and call into activity directly, so both must
 * belong to the screen hosting this list.
 */
class PaymentAdapter(
    private val activityBinding: IPlayerLayoutBinding,
    private val activity: MainActivity,
    private val items: List<PaymentModel>,
) : RecyclerView.Adapter<PaymentAdapter.ViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = PaymentAmountCardItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)

    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val model = items[position]
        holder.bind(payment = model)

        // Shows the price with two decimals after the rupee sign, so a value of 49.5 gives "₹
        // 49.50". String.format uses the default locale, so the decimal separator follows that
        // locale.
        holder.binding.pAmount4.text = "₹ ${"%.2f".format(model.value)}"
        // key is shown as a day count: 1 gives "1 Day", and any other value, such as 15, gives "15
        // Days".
        if (model.key == 1) {
            holder.binding.pValidity4.text = "${model.key} Day"
        } else {
            holder.binding.pValidity4.text = "${model.key} Days"
        }

        // Set focus change listener
        holder.itemView.setOnFocusChangeListener { _, hasFocus ->
            val card = holder.binding.cardview
            // On focus gain, the card is highlighted, and on the activity screen the QR image is
            // hidden while the white QR view and the payment loader are shown.
            if (hasFocus) {
                holder.binding.tickLogo.visibility = View.VISIBLE
                holder.binding.pValidity4.setBackgroundColor(
                    ContextCompat.getColor(
                        card.context,
                        R.color.yellow_thick
                    )
                )
                holder.binding.pAmount4.setBackgroundColor(
                    ContextCompat.getColor(
                        card.context,
                        R.color.yellow_normal
                    )
                )
                holder.binding.pValidity4.setTextColor(
                    ContextCompat.getColor(
                        card.context,
                        R.color.black
                    )
                )
                activityBinding.qr.visibility = View.GONE
                activityBinding.qrWhite.visibility = View.VISIBLE
                activityBinding.progressLoaderPayment.visibility = View.VISIBLE
                // Only day counts 1, 5, 15 and 30 have a stored link; any other key yields null. A
                // new Preference instance is created for each lookup.
                val upiLink = when (model.key) {
                    1 -> {
                        Preference().getkey1days()
                    }

                    5 -> {
                        Preference().getkey5days()
                    }

                    15 -> {
                        Preference().getkey15days()
                    }

                    30 -> {
                        Preference().getkey30days()
                    }

                    else -> {
                        null
                    }
                }
                AppLogger.print("upiLink..1.. = $upiLink")
                // check1 is null when there is no link, and it is only logged.
                val check1 = upiLink?.contains("pn=ExamplePay")
                AppLogger.print("upiLink..2.. = $check1")

                // Values below 1 are sent as "1"; otherwise the value is sent with two decimals.
                // For example, 0.5 gives "1" and 1.0 gives "1.00".
                val amount = if (model.value < 1) "1" else "%.2f".format(model.value)
                activity.passing_paymentDetails(amount, model.key)
                // This test uses <= while the one above uses <, so a value of exactly 1.0 shows
                // cardview1pay with the amount "1.00".
                if (model.value <= 1) {
                    holder.binding.cardview1pay.visibility = View.VISIBLE
                } else {
                    holder.binding.cardview1pay.visibility = View.GONE
                }
                // Both focus branches set the same transparent foreground.
                holder.binding.cardview.foreground = ColorDrawable(Color.TRANSPARENT)


            } else {
                // On focus loss, the unfocused colours come back and the tick and cardview1pay are
                // hidden. The activity's QR views and loader stay as the last focused card left
                // them.
                holder.binding.tickLogo.visibility = View.GONE
                holder.binding.cardview1pay.visibility = View.GONE
                holder.binding.pValidity4.setBackgroundColor(
                    ContextCompat.getColor(
                        card.context,
                        R.color.transparent_normal
                    )
                )
                holder.binding.pAmount4.setBackgroundColor(
                    ContextCompat.getColor(
                        card.context,
                        R.color.transparent
                    )
                )
                holder.binding.pValidity4.setTextColor(
                    ContextCompat.getColor(
                        card.context,
                        R.color.white
                    )
                )
                holder.binding.cardview.foreground = ColorDrawable(Color.TRANSPARENT)

            }
        }

        holder.itemView.setOnKeyListener { _, keyCode, event ->
            when {
                // Only key-down events are handled; key-up and other actions reach the final
                // false.
                event?.action == KeyEvent.ACTION_DOWN -> {
                    if (Constants.freeze) {
                        return@setOnKeyListener true
                    }

                    when (keyCode) {


                        // Leaving the plans restores the live channel overlay. The channel name
                        // shows only when the edge is not reachable.
                        KeyEvent.KEYCODE_BACK -> {
                            // Back calls the activity's showSubscriptionNow, shows the channel
                            // logo again and rebinds the live overlay to
                            // Constants.current_playing_channel.
                            activity.showSubscriptionNow()
                            activityBinding.chLogo.visibility = View.VISIBLE
                            activityBinding.setLive(Constants.current_playing_channel)
                            // edgeReachable is compared with true, so a null value counts as
                            // unreachable and shows the channel name.
                            if (Constants.edgeReachable == true) {
                                activityBinding.channelNameText.visibility = View.GONE
                            } else {
                                activityBinding.channelNameText.visibility = View.VISIBLE
                            }

                        }

                        KeyEvent.KEYCODE_MENU -> {
                            // Hand focus to the key handler and replay the menu key
                            activityBinding.keyHandler.requestFocus()
                            // Focus moves first so that the replayed key, sent later from another
                            // thread, reaches keyHandler instead of this card.
                            autoMenuSelect()

                        }

                        KeyEvent.KEYCODE_DPAD_UP -> {
                            // Hand focus to the key handler and replay the up key
                            activityBinding.keyHandler.requestFocus()
                            autoUpSelect()

                        }

                        KeyEvent.KEYCODE_DPAD_DOWN -> {
                            // Hand focus to the key handler and replay the down key
                            activityBinding.keyHandler.requestFocus()
                            autoDownSelect()

                        }

                        // The page keys reuse the D-pad up and down replays.
                        KeyEvent.KEYCODE_PAGE_UP -> {
                            // Hand focus to the key handler and replay as up key
                            activityBinding.keyHandler.requestFocus()
                            autoUpSelect()

                        }

                        KeyEvent.KEYCODE_PAGE_DOWN -> {
                            // Hand focus to the key handler and replay as down key
                            activityBinding.keyHandler.requestFocus()
                            autoDownSelect()

                        }

                        else -> return@setOnKeyListener false
                    }

                    // Every handled key, Back included, is consumed, so default handling such as
                    // the system back action does not also run.
                    return@setOnKeyListener true
                }


            }
            // Reached for non-down actions, leaving them to the system.
            false
        }


    }


    // Adapter size
    override fun getItemCount(): Int = items.size


    // ViewHolder class
    inner class ViewHolder(val binding: PaymentAmountCardItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * A no-op click listener makes the card clickable, but a click does nothing here.
         */
        init {
            itemView.setOnClickListener {

            }
        }

        fun bind(payment: PaymentModel) {
            binding.paymentData = payment
        }
    }

    /**
     * Each replay runs on a new thread because Instrumentation.sendKeyDownUpSync waits until the
     * event is handled and may not be called on the main thread. The key goes to whichever view
     * has focus when it arrives.
     */
    fun autoUpSelect() {
        Thread { Instrumentation().sendKeyDownUpSync(KeyEvent.KEYCODE_DPAD_UP) }.start()
    }

    fun autoDownSelect() {
        Thread { Instrumentation().sendKeyDownUpSync(KeyEvent.KEYCODE_DPAD_DOWN) }
            .start()
    }

    fun autoMenuSelect() {
        Thread { Instrumentation().sendKeyDownUpSync(KeyEvent.KEYCODE_MENU) }
            .start()
    }


}
