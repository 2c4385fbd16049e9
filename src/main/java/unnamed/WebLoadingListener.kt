/*
 * Every parameter except newProgress may be null, so implementations check the view, url and
 * favicon before using them.
 */
package unnamed

import android.graphics.Bitmap
import android.webkit.WebView

/** What a JLWebView tells about its page loads. */
interface WebLoadingListener {
    fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?)

    fun onPageFinished(view: WebView?, url: String?)

    fun onProgressChanged(view: WebView?, newProgress: Int)

    /** The page itself (not one of its parts) failed to load. */
    fun onLoadError()
}
