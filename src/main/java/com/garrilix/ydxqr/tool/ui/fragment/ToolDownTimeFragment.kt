/*
 * Runs a countdown timer whose hours, minutes and seconds are chosen on three pickers that share
 * one list of "00" to "59". startCountdown turns the chosen strings into counters and a total,
 * then posts message 1001 one second ahead. Each tick counts down one second, posts the next tick,
 * and redraws the hint text and progress bar. toggleCountdown pauses or resumes by flipping the
 * view model's enabled flag and removing or reposting the pending message. onCountdownFinished
 * restores the chosen time and stops the chain. initData must run before any picker event or
 * start, because it fills the lateinit fields those paths read.
 */
package com.garrilix.ydxqr.tool.ui.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Message

import androidx.annotation.Nullable

import com.garrilix.common.utils.ToastUtil
import com.garrilix.mvvm.base.BaseDbFragment
import com.garrilix.ydxqr.R
import com.garrilix.ydxqr.databinding.FragmentToolDowntimeBinding
import com.garrilix.ydxqr.tool.viewmodel.ToolDownTimeViewModel

import unnamed.NumberUtils

class ToolDownTimeFragment : BaseDbFragment<ToolDownTimeViewModel, FragmentToolDowntimeBinding>() {
    /**
     * Set only by startCountdown and used as the divisor for progress; ticks run only after a
     * start where it was above zero.
     */
    private var totalSeconds = 0
    /**
     * Together with the two fields below, the live countdown; tick's borrowing keeps seconds and
     * minutes within 0 to 59.
     */
    private var remainingSeconds = 0
    private var remainingMinutes = 0
    private var remainingHours = 0
    // Paused while the view model's enabled value is true (toggleCountdown sets it).
    private val isPausedState: Boolean
        get() = mViewModel.enabled.value == true
    @SuppressLint("HandlerLeak")
    private val timerHandler = object : Handler() {
        @SuppressLint("SetTextI18n")
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                1001 -> tick()
            }
        }
    }

    /**
     * The index maps into numberList, so index 5 gives "05"; both labels then show the time as
     * h'm"s.
     */
    private fun onHourChanged(index: Int) {
        selectedHour = numberList[index]
        mDatabind.subtitleText.text = "$selectedHour'$selectedMinute\"$selectedSecond"
        mDatabind.hintText.text = "$selectedHour'$selectedMinute\"$selectedSecond"
    }

    @SuppressLint("SetTextI18n")
    private fun tick() {
        // Returns without posting, so the chain of ticks stops while paused; toggleCountdown posts
        // again on resume.
        if (isPausedState) {
            return
        }
        // Borrows like a clock: 1:00:00 becomes 0:59:59, and 0:01:00 becomes 0:00:59.
        if (remainingSeconds > 0) {
            remainingSeconds--
        } else if (remainingMinutes > 0) {
            remainingMinutes--
            remainingSeconds = 59
        } else if (remainingHours > 0) {
            remainingHours--
            remainingMinutes = 59
            remainingSeconds = 59
        } else {
            remainingHours = 0
            remainingMinutes = 0
            remainingSeconds = 0
        }
        // The next tick is posted before the finish check; onCountdownFinished removes it once the
        // time reaches zero.
        timerHandler.sendEmptyMessageDelayed(1001, 1000)
        // Pads to two digits, so 5 shows as "05" and 12 as "12".
        val hourText = if (remainingHours < 10) {
            "0$remainingHours"
        } else {
            "$remainingHours"
        }
        val minuteText = if (remainingMinutes < 10) {
            "0$remainingMinutes"
        } else {
            "$remainingMinutes"
        }
        val secondText = if (remainingSeconds < 10) {
            "0$remainingSeconds"
        } else {
            "$remainingSeconds"
        }
        mDatabind.hintText.text = "$hourText'$minuteText\"$secondText"
        // For example, 0:01:30 gives 90 seconds, and a total of 120 then gives progress 75.
        val secondsLeft = remainingSeconds + remainingMinutes * 60 + remainingHours * 60 * 60
        // Shows remaining over total as a percentage.
        val progress = (secondsLeft.toFloat() / totalSeconds * 100).toInt()
        mDatabind.countDownProgress.progress = progress
        // Reaching zero finishes in that same tick: from 0:00:01 the counters drop to zero,
        // progress becomes 0, and finishing then sets it to 100.
        if (secondsLeft <= 0) {
            onCountdownFinished()
        }
    }

    override fun initData() {
        super.initData()
        // Builds 60 padded strings, "00" to "59"; all three pickers share them, so hours also go
        // up to 59.
        numberList = ArrayList()
        for (i in 0 until 60) {
            if (i < 10) {
                numberList.add("0$i")
            } else {
                numberList.add("$i")
            }
        }
        mDatabind.pickerFirst.setData(numberList)
        mDatabind.pickerSecond.setData(numberList)
        mDatabind.pickerThird.setData(numberList)
        // Starting at "00" means the labels and startCountdown have values before any pick.
        selectedHour = "00"
        selectedMinute = "00"
        selectedSecond = "00"
        mDatabind.pickerFirst.setOnSelectedListener { index -> onHourChanged(index) }
        mDatabind.pickerSecond.setOnSelectedListener { index -> onMinuteChanged(index) }
        mDatabind.pickerThird.setOnSelectedListener { index -> onSecondChanged(index) }
    }

    /**
     * Assigned in initData; reading these earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var numberList: ArrayList<String>
    private lateinit var selectedHour: String
    private lateinit var selectedMinute: String
    private lateinit var selectedSecond: String

    override fun initView(@Nullable savedInstanceState: Bundle?) {
        // Exposes the view model and this fragment to the layout's binding variables.
        mDatabind.setViewModel(mViewModel)
        mDatabind.setFragment(this)
    }

    override fun layoutId(): Int {
        return R.layout.fragment_tool_downtime
    }

    private fun onSecondChanged(index: Int) {
        selectedSecond = numberList[index]
        mDatabind.subtitleText.text = "$selectedHour'$selectedMinute\"$selectedSecond"
        mDatabind.hintText.text = "$selectedHour'$selectedMinute\"$selectedSecond"
    }

    fun startCountdown() {
        // For example, "01", "30" and "15" as hours, minutes and seconds give 15 + 1800 + 3600 =
        // 5415 seconds.
        remainingSeconds = NumberUtils.toInt(selectedSecond)
        remainingMinutes = NumberUtils.toInt(selectedMinute)
        remainingHours = NumberUtils.toInt(selectedHour)
        totalSeconds = remainingSeconds + remainingMinutes * 60 + remainingHours * 60 * 60
        // A zero total shows a toast and leaves running unchanged, with no tick posted.
        if (totalSeconds <= 0) {
            ToastUtil.showToast("请选择倒计时时间~")
            return
        }
        mViewModel.running.setValue(true)
        timerHandler.sendEmptyMessageDelayed(1001, 1000)
    }

    /**
     * Restores the selected time, stops the timer and resets the pause state.
     */
    fun onCountdownFinished() {
        // Shows the chosen time again with a full bar, and reloads the counters from that choice.
        mDatabind.subtitleText.text = "$selectedHour'$selectedMinute\"$selectedSecond"
        mDatabind.hintText.text = "$selectedHour'$selectedMinute\"$selectedSecond"
        mDatabind.countDownProgress.progress = 100
        remainingSeconds = NumberUtils.toInt(selectedSecond)
        remainingMinutes = NumberUtils.toInt(selectedMinute)
        remainingHours = NumberUtils.toInt(selectedHour)

        mViewModel.running.setValue(false)
        // Removes the tick that the last call to tick posted, so nothing runs after the finish.
        timerHandler.removeMessages(1001)
        mViewModel.enabled.setValue(false)
        // Clearing enabled and restoring the pause label means the next run starts unpaused.
        mDatabind.resetButton.text = "暂停"
    }

    private fun onMinuteChanged(index: Int) {
        selectedMinute = numberList[index]
        mDatabind.subtitleText.text = "$selectedHour'$selectedMinute\"$selectedSecond"
        mDatabind.hintText.text = "$selectedHour'$selectedMinute\"$selectedSecond"
    }

    fun toggleCountdown() {
        // Needs enabled to hold a value, because !! throws on null; true means paused, so this
        // branch resumes with a new tick one second later.
        if (mViewModel.enabled.getValue()!!) {
            timerHandler.sendEmptyMessageDelayed(1001, 1000)
            mDatabind.resetButton.text = "暂停"
            mViewModel.enabled.setValue(false)
        } else {
            // Pausing removes the pending tick, and the flag also stops any tick that is already
            // running.
            timerHandler.removeMessages(1001)
            mViewModel.enabled.setValue(true)
            mDatabind.resetButton.text = "继续"
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The pending tick holds this fragment: leaving the screen ends the chain.
        timerHandler.removeMessages(1001)
    }
}
