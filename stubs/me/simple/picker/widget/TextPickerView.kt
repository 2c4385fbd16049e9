// Stand-in for me.simple.picker.widget.TextPickerView (the library is not served): a vertical
// wheel of texts; the row that stops in the middle (by scrolling or a tap) is the selected one
// and its index goes to the listener.
package me.simple.picker.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView

class TextPickerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RecyclerView(context, attrs) {

    private val rowHeight = (40 * resources.displayMetrics.density).toInt()
    private val manager = LinearLayoutManager(context)
    private val snapHelper = LinearSnapHelper()
    private var items: List<String> = emptyList()
    private var selected = 0
    private var listener: ((Int) -> Unit)? = null

    init {
        layoutManager = manager
        adapter = RowAdapter()
        clipToPadding = false
        snapHelper.attachToRecyclerView(this)
    }

    fun setData(list: List<String>) {
        items = list
        selected = 0
        adapter?.notifyDataSetChanged()
        manager.scrollToPositionWithOffset(0, 0)
    }

    // Selects the row showing this text, if there is one (callers pass the preset value).
    fun selectedItem(text: String) {
        val index = items.indexOf(text)
        if (index >= 0) moveTo(index, false)
    }

    fun setOnSelectedListener(listener: (Int) -> Unit) {
        this.listener = listener
    }

    private fun moveTo(index: Int, notify: Boolean) {
        manager.scrollToPositionWithOffset(index, 0)
        if (index == selected) return
        val old = selected
        selected = index
        adapter?.notifyItemChanged(old)
        adapter?.notifyItemChanged(index)
        if (notify) listener?.invoke(index)
    }

    override fun onScrollStateChanged(state: Int) {
        super.onScrollStateChanged(state)
        if (state != SCROLL_STATE_IDLE) return
        val middle = snapHelper.findSnapView(manager) ?: return
        val index = getChildAdapterPosition(middle)
        if (index != NO_POSITION) moveTo(index, true)
    }

    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        val height = if (MeasureSpec.getMode(heightSpec) == MeasureSpec.EXACTLY) heightSpec
        else MeasureSpec.makeMeasureSpec(rowHeight * 5, MeasureSpec.EXACTLY)
        super.onMeasure(widthSpec, height)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Room above the first and below the last row so each can stop in the middle.
        val edge = (h - rowHeight) / 2
        setPadding(paddingLeft, edge, paddingRight, edge)
        manager.scrollToPositionWithOffset(selected, 0)
    }

    private inner class RowAdapter : Adapter<ViewHolder>() {
        override fun getItemCount() = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val row = TextView(parent.context)
            row.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, rowHeight)
            row.gravity = Gravity.CENTER
            return object : ViewHolder(row) {}
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val row = holder.itemView as TextView
            val isSelected = position == selected
            row.text = items[position]
            row.setTextSize(TypedValue.COMPLEX_UNIT_SP, if (isSelected) 20f else 16f)
            row.setTextColor(if (isSelected) Color.BLACK else Color.GRAY)
            row.setOnClickListener {
                val index = holder.bindingAdapterPosition
                if (index != NO_POSITION) moveTo(index, true)
            }
        }
    }
}
