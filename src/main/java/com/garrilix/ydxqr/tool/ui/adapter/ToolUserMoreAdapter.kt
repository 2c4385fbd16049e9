/*
 * Binds each About entry into a tool_item_user_more row: its icon is loaded into ivUserMore
 * through ImageLoader.loadImage, and its text is set on tvUserMore.
 */
package com.garrilix.ydxqr.tool.ui.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garrilix.common.model.walk.ToolMainUserMoreModel
import com.garrilix.ydxqr.R
import unnamed.ImageLoader

class ToolUserMoreAdapter :
    BaseQuickAdapter<ToolMainUserMoreModel.Result.About, BaseViewHolder>(R.layout.tool_item_user_more) {


    /**
     * Both views are rewritten on each bind, replacing what a recycled row showed.
     */
    override fun convert(holder: BaseViewHolder, item: ToolMainUserMoreModel.Result.About) {
        ImageLoader.loadImage(context, item.icon, holder.getView<ImageView>(R.id.ivUserMore))
        holder.setText(R.id.tvUserMore, item.text)
    }
}
