/*
 * Binds medal entries into a row whose layout the caller supplies, and that layout must contain
 * ivToolMedalPicUser and tvToolMedalDate. The flag string picks both the image and the date
 * caption.
 */
package com.garrilix.ydxqr.tool.ui.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garrilix.common.model.walk.ToolMedalListModel
import com.garrilix.ydxqr.R
import unnamed.ImageLoader

class ToolMedalUserAdapter(layoutResId: Int) :
    BaseQuickAdapter<ToolMedalListModel.Result.MyList, BaseViewHolder>(layoutResId) {

    override fun convert(holder: BaseViewHolder, item: ToolMedalListModel.Result.MyList) {
        // "0": not yet earned
        if (item.flag == "0") {
            ImageLoader.loadImage(context, item.img1, holder.getView<ImageView>(R.id.ivToolMedalPicUser))
            holder.setText(R.id.tvToolMedalDate, "-暂未获得-")
        } else {
            // Any flag other than exactly "0" takes this branch, showing img2 and a caption built
            // from riQi between dashes.
            ImageLoader.loadImage(context, item.img2, holder.getView<ImageView>(R.id.ivToolMedalPicUser))
            holder.setText(R.id.tvToolMedalDate, "-${item.riQi}获得-")
        }
    }
}
