/*
 * Wraps a WebView so that page start, page finish, main-page errors and load progress all reach
 * one replaceable listener. The init block turns on scripts and installs a WebViewClient and a
 * WebChromeClient. Their callbacks read listener only when each event fires. So
 * setWebLoadingListener works whether it is called before or after loading starts: events that
 * come before it are dropped, and passing null stops them.
 */
package com.garrilix.common.webview

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import unnamed.WebLoadingListener

/** A WebView that runs its pages' scripts and reports its loads to a [WebLoadingListener]. */
@SuppressLint("SetJavaScriptEnabled")
class JLWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : WebView(context, attrs, defStyleAttr) {
    private var listener: WebLoadingListener? = null

    init {
        settings.javaScriptEnabled = true
        // Assigning webViewClient or webChromeClient again from outside replaces these objects and
        // ends the forwarding to listener.
        webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                listener?.onPageStarted(view, url, favicon)
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                listener?.onPageFinished(view, url)
            }

            // Called for the main page only (newer systems pass the page's errors on to it).
            @Deprecated("Deprecated in Java")
            override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
                listener?.onLoadError()
            }
        }
        webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                listener?.onProgressChanged(view, newProgress)
            }
        }
    }

    fun setWebLoadingListener(listener: WebLoadingListener?) {
        this.listener = listener
    }
}
