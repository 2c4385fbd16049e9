/*
 * Computes body-mass index from a height in centimetres and a weight typed into two fields, then
 * shows the value with a category in BMIResultDialog. Each field's text watcher copies the raw
 * text into height or weight and restyles the calculate button. calculateBmi reads those copies,
 * parses them, classifies the result and opens the dialog. The two strings are the only state the
 * watchers share with the click handler.
 */
package com.garrilix.ydxqr.tool.ui.fragment

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import com.hjq.bar.OnTitleBarListener
import com.garrilix.mvvm.base.BaseDbFragment
import com.garrilix.ydxqr.R
import com.garrilix.ydxqr.databinding.ToolFragmentBmiCalculatorBinding
import com.garrilix.ydxqr.tool.ui.dialog.BMIResultDialog
import com.lxj.xpopup.XPopup
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import unnamed.FloatFormatter

class ToolBMICalculatorFragment : BaseDbFragment<BaseViewModel, ToolFragmentBmiCalculatorBinding>() {

    /**
     * Raw field text, empty until typed; parsing happens only in calculateBmi.
     */
    private var height = ""
    private var weight = ""

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.setClick(ProxyClick())
        mDatabind.titleBar.titleBarView.setTitle("体重指数")
        mDatabind.titleBar.titleBarView.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onRightClick(v: View?) {
            }

            override fun onTitleClick(v: View?) {
            }

            override fun onLeftClick(v: View?) {
                // Back closes the host activity.
                activity?.finish()
            }
        })
        mDatabind.etHeight.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Reads the whole field rather than the changed range, so height always mirrors
                // the full current text.
                height = mDatabind.etHeight.text.toString()
                // 刷新按钮的状态
                updateCalculateButton()
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
        mDatabind.etWeight.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                weight = mDatabind.etWeight.text.toString()
                // 刷新按钮的状态
                updateCalculateButton()
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
    }

    inner class ProxyClick {
        // 计算体重指数
        fun calculateBmi() {
            // The button is only restyled, never disabled, so this repeats the emptiness check
            // from updateCalculateButton. If either field is empty or no number (a lone "."), a
            // tap does nothing.
            if (!TextUtils.isEmpty(weight) && !TextUtils.isEmpty(height)) {
                val floatWeight = weight.toFloatOrNull() ?: return
                val floatHeight = height.toFloatOrNull() ?: return
                // BMI is kg divided by metres squared, and height is entered in cm.
                val bmi = floatWeight / (floatHeight / 100) / (floatHeight / 100)
                var status = ""
                // Example: 70 kg and 175 cm give 70 / 1.75 / 1.75 ≈ 22.86, which lands in 正常.
                // Lower bounds are inclusive, so 18.5 is 正常, 24 is 超重 and 28 or more is 肥胖.
                when{
                    bmi < 18.5 -> status = "偏瘦"
                    bmi >= 18.5 && bmi < 24 -> status = "正常"
                    bmi >= 24 && bmi < 28 -> status = "超重"
                    else -> status = "肥胖"
                }
                activity?.let {
                    val builder =
                        XPopup.Builder(it)
                    builder.ଌ(true)
                    // The value is passed as text formatted to one decimal place, with the
                    // category string alongside it.
                    val result = BMIResultDialog(it, FloatFormatter.formatOneDecimal(bmi), status)
                    // The popup is attached to the XPopup builder configured above and then shown
                    // through the dialog itself.
                    builder.asCustom(result)
                    result.show()
                }
            }
        }
    }

    /**
     * 根据体重和身高是否有值来更新按钮样式
     */
    private fun updateCalculateButton() {
        // Only emptiness is checked, so text like "." still gets the active style even though
        // calculateBmi would ignore it.
        if (!TextUtils.isEmpty(height) && !TextUtils.isEmpty(weight)) {
            mDatabind.btnCalculate.setBackgroundResource(R.drawable.shape_bmi_button_select)
            mDatabind.btnCalculate.setTextColor(Color.parseColor("#A56000"))
        } else {
            mDatabind.btnCalculate.setBackgroundResource(R.drawable.shape_bmi_button_normal)
            mDatabind.btnCalculate.setTextColor(Color.parseColor("#A8A8A8"))
        }
    }

    override fun layoutId(): Int {
        return R.layout.tool_fragment_bmi_calculator
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
