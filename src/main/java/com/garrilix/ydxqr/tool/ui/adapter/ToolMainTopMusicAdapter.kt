/*
 * Binds Ylist entries to the single tool_item_main_top_music layout: mb3Txt1 as title, mb3Txt2 as
 * content, and mb3Img1 loaded into ivTopMusic via ImageLoader.loadRounded with 16.
 */
package com.garrilix.ydxqr.tool.ui.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garrilix.common.model.walk.ToolMainMusicModel
import com.garrilix.ydxqr.R
import unnamed.ImageLoader

class ToolMainTopMusicAdapter :
    BaseQuickAdapter<ToolMainMusicModel.Result.Ylist, BaseViewHolder>(R.layout.tool_item_main_top_music) {


    override fun convert(holder: BaseViewHolder, item: ToolMainMusicModel.Result.Ylist) {
        holder.setText(R.id.tvTopTitle, item.mb3Txt1)
        holder.setText(R.id.tvTopContent, item.mb3Txt2)
        // context belongs to the adapter, which gets it from the RecyclerView it is attached to.
        ImageLoader.loadRounded(context, item.mb3Img1, holder.getView<ImageView>(R.id.ivTopMusic), 16)
    }
}
