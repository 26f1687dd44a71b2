/*
 * Binding adapters that load images into ImageViews with Glide. loadImage decides between two
 * looks by reading Preference().getEdgeReachable(). When it is true, the sibling text labels are
 * hidden and the image is fetched from the edge base URL. Otherwise the labels are shown and the
 * view gets a solid color placeholder. loaddirectImage takes a complete URL and hides the view
 * when there is nothing to load.
 */
package com.obvobex.tv.common

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingAdapter

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.obvobex.tv.R

@BindingAdapter("loadImage")
fun loadImage(view: ImageView, url: String?) {
    // The sibling lookups depend on the parent's type. The name text is found only under a
    // ConstraintLayout, and the EPG and second name texts only under a FrameLayout. Any label not
    // found stays null, so the ?. visibility changes skip it.
    val context = view.context

    // Find the sibling TextView for channel name - assuming standard layout structure
    val channelNameText = (view.parent as? ConstraintLayout)
        ?.findViewById<TextView>(R.id.channel_name_text)

    val channelEpgText = (view.parent as? FrameLayout)
        ?.findViewById<TextView>(R.id.channel_epg_text)

    val channelNameText2 = (view.parent as? FrameLayout)
        ?.findViewById<TextView>(R.id.channel_name_text2)

    // Comparing with == true sends a null result to the else branch, the same as false.
    if (Preference().getEdgeReachable() == true) {
        try {
            view.setBackgroundColor(Color.TRANSPARENT)

            channelNameText?.visibility = View.GONE
            channelNameText2?.visibility = View.GONE
            channelEpgText?.visibility = View.GONE

            // The url is a relative path joined to the edge base with "/": a base B and "logo.png"
            // give "B/logo.png". An empty url leaves the labels hidden and the view's current
            // image in place.
            if (!url.isNullOrEmpty()) {
                // skipMemoryCache(true) together with DiskCacheStrategy.ALL makes each bind read
                // from the disk cache instead of memory.
                Glide.with(context)
                    .load(Preference().getedgeurl() + "/" + url)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .skipMemoryCache(true)
                    .into(view)
            }
        } catch (e: Exception) {
            AppLogger.print("Image Load Failed : ${e.localizedMessage}")
        }
    } else {
        try {
            channelNameText?.visibility = View.VISIBLE
            channelNameText2?.visibility = View.VISIBLE
            channelEpgText?.visibility = View.VISIBLE
            Glide.with(context)
                .load("")
                .placeholder(ColorDrawable(Color.parseColor("#f87a14")))
                .into(view)
        }catch (e:Exception){
            AppLogger.print("Failed to set orange color: ${e.localizedMessage}")
        }
    }
}

@BindingAdapter("loaddirectImage")
fun loaddirectImage(view: ImageView, url: String?) {
    try {
        if (!url.isNullOrEmpty()) {
            Glide.with(view.context)
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .skipMemoryCache(true)
                .into(view)
        } else {
            // A null or empty url hides the view, and this function never sets it back to VISIBLE.
            view.visibility = View.GONE
        }
    } catch (e: Exception) {
        // Any exception during the Glide setup also hides the view. The message goes to
        // AppLogger.print, whose body is empty, so nothing is output.
        view.visibility = View.GONE
        AppLogger.print("Image Load Failed : ${e.localizedMessage}")
    }
}
