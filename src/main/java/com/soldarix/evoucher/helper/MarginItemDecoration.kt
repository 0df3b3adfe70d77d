/*
 * Gives every RecyclerView item a bottom offset of spaceHeight, plus left and right unless
 * verticalOnly, plus top when isDirectionHorizontal. For example, spaceHeight 16 with the defaults
 * yields left, right and bottom 16 and top 0.
 */
package com.soldarix.evoucher.helper

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class MarginItemDecoration(
    private val spaceHeight: Int,
    private val verticalOnly: Boolean = false,
    private val isDirectionHorizontal: Boolean = false
) :
    RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // if the direction is "horizontal" add margin on "top" too
        if (isDirectionHorizontal) {
            outRect.top = spaceHeight
        }

        if (!verticalOnly) {
            outRect.left = spaceHeight
            outRect.right = spaceHeight
        }
        outRect.bottom = spaceHeight
    }
}
