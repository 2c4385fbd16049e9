/*
 * Loads remote images into ImageViews with Glide, either as they are or cropped and rounded. A
 * null context makes the call return before Glide is touched.
 */
package unnamed

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

object ImageLoader {
    /** Loads the image at [url] into [imageView]; without a context nothing loads. */
    fun loadImage(context: Context?, url: String?, imageView: ImageView) {
        context ?: return
        Glide.with(context).load(url).into(imageView)
    }

    /** As [loadImage], cropped to the view with corners rounded by [radius] dp. */
    fun loadRounded(context: Context?, url: String?, imageView: ImageView, radius: Int) {
        context ?: return
        // The dp-to-px conversion truncates; for example, 8 dp at density 2.625 is 21 px.
        val px = DensityUtils.dpToPx(context, radius.toDouble()).toInt()
        // CenterCrop runs first, so the corners round the cropped image's edges, which match the
        // view.
        Glide.with(context).load(url).transform(CenterCrop(), RoundedCorners(px)).into(imageView)
    }
}
