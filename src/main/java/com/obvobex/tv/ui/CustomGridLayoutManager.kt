package com.obvobex.tv.ui

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Lets D-pad left/right wrap between rows at the edges of the grid, where the default focus search
 * finds nothing.
 */
class CustomGridLayoutManager(context: Context, private val spanCount: Int) :
    GridLayoutManager(context, spanCount) {
    override fun onFocusSearchFailed(
        focused: View,
        focusDirection: Int,
        recycler: RecyclerView.Recycler,
        state: RecyclerView.State,
    ): View? {
        // focusedPosition is an adapter position, so the row math assumes items fill rows in
        // order, spanCount per row.
        val focusedPosition = getPosition(focused)
        val totalItemCount = itemCount
        when (focusDirection) {
            View.FOCUS_LEFT -> {
                // Check if the item is at the beginning of a row
                if (focusedPosition < spanCount || focusedPosition % spanCount != 0) {
                    return null
                }
                // Move to the last item of the previous row
                val previousView = findViewByPosition(focusedPosition - 1) ?: return null
                previousView.requestFocus()
                return previousView
            }
            View.FOCUS_RIGHT -> {
                // Right on the last item keeps focus in place, so focus does not leave the grid.
                if (focusedPosition == totalItemCount - 1) {
                    // If the last item in the last row is focused, keep focus on it
                    focused.requestFocus()
                    return focused
                }
                // Move to the first item of the next row only from the end of a row
                val nextPosition = focusedPosition + 1
                // Wraps only from the last column. With spanCount 4, position 3 goes to 4, while
                // position 2 returns null.
                if (nextPosition % spanCount != 0) {
                    return null
                }
                val nextView = findViewByPosition(nextPosition) ?: return null
                nextView.requestFocus()
                return nextView
            }
        }
        return super.onFocusSearchFailed(focused, focusDirection, recycler, state)
    }
}
