/*
 * Builds a seven-day step trend screen from step records cached as JSON in SpUtils. initData
 * decodes the records with Gson and writes record i into slot 6 - i of three parallel arrays: step
 * counts, MM.dd dates and week names. The chart then shows the counts with week names, and the
 * view model gets total steps, calories and kilometres for those records. A seven-row list for the
 * adapter is built from the same slots. initView binds the view model, sets up the title bar and
 * attaches the adapter to the RecyclerView.
 */
package com.garrilix.ydxqr.tool.ui.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.hjq.bar.OnTitleBarListener
import com.garrilix.common.model.walk.ToolStepTrendModel
import com.garrilix.common.utils.FormatUtils
import com.garrilix.mvvm.base.BaseDbFragment
import com.garrilix.mvvm.ext.setupRecyclerView
import com.garrilix.ydxqr.R
import com.garrilix.ydxqr.databinding.ToolFragmentStepTrendBinding
import com.garrilix.ydxqr.tool.ui.adapter.ToolStepTrendAdapter
import com.garrilix.ydxqr.tool.viewmodel.ToolStepTrendViewModel
import com.today.step.lib.TodayStepData
import java.util.Date
import unnamed.DateUtil
import unnamed.SpUtils
import unnamed.StepConverter

/**
 * 步数趋势
 */
class ToolStepTrendFragment : BaseDbFragment<ToolStepTrendViewModel, ToolFragmentStepTrendBinding>(){
    /**
     * There are seven slots, with the oldest day first. Slot 6 holds the first stored record, so
     * the stored list is read newest-first; records past the seventh are ignored, and slots
     * without a record keep 0.
     */
    private var stepCounts = intArrayOf(0, 0, 0, 0, 0, 0, 0)
    /**
     * These placeholders show only for slots without a record. When at least one record exists,
     * the trailing "今天" is overwritten with that record's MM.dd date.
     */
    private var dateLabels = arrayOf("00.00", "00.00", "00.00", "00.00", "00.00", "00.00", "今天")
    private var weekLabels = arrayOf("00.00", "00.00", "00.00", "00.00", "00.00", "00.00", "今天")

    private val stepTrendAdapter by lazy {
        ToolStepTrendAdapter()
    }

    private fun initRecyclerView() {
        // A one-column grid lays rows out as a plain vertical list.
        mDatabind.trendList.setupRecyclerView(GridLayoutManager(context, 1), stepTrendAdapter, false)
    }
    override fun layoutId(): Int = R.layout.tool_fragment_step_trend

    override fun initData() {
        // The key default is empty, so with nothing stored listStep stays empty and the chart,
        // totals and row step numbers all stay at zero.
        val stepListJson = SpUtils.getString("KEY_DAY_INFO_STEP_LIST","")
        var listStep : List<TodayStepData> = mutableListOf()
        if(!TextUtils.isEmpty(stepListJson)){//如果存在
            val listType = object : TypeToken<List<TodayStepData>>() {}.type
            listStep = Gson().fromJson(stepListJson, listType)
        }

        var walkSteps = 0
        // Only the first seven records are summed, matching what the chart shows.
        listStep.forEachIndexed { index, data ->
            if((index+1) <= stepCounts.size){
                walkSteps += data.step.toInt()
            }
        }

        listStep.forEachIndexed { index, data ->
            if(index < stepCounts.size){
                // With 3 records, record 0 goes to slot 6, record 1 to slot 5 and record 2 to slot
                // 4, and slots 0 to 3 keep their defaults.
                stepCounts[stepCounts.size -1 - index] = data.step.toInt()
                val midDate = DateUtil.dateToString(DateUtil.stringToDate(Date().time.toString(),DateUtil.dateFormatYMD),"MM.dd")
                // data.today is parsed with the year-month-day format and then reformatted as
                // month.day and a week name for the labels.
                val tempDate = DateUtil.stringToDate(data.today,DateUtil.dateFormatYMD)
                val tempMD = DateUtil.dateToString(tempDate,"MM.dd")
                val tempW = DateUtil.getWeekName(tempDate)
                if(midDate == tempMD){
                    dateLabels[stepCounts.size -1 - index] = tempMD
                }else{
                    dateLabels[stepCounts.size -1 - index] = tempMD
                }
                weekLabels[stepCounts.size -1 - index] = tempW
            }

        }
        // The chart receives the week names, not the dates; refresh redraws it with the new
        // arrays.
        mDatabind.chartView.setData(stepCounts, stepCounts, weekLabels)
        mDatabind.chartView.refresh()

        mViewModel.totalSteps.value = walkSteps.toString()
        // Calories and kilometres both come from the same summed steps; calories are truncated to
        // an Int before becoming text.
        mViewModel.totalCalories.value = StepConverter.stepsToCalories(walkSteps).toInt().toString()
        mViewModel.totalKilometers.value = FormatUtils.formatNumTwoAuto(StepConverter.stepsToKilometers(walkSteps))

        val trendList = mutableListOf<ToolStepTrendModel>()
        // There are always seven rows, one per slot, carrying that slot's date and week labels.
        for (i in dateLabels.indices){
            trendList.add(ToolStepTrendModel(date = dateLabels[i],
                week = weekLabels[i]))
        }
        val listTrend = trendList.toMutableList()
        // Steps go to the row of the same record, reversed like the labels above.
        // return@forEachIndexed only skips the current index, so entries past the list size are
        // left unset.
        if(listStep.isNotEmpty()){
            dateLabels.forEachIndexed { index, s ->
                if(listStep.size> index){
                    listTrend[stepCounts.size -1 - index].stepNum = listStep[index].step.toInt()
                }else{
                    return@forEachIndexed
                }
            }
        }
        stepTrendAdapter.setList(listTrend)
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.setViewModel(mViewModel)
        // The left button finishes the host activity; title and right clicks do nothing.
        mDatabind.titleBar.titleBarView.setTitle("步数趋势")
        mDatabind.titleBar.titleBarView.setOnTitleBarListener(object : OnTitleBarListener{
            override fun onLeftClick(view: View?) {
                activity?.finish()
            }

            override fun onTitleClick(view: View?) {

            }

            override fun onRightClick(view: View?) {

            }

        })
        initRecyclerView()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }



}
