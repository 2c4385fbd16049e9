// Stand-in for com.stx.xhb.androidx.XBanner (the library is not served): one page per item, each
// an image filled by the loadImage callback; a tap reports the item and its position, and
// autoplay turns the pages in a loop.
package com.stx.xhb.androidx

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

class XBanner @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private val pager = ViewPager2(context)
    private var items: List<Any> = emptyList()
    private var onItemClick: ((XBanner, Any, View, Int) -> Unit)? = null
    private var imageLoader: ((XBanner, Any, View, Int) -> Unit)? = null
    /**
     * Off until setAutoPlayAble(true) is called; the library's XML autoplay attribute is not read
     * here.
     */
    private var autoPlay = false
    private val turnPage = object : Runnable {
        override fun run() {
            // The library loops through an endless list of pages; here the last page jumps back to
            // index 0, so the pager scrolls backwards across every page.
            if (items.size > 1) pager.currentItem = (pager.currentItem + 1) % items.size
            postDelayed(this, INTERVAL_MS)
        }
    }

    init {
        pager.adapter = PageAdapter()
        addView(pager, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    fun setOnItemClickListener(listener: (banner: XBanner, model: Any, view: View, position: Int) -> Unit) {
        onItemClick = listener
    }

    fun loadImage(loader: (banner: XBanner, model: Any, view: View, position: Int) -> Unit) {
        imageLoader = loader
        pager.adapter?.notifyDataSetChanged()
    }

    fun setAutoPlayAble(autoPlayAble: Boolean) {
        autoPlay = autoPlayAble
        restartAutoPlay()
    }

    fun setBannerData(models: List<Any>) {
        items = ArrayList(models)
        pager.adapter?.notifyDataSetChanged()
        restartAutoPlay()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        restartAutoPlay()
    }

    override fun onDetachedFromWindow() {
        removeCallbacks(turnPage)
        super.onDetachedFromWindow()
    }

    private fun restartAutoPlay() {
        removeCallbacks(turnPage)
        if (autoPlay && items.size > 1) postDelayed(turnPage, INTERVAL_MS)
    }

    private inner class PageAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount() = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val image = ImageView(parent.context)
            image.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            image.scaleType = ImageView.ScaleType.CENTER_CROP
            return object : RecyclerView.ViewHolder(image) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val model = items[position]
            imageLoader?.invoke(this@XBanner, model, holder.itemView, position)
            holder.itemView.setOnClickListener { onItemClick?.invoke(this@XBanner, model, it, position) }
        }
    }

    private companion object {
        const val INTERVAL_MS = 3000L
    }
}
