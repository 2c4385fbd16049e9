/*
 * Holds the helpers the Robolectric screen tests share. A test calls startDevices before it runs
 * and stopDevices after it. In between, open builds a screen, and idle or until let posted work
 * and replies from other threads arrive. texts and tap then read and drive what is shown. The
 * search starts from a window's decor view, so the popups in that window count as well.
 */
package com.garrilix.ydxqr

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.garrilix.mvvm.ui.BaseReplaceFragmentActivity
import com.garrilix.ydxqr.run.Devices
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

/**
 * What the screen tests share: the machine of the start command (stand-in server, calendar
 * provider, step sensor and service, media player; see run/.../Devices.kt), a screen opened the
 * way the app opens it, and time on the main looper.
 */
object Screens {
    /**
     * This is a getter, not a stored value, because Robolectric makes a new application for each
     * test and the value must be read from the current one.
     */
    val app get() = RuntimeEnvironment.getApplication()

    fun startDevices() = Devices.start(app)

    fun stopDevices() = Devices.stop()

    /** Opens [fragment] in BaseReplaceFragmentActivity, as BaseReplaceFragmentActivity.start does. */
    fun open(fragment: Fragment): ActivityController<BaseReplaceFragmentActivity> =
        Robolectric.buildActivity(
            BaseReplaceFragmentActivity::class.java,
            BaseReplaceFragmentActivity.newIntent(fragment, Robolectric.buildActivity(MainActivity::class.java).get())
        ).setup()

    /** Lets [millis] of time pass on the main looper. */
    fun idle(millis: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    /** Runs the main looper until [done] (a reply from another thread), for at most 10 s. */
    fun until(done: () -> Boolean) {
        // The deadline uses wall-clock time because idle advances only the looper's clock, which
        // cannot bound a wait on another thread.
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "not done in time" }
            // Each round moves the looper's clock on by 10 ms and then sleeps 10 ms of real time,
            // so both delayed main-thread work and other threads make progress.
            idle(10)
            Thread.sleep(10)
        }
    }

    /** The texts of the visible TextViews under [view] (a window's popups too, from its decor view). */
    fun texts(view: View): List<String> = when {
        // isShown is false if the view or any ancestor is hidden, so a hidden subtree adds no
        // texts.
        !view.isShown -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> listOfNotNull((view as? TextView)?.text?.toString())
    }

    /** Taps the visible text [text] under [view] as a finger would: its nearest clickable view takes it. */
    fun tap(view: View, text: String) {
        var target: View = find(view, text) ?: error("no visible text '$text'")
        // This climbs the parents until it reaches a clickable view, as a touch would bubble up;
        // it assumes some ancestor is clickable.
        while (!target.isClickable) target = target.parent as View
        target.performClick()
        // Running the looper after the click lets the dialogs, transactions and other work that
        // the click posted happen before the caller checks.
        idle()
    }

    /** The topmost (last drawn) visible view showing [text]: a popup's before the screen's. */
    private fun find(view: View, text: String): View? = when {
        !view.isShown -> null
        // Children are searched from last to first and the first match wins, so a view drawn
        // later, such as a popup over its content, is found before an earlier one with the same
        // text.
        view is ViewGroup -> (view.childCount - 1 downTo 0).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> view.takeIf { it is TextView && it.text.toString() == text }
    }
}
