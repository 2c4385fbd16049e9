/*
 * Drives the app through a scripted session. run() starts Devices, opens the launch activity, then
 * reads one action per line and dispatches it by its first word. Activities live on a stack of
 * controllers, and its last entry is the screen that actions and shots work on. settle() advances
 * the main looper, opens activities the app started and pops finished ones. Shots and calendar
 * dumps share one counter, so their files sort in the order they were taken.
 */
package com.garrilix.ydxqr.run

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.provider.CalendarContract
import android.text.format.DateFormat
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
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

/**
 * The host for a person: runs the app in Robolectric as Android would start it, with the
 * stand-in server and devices of stubs/, follows a list of user actions and writes what the
 * screen shows (PNG and visible texts). Started by run/start.sh; not a test.
 *
 * Actions, one a line: tap <text> | tapid <id> | type <id> <text> | back | wait <seconds> |
 * steps <n> | permission grant|deny | shot <name> | scroll <id> | slide <id> <value> | calendar <name>
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
class StartApp {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * The back stack as Robolectric controllers; its last entry is the current screen.
     */
    private val stack = ArrayList<ActivityController<out Activity>>()
    private val out = File(System.getProperty("shots", "shots")).absoluteFile
    private var shots = 0
    /**
     * The toast count already seen, so each toast is recorded once.
     */
    private var toastCount = 0
    private val toasts = ArrayList<String>()

    private val top: Activity get() = stack.last().get()

    /** The page each WebView last reported loaded. */
    private val pages = java.util.WeakHashMap<WebView, String>()

    @Test
    fun run() {
        out.mkdirs()
        // Devices goes first, so the server URL and the step service bind exist before the launch
        // activity's onCreate.
        Devices.start(app)
        open(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        settle(2.0)
        val actions = System.getProperty("actions")?.let { File(it).readLines() } ?: listOf("shot launcher")
        for (line in actions.map { it.trim() }.filter { it.isNotEmpty() && !it.startsWith("#") }) {
            // Appending "" guarantees a rest. back gives an empty rest, and "type name hello
            // world" gives the rest "name hello world", which type splits at its first space.
            val (verb, rest) = (line.split(" ", limit = 2) + "").let { it[0] to it[1] }
            println("> $line")
            when (verb) {
                "tap" -> click(find(top.window.decorView) { it is TextView && it.text.toString() == rest && onScreen(it) }
                    ?: error("no visible text '$rest'"))
                "tapid" -> click(byId(rest))
                "type" -> (byId(rest.substringBefore(" ")) as EditText).setText(rest.substringAfter(" "))
                "back" -> top.onBackPressed()
                "wait" -> settle(rest.toDouble())
                "steps" -> Devices.feedSteps(app, rest.toInt())
                "permission" -> answerPermissions(rest == "grant")
                "shot" -> shot(rest)
                "scroll" -> byId(rest, ::inReach).let { it.requestRectangleOnScreen(android.graphics.Rect(0, 0, it.width, it.height), true) }
                "slide" -> (byId(rest.substringBefore(" ")) as android.widget.AbsSeekBar).progress = rest.substringAfter(" ").toInt()
                "calendar" -> calendar(rest)
                else -> error("unknown action: $line")
            }
            // Half a second of app time after each action, so its effects settle before the next
            // one.
            settle(0.5)
        }
        if (actions.none { it.startsWith("shot") }) shot("end")
        Devices.stop()
    }

    private fun open(intent: Intent) {
        val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        stack += Robolectric.buildActivity(cls, intent).setup()
    }

    /**
     * Lets the given seconds pass on the app's clock (100 ms a step, each with as much wall time for
     * other threads), following started and finished screens.
     */
    private fun settle(seconds: Double) {
        // Whole 100 ms steps, at least one: 2.0 s gives 20 steps, 0.25 s gives 2, and 0.05 s gives
        // 1.
        repeat(maxOf(1, (seconds * 10).toInt())) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(100)
            loadPages(top.window.decorView)
            // Takes at most one started activity per step; an intent with a component opens that
            // screen, and any other is only logged.
            shadowOf(app).nextStartedActivity?.let { if (it.component != null) open(it) else println("started: ${it.action} ${it.data}") }
            // Finished screens are destroyed from the top and the one below is resumed; the bottom
            // screen always stays.
            while (stack.size > 1 && top.isFinishing) {
                stack.removeAt(stack.size - 1).pause().stop().destroy()
                stack.last().resume()
            }
            // Compares counts rather than texts, so two equal toasts in a row are both recorded,
            // but of several toasts within one step only the latest is kept.
            if (ShadowToast.shownToastCount() > toastCount) {
                toastCount = ShadowToast.shownToastCount()
                ShadowToast.getTextOfLatestToast()?.let { println("toast: $it"); toasts += it }
            }
        }
    }

    /** Robolectric's WebView loads nothing: a shown WebView with a new URL tells its clients the page loaded, as a device's would. */
    private fun loadPages(view: View) {
        // pages.put returns the previous URL, so the callbacks fire once per new URL of a shown
        // WebView, not on every step.
        if (view is WebView && view.isShown && !view.url.isNullOrEmpty() && pages.put(view, view.url) != view.url) {
            val page = shadowOf(view)
            page.webViewClient?.onPageStarted(view, view.url, null)
            page.webChromeClient?.onProgressChanged(view, 100)
            page.webViewClient?.onPageFinished(view, view.url)
        }
        if (view is ViewGroup) for (i in 0 until view.childCount) loadPages(view.getChildAt(i))
    }

    private fun answerPermissions(grant: Boolean) = Devices.answerPermissions(app, top, grant)

    /**
     * The default filter wants views on screen; scroll passes inReach instead, to reach views
     * scrolled out of sight.
     */
    private fun byId(name: String, visible: (View) -> Boolean = ::onScreen): View {
        val id = app.resources.getIdentifier(name, "id", app.packageName)
        return find(top.window.decorView) { it.id == id && visible(it) } ?: error("no visible view with id '$name'")
    }

    /** Shown and at least partly inside the screen: not on a page laid out beside it, nor scrolled or clipped away. */
    private fun onScreen(view: View) = view.isShown && view.getGlobalVisibleRect(android.graphics.Rect())

    /** On the screen, or above or below it in a scrolling view that is: a person can scroll to it. */
    private fun inReach(view: View): Boolean {
        if (onScreen(view)) return true
        val scroller = generateSequence(view.parent as? View) { it.parent as? View }
            .firstOrNull { it.canScrollVertically(1) || it.canScrollVertically(-1) }
        val box = android.graphics.Rect()
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        // The horizontal overlap with the scroller's visible box leaves out views on pages laid
        // out beside the screen, which no vertical scroll brings in.
        return view.isShown && scroller != null && scroller.getGlobalVisibleRect(box) && at[0] < box.right && at[0] + view.width > box.left
    }

    private fun find(view: View, match: (View) -> Boolean): View? {
        if (view is ViewGroup) {
            // Children are tried last to first and before their parent, so the deepest match drawn
            // on top wins.
            for (i in view.childCount - 1 downTo 0) find(view.getChildAt(i), match)?.let { return it }
        }
        return if (match(view)) view else null
    }

    /**
     * A tap: the view's own listener, else that of a clickable child (the page of a banner), else that
     * of the nearest clickable parent; a disabled one ignores it, as on a device.
     */
    private fun click(view: View) {
        // Take a plain label in a clickable row: the label isn't clickable and holds no clickable
        // child, so v starts as the label and the loop below climbs to the row.
        var v: View? = if (view.isClickable) view else find(view) { it.isClickable && onScreen(it) } ?: view
        while (v != null && !v.isClickable) v = v.parent as? View
        // With no clickable view anywhere up the tree, v ends null and the view itself receives
        // the click.
        if ((v ?: view).isEnabled) (v ?: view).performClick() else println("disabled: the tap does nothing")
    }

    private fun shot(name: String) {
        val root = top.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // The counter is shared with calendar dumps, so a third file named home is called 03-home.
        val base = "%02d-%s".format(++shots, name)
        File(out, "$base.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        val texts = ArrayList<String>()
        collectTexts(root, texts)
        // Toasts go into this shot's text file and are then cleared, so each toast appears in one
        // file only.
        texts += toasts.map { "toast: $it" }
        toasts.clear()
        File(out, "$base.txt").writeText("screen: ${top.javaClass.simpleName}\n" + texts.joinToString("\n") + "\n")
        println("shot $base: ${texts.joinToString(" | ")}")
    }

    /** What the device's calendar app would list: each event of the calendar provider, whatever this app's permissions. */
    private fun calendar(name: String) {
        val lines = ArrayList<String>()
        val read = android.Manifest.permission.READ_CALENDAR
        // Remembers whether READ_CALENDAR was denied, so the app's own permission state can be put
        // back after the query.
        val denied = app.checkSelfPermission(read) != android.content.pm.PackageManager.PERMISSION_GRANTED
        if (denied) shadowOf(app).grantPermissions(read)
        app.contentResolver.query(CalendarContract.Events.CONTENT_URI, arrayOf(CalendarContract.Events.TITLE, CalendarContract.Events.DTSTART),
            null, null, CalendarContract.Events.DTSTART)?.use { c ->
            while (c.moveToNext()) lines += "${DateFormat.format("yyyy-MM-dd HH:mm", c.getLong(1))} ${c.getString(0)}"
        }
        if (denied) shadowOf(app).denyPermissions(read)
        File(out, "%02d-%s.txt".format(++shots, name)).writeText(lines.joinToString("\n", postfix = "\n"))
        println("calendar ${lines.size} events")
    }

    private fun collectTexts(view: View, texts: MutableList<String>) {
        // Skips the whole subtree of a view that isn't on screen, so hidden or scrolled-away texts
        // are left out; texts come parent first, in child order.
        if (!onScreen(view)) return
        if (view is TextView && view.text.isNotBlank()) texts += view.text.toString()
        if (view is ViewGroup) for (i in 0 until view.childCount) collectTexts(view.getChildAt(i), texts)
    }
}
