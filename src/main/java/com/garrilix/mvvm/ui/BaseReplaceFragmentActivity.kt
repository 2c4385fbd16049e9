/*
 * Hosts any fragment by class name. newIntent stores the fragment's class name and its arguments,
 * and onCreate builds a fresh instance from them. Any state of the passed instance other than its
 * arguments is not carried over.
 */
package com.garrilix.mvvm.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

/**
 * A screen that shows one fragment, given by [start] or [newIntent] with its arguments.
 */
class BaseReplaceFragmentActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val container = FrameLayout(this)
        // This id must stay the same across recreation so that a restored fragment finds its
        // container.
        container.id = android.R.id.content + 1
        setContentView(container)
        // After recreation the fragment manager restores the fragment itself; adding it again
        // would stack a second copy.
        if (savedInstanceState == null) {
            val fragment = supportFragmentManager.fragmentFactory
                .instantiate(classLoader, intent.getStringExtra(KEY_FRAGMENT)!!)
            fragment.arguments = intent.getBundleExtra(KEY_ARGUMENTS)
            supportFragmentManager.beginTransaction().replace(container.id, fragment).commitNow()
        }
    }

    companion object {
        private const val KEY_FRAGMENT = "fragment"
        private const val KEY_ARGUMENTS = "arguments"

        /** The intent that shows [fragment] (its class and arguments); null without an activity. */
        fun newIntent(fragment: Fragment, activity: Activity?): Intent? {
            activity ?: return null
            return Intent(activity, BaseReplaceFragmentActivity::class.java)
                .putExtra(KEY_FRAGMENT, fragment.javaClass.name)
                .putExtra(KEY_ARGUMENTS, fragment.arguments)
        }

        fun start(fragment: Fragment, activity: Activity?) {
            activity?.startActivity(newIntent(fragment, activity))
        }
    }
}
