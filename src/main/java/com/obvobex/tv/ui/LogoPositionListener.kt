/*
 * Places the logo image at a screen point set by the subscription, once layout has given the logo
 * its measured size. It runs a single time: it unregisters itself, turns the percentage positions
 * into pixels, clamps them so the logo stays on screen, and then asks for a new layout.
 */
package com.obvobex.tv.ui

import android.view.ViewTreeObserver
import com.obvobex.tv.common.AppLogger
import com.obvobex.tv.data.model.db.Subscription

class LogoPositionListener(
    private val activity: MainActivity,
    private val subscription: Subscription
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        // Unregistering first stops later layout passes from moving the logo again.
        activity.binding.logoImage.viewTreeObserver.removeOnGlobalLayoutListener(this)

        val logoWidth = activity.binding.logoImage.width
        val logoHeight = activity.binding.logoImage.height
        val actualWidth = activity.resources.displayMetrics.widthPixels
        val actualHeight = activity.resources.displayMetrics.heightPixels

        // Subscription positions are percentages of the screen; the logo is centred on that point
        val x = (((subscription.x_position ?: 0) / 100f) * actualWidth) - (logoWidth / 2f)
        val y = (((subscription.y_position ?: 0) / 100f) * actualHeight) - (logoHeight / 2f)

        AppLogger.d("Position", "x: $x, y: $y")
        AppLogger.d("Dimensions", "logoWidth: $logoWidth, logoHeight: $logoHeight")
        AppLogger.d("ScreenSize", "actualWidth: $actualWidth, actualHeight: $actualHeight")

        // Clamping keeps the whole logo on screen. With a width of 1920, a logo of 200 and an
        // x_position of 100, x is 1820 and becomes 1720. A null position gives -100, which becomes
        // 0.
        activity.binding.logoImage.x = x.coerceIn(0f, actualWidth.toFloat() - logoWidth)
        activity.binding.logoImage.y = y.coerceIn(0f, actualHeight.toFloat() - logoHeight)

        activity.binding.logoImage.requestLayout()
    }
}
