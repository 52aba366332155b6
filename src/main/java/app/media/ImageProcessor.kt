/*
 * Loads an image from a Uri as a bitmap of at most about 300,000 pixels, turned upright by its
 * EXIF orientation, and also encodes bitmaps to JPEG and rounds their corners. Loading first
 * copies the data through StreamUtils to a temp file in the external pictures directory so that
 * ExifInterface can read a path. It then decodes the Uri in a bounds pass and a pixel pass.
 */
package app.media

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.net.Uri
import android.os.Environment
import androidx.exifinterface.media.ExifInterface
import logging.Logger
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException

class ImageProcessor constructor(
    private val context: Context,
    private val streamUtils: StreamUtils
) {

    /**
     * Copies the image to a temporary file and reads the rotation from its EXIF data
     * with [getExifRotation].
     */
    private fun getRotationDegrees(uri: Uri) = getExifRotation(copyAndGetPath(uri))


    /**
     * A null path, a missing tag, an orientation other than the three rotations, or an IOException
     * all give 0 degrees.
     */
    private fun getExifRotation(imagePath: String?): Int {
        if (imagePath == null) return 0
        try {
            val ei = ExifInterface(imagePath)
            val orientation: Int? = ei.getAttribute(ExifInterface.TAG_ORIENTATION)?.toInt()

            val degrees = when (orientation) {
                ExifInterface.ORIENTATION_ROTATE_90 -> {
                    90
                }
                ExifInterface.ORIENTATION_ROTATE_180 -> {
                    180
                }
                ExifInterface.ORIENTATION_ROTATE_270 -> {
                    270
                }
                else -> {
                    0
                }
            }

            return degrees
        } catch (e: IOException) {
            e.printStackTrace()
            return 0
        }
    }

    /**
     * Directory where temporary picture files are stored.
     */
    private val picturesDir: File?
        get() = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)

    /**
     * Returns null only when the Uri has no path; the temp file is returned even if saveToFile
     * could not copy, so it may be absent or hold data from an earlier call.
     */
    private fun copyToTempFile(uri: Uri): File? {
        val path = uri.path ?: return null
        val mimeType = mimeTypeOf(path)

        val tempFile = buildTempFile(mimeType)
        streamUtils.saveToFile(uri, path, tempFile)

        return tempFile
    }

    /**
     * The name depends only on the type, so image/png gives temp.png and every call of that type
     * reuses one file.
     */
    private fun buildTempFile(mimeType: String): File {
        val dest = "temp${extensionFor(mimeType)}"

        return File(picturesDir, dest)
    }

    /**
     * Suffixes are matched case-sensitively, so anything else, such as .PNG, counts as JPEG.
     */
    private fun mimeTypeOf(path: String) = when {
        path.endsWith(".png") -> "image/png"
        path.endsWith(".gif") -> "image/gif"
        else -> "image/jpeg"
    }

    private fun copyAndGetPath(uri: Uri) = copyToTempFile(uri)?.absolutePath

    private fun rotateBitmap(source: Bitmap, rotationDegrees: Int): Bitmap {
        val matrix = Matrix()
        matrix.postRotate(rotationDegrees.toFloat())
        return Bitmap.createBitmap(source, 0, 0, source.width, source.height, matrix, true)
    }

    /**
     * Returns null on a failed decode or an IOException; the Uri is opened a second time because
     * the bounds pass consumes the first stream.
     */
    private fun decodeScaledBitmap(uri: Uri): Bitmap? {
        val contentResolver = context.contentResolver
        try {
            val inputStream = contentResolver.openInputStream(uri)

            // Decode image size only.
            val opt = BitmapFactory.Options()
            opt.inJustDecodeBounds = true
            BitmapFactory.decodeStream(inputStream, null, opt)
            inputStream!!.close()

            // The scale is the smallest n with width*height/n² ≤ MAX_PIXEL_SIZE; for 4000×3000
            // (12,000,000 pixels), n=6 gives 333,333 and n=7 gives 244,898, so the scale is 7.
            val width = opt.outWidth
            val height = opt.outHeight

            /**
             * Scaling to 300k pixel maximum
             */
            val scale =
                generateSequence(1) { it + 1 }.first {
                    (width * height) * (1f / Math.pow(
                        it.toDouble(),
                        2.0
                    )) <= MAX_PIXEL_SIZE
                }

            val imageString = "scale = $scale, orig-width: ${opt.outWidth}, orig-height: ${opt.outHeight}"

            //Scale image down to max 300k pixels of size
            val selectedBitmap = contentResolver.openInputStream(uri)
                ?: throw IOException()
            val scaledBitmap: Bitmap? = if (scale > 1) {
                val opt2 = BitmapFactory.Options()
                // Subsamples coarsely by scale - 1 (6 in the example above), and the exact resize
                // follows below.
                opt2.inSampleSize = scale - 1
                val bitmapQuick = BitmapFactory.decodeStream(selectedBitmap, null, opt2)
                    ?: run { selectedBitmap.close(); return null }
                val scaledHeight: Int = bitmapQuick.height
                val scaledWidth: Int = bitmapQuick.width
                "1th scale operation dimensions - width: $scaledWidth, height: $scaledHeight"
                // The target height is sqrt(MAX_PIXEL_SIZE / ratio) and the width is that height
                // times the ratio, so a 4:3 intermediate becomes 632×474, or 299,568 pixels,
                // keeping its aspect.
                val imgRatio: Double = scaledWidth.toDouble() / scaledHeight
                val maxImage: Int = MAX_PIXEL_SIZE
                val maxImageD = Math.sqrt(maxImage.toDouble() / imgRatio)
                val resizedBitmap = Bitmap.createScaledBitmap(
                    bitmapQuick,
                    (maxImageD / scaledHeight * scaledWidth).toInt(),
                    maxImageD.toInt(),
                    true
                )
                bitmapQuick.recycle()
                resizedBitmap
            } else {
                BitmapFactory.decodeStream(selectedBitmap)
            }
            selectedBitmap.close()

            return scaledBitmap
        } catch (e: IOException) {
            Logger.error("Image saving failed: " + e.message)
        }

        return null
    }

    fun loadRotatedBitmap(uri: Uri?): Bitmap? {
        if (uri == null) return null

        val rotationDegrees: Int = getRotationDegrees(uri)
        val originalBitmap = decodeScaledBitmap(uri)

        return originalBitmap?.let { rotateBitmap(it, rotationDegrees) } ?: originalBitmap
    }

    /**
     * Compresses at quality HQ (100) into memory; the bitmap is only read.
     */
    fun toJpegBytes(bitmap: Bitmap): ByteArray =
        ByteArrayOutputStream().also { baos ->
            bitmap.compress(Bitmap.CompressFormat.JPEG, HQ, baos)
        }.toByteArray()

    /**
     * radiusRes is a dimension resource id converted to pixels; the result is a new ARGB_8888
     * bitmap the same size as the source.
     */
    fun roundCorners(bitmap: Bitmap, radiusRes: Int): Bitmap {

        val output = Bitmap.createBitmap(
            bitmap.width, bitmap
                .height, Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(output)

        val roundPx = context.resources.getDimensionPixelSize(radiusRes)

        val paint = Paint()
        val rect = Rect(0, 0, bitmap.width, bitmap.height)
        val rectF = RectF(rect)

        paint.isAntiAlias = true
        canvas.drawARGB(0, 0, 0, 0)

        paint.color = -0xbdbdbe
        canvas.drawRoundRect(rectF, roundPx.toFloat(), roundPx.toFloat(), paint)

        // SRC_IN keeps the bitmap's pixels only where the rounded rectangle was drawn, so the
        // corners stay transparent.
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
        canvas.drawBitmap(bitmap, rect, rect, paint)

        return output
    }

    companion object {

        private const val HQ = 100

        private const val MAX_PIXEL_SIZE = 300000

        fun getFileMimeType(filePath: String?): String {
            val options = BitmapFactory.Options()
            options.inJustDecodeBounds = true
            BitmapFactory.decodeFile(filePath, options)
            return options.outMimeType
        }

        /**
         * Inverse of mimeTypeOf for png and gif, compared case-insensitively; every other type
         * gives .jpg.
         */
        fun extensionFor(mimeType: String) = when {
            mimeType.equals("image/png", ignoreCase = true) -> ".png"
            mimeType.equals("image/gif", ignoreCase = true) -> ".gif"
            else -> ".jpg"
        }

    }
}
