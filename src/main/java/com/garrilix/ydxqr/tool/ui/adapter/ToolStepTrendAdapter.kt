/*
 * Fills each step-trend row from a ToolStepTrendModel, showing the raw step count plus calorie and
 * kilometre figures derived from it through StepConverter, along with week and date text.
 */
package com.garrilix.ydxqr.tool.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garrilix.common.model.walk.ToolStepTrendModel
import com.garrilix.common.utils.FormatUtils
import com.garrilix.ydxqr.R
import unnamed.StepConverter

class ToolStepTrendAdapter :
    BaseQuickAdapter<ToolStepTrendModel, BaseViewHolder>(R.layout.tool_item_step_trend) {

    override fun convert(holder: BaseViewHolder, item: ToolStepTrendModel) {
        holder.setText(R.id.tvTrendStepNum, item.stepNum.toString())
        holder.setText(
            R.id.tvTrendCalorie,
          StepConverter.stepsToCalories(item.stepNum).toInt().toString()
        )
        // Distance comes from the same stepNum, so it matches the displayed count.
        holder.setText(
            R.id.tvTrendDistance,
            FormatUtils.formatNumTwoAuto(StepConverter.stepsToKilometers(item.stepNum))
        )
        holder.setText(R.id.tvTrendWeek, item.week)
        holder.setText(R.id.tvTrendDate, item.date)
    }
}
