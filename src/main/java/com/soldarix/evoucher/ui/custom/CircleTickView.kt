/*
 * Draws a filled circle, colored from a yellow color resource, at the center of the view, with a
 * tick bitmap centered over it. Both positions are recomputed from the canvas size on every draw.
 */
package com.soldarix.evoucher.ui.custom

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View

import com.soldarix.coupongo.sdk.R

import kotlin.math.min

class CircleTickView(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    private val paint: Paint = Paint().apply {
        isAntiAlias = true
        color = resources.getColor(R.color.ev_yellow)
    }
    private val path: Path = Path()
    private val bitmap: Bitmap = BitmapFactory.decodeResource(resources, R.drawable.checkbox_tick)

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val w = canvas.width
        val h = canvas.height
        // The radius is a quarter of the shorter side, so a 200x100 canvas gives a circle of
        // radius 25 centered at (100, 50).
        canvas.drawCircle(w/2f, h/2f, min(w,h)/4f, paint)
        val left = (w - bitmap.width) / 2f
        val top = (h - bitmap.height) / 2f
        canvas.drawBitmap(bitmap, left, top, paint)
    }
}
