package com.obvobex.tv.common

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * Single-line text that scrolls across the screen without end while it is shown, whether or not
 * it has focus.
 */
class ScrollTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    init {
        isSingleLine = true
        ellipsize = TextUtils.TruncateAt.MARQUEE
        // A limit of -1 repeats the marquee forever.
        marqueeRepeatLimit = -1
        // Being selected starts the marquee at once, without waiting for focus.
        isSelected = true
    }

    // The platform marquee runs only on a focused or selected view; the remote keeps focus
    // elsewhere.
    override fun isFocused(): Boolean = true
}
