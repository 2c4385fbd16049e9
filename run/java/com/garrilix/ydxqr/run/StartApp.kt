package com.garrilix.ydxqr.run

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * The host for a person: runs the app in Robolectric as Android would start it, with the
 * stand-in server and devices of stubs/, follows a list of user actions and writes what the
 * screen shows (PNG and visible texts). Started by run/start.sh; not a test.
 *
 * Actions, one a line: tap <text> | tapid <id> | type <id> <text> | back | wait <seconds> |
 * steps <n> | permission grant|deny | shot <name>
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
class StartApp {
    private val app = RuntimeEnvironment.getApplication()
    private val stack = ArrayList<ActivityController<out Activity>>()
    private val out = File(System.getProperty("shots", "shots")).absoluteFile
    private var shots = 0

    private val top: Activity get() = stack.last().get()

    /** The page each WebView last reported loaded. */
    private val pages = java.util.WeakHashMap<WebView, String>()

    @Test
    fun run() {
        out.mkdirs()
        Devices.start(app)
        open(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        settle(2.0)
        val actions = System.getProperty("actions")?.let { File(it).readLines() } ?: listOf("shot launcher")
        for (line in actions.map { it.trim() }.filter { it.isNotEmpty() && !it.startsWith("#") }) {
            val (verb, rest) = (line.split(" ", limit = 2) + "").let { it[0] to it[1] }
            println("> $line")
            when (verb) {
                "tap" -> click(find(top.window.decorView) { it is TextView && it.text.toString() == rest && it.isShown }
                    ?: error("no visible text '$rest'"))
                "tapid" -> click(byId(rest))
                "type" -> (byId(rest.substringBefore(" ")) as EditText).setText(rest.substringAfter(" "))
                "back" -> top.onBackPressed()
                "wait" -> settle(rest.toDouble())
                "steps" -> Devices.feedSteps(app, rest.toInt())
                "permission" -> answerPermissions(rest == "grant")
                "shot" -> shot(rest)
                else -> error("unknown action: $line")
            }
            settle(0.5)
        }
        if (actions.none { it.startsWith("shot") }) shot("end")
        Devices.stop()
    }

    private fun open(intent: Intent) {
        val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        stack += Robolectric.buildActivity(cls, intent).setup()
    }

    /** Runs the main looper for the given seconds, then follows started and finished screens. */
    private fun settle(seconds: Double) {
        val end = System.currentTimeMillis() + (seconds * 1000).toLong()
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
            loadPages(top.window.decorView)
            shadowOf(app).nextStartedActivity?.let { if (it.component != null) open(it) else println("started: ${it.action} ${it.data}") }
            while (stack.size > 1 && top.isFinishing) {
                stack.removeAt(stack.size - 1).pause().stop().destroy()
                stack.last().resume()
            }
        } while (System.currentTimeMillis() < end)
    }

    /** Robolectric's WebView loads nothing: a shown WebView with a new URL tells its clients the page loaded, as a device's would. */
    private fun loadPages(view: View) {
        if (view is WebView && view.isShown && !view.url.isNullOrEmpty() && pages.put(view, view.url) != view.url) {
            val page = shadowOf(view)
            page.webViewClient?.onPageStarted(view, view.url, null)
            page.webChromeClient?.onProgressChanged(view, 100)
            page.webViewClient?.onPageFinished(view, view.url)
        }
        if (view is ViewGroup) for (i in 0 until view.childCount) loadPages(view.getChildAt(i))
    }

    private fun answerPermissions(grant: Boolean) {
        val request = shadowOf(top).lastRequestedPermission ?: error("no permission request")
        if (grant) shadowOf(app).grantPermissions(*request.requestedPermissions)
        else shadowOf(app).denyPermissions(*request.requestedPermissions)
        val result = if (grant) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
        top.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { result })
    }

    private fun byId(name: String): View {
        val id = app.resources.getIdentifier(name, "id", app.packageName)
        return find(top.window.decorView) { it.id == id && it.isShown } ?: error("no visible view with id '$name'")
    }

    private fun find(view: View, match: (View) -> Boolean): View? {
        if (view is ViewGroup) {
            for (i in view.childCount - 1 downTo 0) find(view.getChildAt(i), match)?.let { return it }
        }
        return if (match(view)) view else null
    }

    /** A tap: the view's own listener, else that of the nearest clickable parent. */
    private fun click(view: View) {
        var v: View? = view
        while (v != null && !v.isClickable) v = v.parent as? View
        (v ?: view).performClick()
    }

    private fun shot(name: String) {
        val root = top.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val base = "%02d-%s".format(++shots, name)
        File(out, "$base.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        val texts = ArrayList<String>()
        collectTexts(root, texts)
        File(out, "$base.txt").writeText("screen: ${top.javaClass.simpleName}\n" + texts.joinToString("\n") + "\n")
        println("shot $base: ${texts.joinToString(" | ")}")
    }

    private fun collectTexts(view: View, texts: MutableList<String>) {
        if (!view.isShown) return
        if (view is TextView && view.text.isNotBlank()) texts += view.text.toString()
        if (view is ViewGroup) for (i in 0 until view.childCount) collectTexts(view.getChildAt(i), texts)
    }
}
