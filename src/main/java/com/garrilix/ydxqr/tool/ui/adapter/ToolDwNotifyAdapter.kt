/*
 * Fills each tool_item_dw_notify row from a DwNotifyItem: num and time become text, and the switch
 * image is selected only when state equals 1.
 */
package com.garrilix.ydxqr.tool.ui.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garrilix.ydxqr.R
import unnamed.DwNotifyItem

class ToolDwNotifyAdapter: BaseQuickAdapter<DwNotifyItem, BaseViewHolder>(R.layout.tool_item_dw_notify) {

    override fun convert(holder: BaseViewHolder, item: DwNotifyItem) {
        holder.setText(R.id.numTv, item.num)
        holder.setText(R.id.timeTv, item.time)
        val switchIv = holder.getView<ImageView>(R.id.switchIv)
        // This is assigned on every bind because rows are recycled.
        switchIv.isSelected = item.state == 1
    }
}
