package com.garrilix.mvvm.ext

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

/** Sets the layout manager and adapter; isScroll turns nested scrolling on or off. */
fun RecyclerView.setupRecyclerView(
    layoutManager: RecyclerView.LayoutManager,
    adapter: RecyclerView.Adapter<*>,
    isScroll: Boolean
): RecyclerView {
    this.layoutManager = layoutManager
    this.adapter = adapter
    isNestedScrollingEnabled = isScroll
    return this
}

/** Pages through [fragments]; the list may grow later (then notify the adapter). */
fun ViewPager2.init(activity: FragmentActivity, fragments: ArrayList<Fragment>): ViewPager2 {
    adapter = object : FragmentStateAdapter(activity) {
        override fun getItemCount() = fragments.size

        override fun createFragment(position: Int) = fragments[position]
    }
    return this
}
