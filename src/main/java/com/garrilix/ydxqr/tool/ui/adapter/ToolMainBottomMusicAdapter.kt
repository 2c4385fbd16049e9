/*
 * Shows a list of Ylist entries in which each entry's item type picks one of two registered
 * layouts: a header, or a row with title, text and a rounded image. An entry's type must match one
 * of those registered in init for convert to bind anything.
 */
package com.garrilix.ydxqr.tool.ui.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garrilix.common.model.walk.ToolMainMusicModel
import com.garrilix.ydxqr.R
import unnamed.ImageLoader

class ToolMainBottomMusicAdapter :
    BaseMultiItemQuickAdapter<ToolMainMusicModel.Result.Ylist, BaseViewHolder>() {

    /**
     * Type 0 rows are headers showing level. Type 1 rows show title, text and image.
     */
    init {
        addItemType(0, R.layout.tool_item_main_bottom_music_type)
        addItemType(1, R.layout.tool_item_main_bottom_music)
    }

    override fun convert(holder: BaseViewHolder, item: ToolMainMusicModel.Result.Ylist) {
        when (holder.itemViewType) {
            0 -> holder.setText(R.id.tvMusicType, item.level)
            1 -> {
                holder.setText(R.id.tvTopTitle, item.mb3Txt1)
                holder.setText(R.id.tvTopContent, item.mb3Txt2)
                // The image loads through the same rounded call, with the same argument 16, as
                // ToolMainTopMusicAdapter, so both lists render alike.
                ImageLoader.loadRounded(
                    context,
                    item.mb3Img1,
                    holder.getView<ImageView>(R.id.ivTopMusic),
                    16
                )
            }
        }
    }
}
