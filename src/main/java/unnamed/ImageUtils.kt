/*
 * Loads an image from a URL into an ImageView with Glide. If the load fails, it shows a 250 by 250
 * bitmap of the text's first character instead. That fallback bitmap comes from an off-screen
 * TextView with white bold text centered on black, laid out to the bitmap's size and drawn onto a
 * canvas over it.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.view.Gravity
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

class ImageUtils {

    fun loadTextImage(context: Context?, url: String, imageView: ImageView, text: String) {

        val context = context!!
        // Double quote characters are stripped, so a quoted URL string is loaded without its
        // quotes.
        val url = url.replace("\"", "")
        val glide = Glide.with(context).load(url)

        glide.listener(object : RequestListener<Drawable> {
            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<Drawable>?,
                isFirstResource: Boolean
            ): Boolean {

                // fall back to an image showing the first letter of the text
                imageView.setImageBitmap(
                    renderTextBitmap(
                        context,
                        firstLetter(text)
                    )
                )
                // Returning true tells Glide the failure is handled, so Glide does not apply its
                // own error handling over the bitmap just set.
                return true
            }

            override fun onResourceReady(
                resource: Drawable?,
                model: Any?,
                target: Target<Drawable>?,
                dataSource: DataSource?,
                isFirstResource: Boolean
            ): Boolean {

                // Returning false lets Glide put the loaded drawable into the ImageView as usual.
                return false
            }
        })

        // The listener has to be attached before into() starts the request, or it would not see
        // this load.
        glide.into(imageView)
    }

    private fun firstLetter(input: String): String {
        // Throws if the text is empty, because index 0 does not exist then.
        return input[0].toString()
    }

    private fun renderTextBitmap(context: Context?, text: String): Bitmap {

        var mTextView = TextView(context)

        mTextView.text = text
        mTextView.setTextColor(Color.WHITE)
        mTextView.setBackgroundColor(Color.BLACK)
        mTextView.setTypeface(null, Typeface.BOLD)
        mTextView.gravity = Gravity.CENTER
        mTextView.setTextSize(50f)

        mTextView.setPadding(5, 5, 5, 5)
        val bitmap: Bitmap = Bitmap.createBitmap(250, 250, Bitmap.Config.ARGB_8888)

        val canvas = Canvas(bitmap)
        // A view made in code has no size until it is laid out. Laying it out to the bitmap's
        // bounds gives draw() a 250 by 250 area to fill.
        mTextView.layout(0, 0, 250, 250)
        mTextView.draw(canvas)

        return bitmap

    }
}
