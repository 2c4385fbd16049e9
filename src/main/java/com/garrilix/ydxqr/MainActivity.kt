/*
 * Switches between three tab fragments in one container. Each fragment is created the first time
 * its tab is selected and afterwards only hidden and shown, so a tab keeps its state while another
 * tab is shown.
 */
package com.garrilix.ydxqr

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.garrilix.ydxqr.tool.ui.fragment.ToolMainMusicFragment
import com.garrilix.ydxqr.tool.ui.fragment.ToolMainStepFragment
import com.garrilix.ydxqr.tool.ui.fragment.ToolMainUserFragment

/**
 * The launcher: three tabs, 步数, 音乐 and 我的, each showing its home fragment.
 */
class MainActivity : AppCompatActivity() {

    private val tabs by lazy {
        // Lazy so that the lookups run after setContentView; findViewById called before it would
        // return null.
        listOf<TextView>(findViewById(R.id.tabStep), findViewById(R.id.tabMusic), findViewById(R.id.tabUser))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        tabs.forEachIndexed { index, tab -> tab.setOnClickListener { select(index) } }
        if (savedInstanceState == null) {
            select(0)
        }
    }

    private fun select(index: Int) {
        val tag = "tab$index"
        val transaction = supportFragmentManager.beginTransaction()
        // Hiding every fragment and then showing or adding the chosen one in the same transaction
        // leaves only that one visible. For example, after select(1) and then select(0), tab1 is
        // hidden and tab0 is shown again.
        supportFragmentManager.fragments.forEach { transaction.hide(it) }
        val shown = supportFragmentManager.findFragmentByTag(tag)
        if (shown == null) {
            transaction.add(R.id.fragmentContainer, newTab(index), tag)
        } else {
            transaction.show(shown)
        }
        transaction.commitNow()
        tabs.forEachIndexed { i, tab -> tab.isSelected = i == index }
    }

    private fun newTab(index: Int): Fragment = when (index) {
        0 -> ToolMainStepFragment()
        1 -> ToolMainMusicFragment()
        else -> ToolMainUserFragment()
    }
}
