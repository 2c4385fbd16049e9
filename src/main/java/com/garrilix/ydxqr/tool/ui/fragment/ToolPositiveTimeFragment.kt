/*
 * Runs a count-up stopwatch that shows hours'minutes"seconds in titleText. startTimer posts
 * message 1001 one second ahead. Each delivery calls updateTime, which advances the counters and
 * posts the next 1001, so the ticks form a self-renewing chain. toggleTimer stops or restarts that
 * chain by removing or re-posting the message, resetTimer zeroes the counters and removes it, and
 * onDestroy removes it. The view model's isStarted and isPaused flags mirror this state for the
 * layout.
 */
package com.garrilix.ydxqr.tool.ui.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.View

import com.garrilix.mvvm.base.BaseDbFragment
import com.garrilix.ydxqr.R
import com.garrilix.ydxqr.databinding.FragmentToolPositivetimingBinding
import com.xjingling.qcjb.tool.viewmodel.ToolStartSportViewModel

open class ToolPositiveTimeFragment : BaseDbFragment<ToolStartSportViewModel, FragmentToolPositivetimingBinding>() {

    private var seconds = 0
    private var minutes = 0
    private var hours = 0

    @SuppressLint("HandlerLeak")
    private val timerHandler = object :  Handler(){
        @SuppressLint("SetTextI18n")
        override fun handleMessage(msg: Message) {   //重写消息处理方法

            super.handleMessage(msg)
            // Only message 1001 counts as a tick; any other message goes to the base handler and
            // is not acted on here.
            if (msg.what == 1001){
                updateTime()
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun updateTime() {
        // Seconds run 0..59, and minutes roll into hours at 60.
        if (seconds < 59){
            seconds += 1
        } else  {
            minutes += 1
            seconds = 0
        }

        // Example: at 00'59"59 the next tick sets seconds to 0 and minutes to 60, and this step
        // turns that into minutes 0 and hours 1, showing 01'00"00.
        if (minutes >= 60) {
            minutes = 0
            hours += 1
        }
        // Posting the next tick here keeps the chain going; without it the clock would stop after
        // a single second.
        timerHandler.sendEmptyMessageDelayed(1001,1000)
        // Values are padded to two digits.
        val startHour = if (hours<10){
           "0$hours"
        }else{
           hours.toString()
        }

        val startMinute = if (minutes<10){
            "0$minutes"
        }else{
            minutes.toString()
        }

        val startSecond = if (seconds<10){
            "0$seconds"
        }else{
            seconds.toString()
        }
        mDatabind.titleText.text = "$startHour'$startMinute\"$startSecond"
    }

    override fun initData() {
        super.initData()

    }

    override fun layoutId(): Int = R.layout.fragment_tool_positivetiming

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.setViewModel(mViewModel)
        // Exposes this fragment to the layout's binding alongside the view model.
        mDatabind.setFragment(this)
    }

    /**
     * 开始
     */
    fun startTimer(){
        mDatabind.startButton.visibility = View.INVISIBLE
        mViewModel.getIsStarted().value = true
        timerHandler.sendEmptyMessageDelayed(1001,1000)
    }

    /**
     * 重置
     */
    fun resetTimer(){
        mDatabind.titleText.text = "00'00\"00"
        seconds = 0
        minutes = 0
        hours = 0
        mViewModel.getIsStarted().value = false
        timerHandler.removeMessages(1001)
        mViewModel.getIsPaused().value = false
        mDatabind.stopButton.text = "暂停"
    }

    /**
     * 暂停或继续
     */
    fun toggleTimer(){
        // Requires the pause flag to hold a value, or !! throws; on resume, counting continues
        // from the kept counters one second later.
        if (mViewModel.getIsPaused().value!!){
            timerHandler.sendEmptyMessageDelayed(1001,1000)
            mDatabind.stopButton.text = "暂停"
            mViewModel.getIsPaused().value = false
        }else{
            timerHandler.removeMessages(1001)
            mViewModel.getIsPaused().value = true
            mDatabind.stopButton.text = "继续"

        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The pending tick holds this fragment: leaving the screen ends the chain.
        timerHandler.removeMessages(1001)
    }
}
