/*
 * Glide bitmap transformation that returns a half-size, white-tinted, blurred copy of the source
 * image. transform takes a pooled bitmap at half the source size, blurBitmap draws the source into
 * it scaled down and tints it, and blur runs the RenderScript blur intrinsic on it in place. If
 * RenderScript throws, the tinted but unblurred bitmap is returned.
 */
package com.soldarix.evoucher.ui.glide

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RSRuntimeException
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapResource
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation

import java.security.MessageDigest

private const val DEFAULT_DOWN_SAMPLING = 0.5f

class BlurTransformation(
    private val context: Context,
    private val blurRadius: Float
) :
    BitmapTransformation() {
    override fun transform(
        pool: BitmapPool,
        toTransform: Bitmap,
        outWidth: Int,
        outHeight: Int
    ): Bitmap? {
        // The target is half the source size in each dimension, independent of outWidth and
        // outHeight; for example, a 400x300 source gets a 200x150 ARGB_8888 bitmap.
        val bmp = pool[(toTransform.width * DEFAULT_DOWN_SAMPLING).toInt(),
                (toTransform.height * DEFAULT_DOWN_SAMPLING).toInt(), Bitmap.Config.ARGB_8888]
        val bitmap = blurBitmap(
            context,
            toTransform,
            bmp,
            Color.argb(90, 255, 255, 255)
        )
        return BitmapResource.obtain(bitmap, pool)?.get()
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        // Only the radius goes into the cache key, because the overlay colour and the
        // down-sampling factor are constants, so instances with an equal radius share cached
        // results.
        messageDigest.update("blur transformation $blurRadius".toByteArray())
    }

    @Synchronized
    fun blurBitmap(context: Context, inBitmap: Bitmap?, target: Bitmap, colorOverlay: Int): Bitmap {
        if (inBitmap == null) return target
        val canvas = Canvas(target)
        // Scaling the canvas by the same factor used to size the target makes the whole source fit
        // exactly into the smaller bitmap.
        canvas.scale(DEFAULT_DOWN_SAMPLING, DEFAULT_DOWN_SAMPLING)
        val paint = Paint()
        paint.flags = Paint.FILTER_BITMAP_FLAG
        canvas.drawBitmap(inBitmap, 0F, 0F, paint)
        // White at alpha 90 of 255 is blended over the whole image before blurring, which lightens
        // it.
        canvas.drawColor(colorOverlay)
        return try {
            blur(context, target)
        } catch (exception: RSRuntimeException) {
            exception.printStackTrace()
            target
        }
    }

    @Throws(RSRuntimeException::class)
    private fun blur(context: Context, bitmap: Bitmap): Bitmap {
        var rs: RenderScript? = null
        var input: Allocation? = null
        var output: Allocation? = null
        var blur: ScriptIntrinsicBlur? = null
        return try {
            rs = RenderScript.create(context)
            rs.messageHandler = RenderScript.RSMessageHandler()
            input = Allocation.createFromBitmap(
                rs, bitmap, Allocation.MipmapControl.MIPMAP_NONE, Allocation.USAGE_SCRIPT
            )
            output = Allocation.createTyped(rs, input.type)
            blur = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs))
            blur.setInput(input)
            blur.setRadius(blurRadius)
            blur.forEach(output)
            // The result is copied back into the bitmap that was passed in, so the same object is
            // returned.
            output.copyTo(bitmap)
            bitmap
        } finally {
            // These are destroyed in finally so that native resources are freed whether or not a
            // step throws.
            rs?.destroy()
            input?.destroy()
            output?.destroy()
            blur?.destroy()
        }
    }
}
