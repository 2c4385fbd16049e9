/*
 * Opens a web page in its own screen with a title and a back control. start packs the address and
 * title into an intent, and onCreate reads them back under the same "Url" and "Title" keys to fill
 * the title and load the page.
 */
package com.garrilix.common.webview

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.garrilix.ydxqr.R

/** Shows the page of the "Url" extra under the "Title" extra. */
class WebViewActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_web_view)
        // The !! calls throw if activity_web_view lacks one of these ids; a missing Title extra
        // leaves the title blank.
        findViewById<TextView>(R.id.tvWebTitle)!!.text = intent.getStringExtra("Title")
        findViewById<TextView>(R.id.tvWebBack)!!.setOnClickListener { finish() }
        findViewById<JLWebView>(R.id.webView)!!.loadUrl(intent.getStringExtra("Url") ?: "")
    }

    companion object {
        /**
         * Opens [url] under [title]. The callers' flag (true from the health banner, false from
         * 在线客服) shows no use, and the page opens the same either way.
         */
        @JvmStatic
        fun start(activity: Activity?, url: String?, title: String?, flag: Boolean) {
            activity ?: return
            val intent = Intent(activity, WebViewActivity::class.java)
            intent.putExtra("Url", url)
            intent.putExtra("Title", title)
            activity.startActivity(intent)
        }
    }
}
