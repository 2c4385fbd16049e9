/*
 * Drives the BMI screen through its views: each test opens ToolBMICalculatorFragment in a new
 * activity, and calculate fills both fields, clicks calculate and reads the number and band from
 * the window. setUp opens the screen between Screens.startDevices and Screens.idle, and tearDown
 * stops the devices.
 */
package com.garrilix.ydxqr.tool.ui.fragment

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.garrilix.ydxqr.R
import com.garrilix.ydxqr.Screens
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** BMI: height and weight give the BMI with one decimal and its band in BMIResultDialog. */
@RunWith(RobolectricTestRunner::class)
class ToolBMICalculatorFragmentTest {
    private lateinit var screen: Activity

    @Before
    fun setUp() {
        Screens.startDevices()
        screen = Screens.open(ToolBMICalculatorFragment()).get()
        Screens.idle()
    }

    @After
    fun tearDown() = Screens.stopDevices()

    /** Types both fields and taps 计算BMI; the dialog's number and band (then closed), or null. */
    private fun calculate(height: String, weight: String): Pair<String, String>? {
        screen.findViewById<EditText>(R.id.etHeight).setText(height)
        screen.findViewById<EditText>(R.id.etWeight).setText(weight)
        screen.findViewById<View>(R.id.btnCalculate).performClick()
        val popup = screen.window.decorView
        // No title view means no result was shown, which is how empty and non-numeric input comes
        // back as null.
        val number = popup.findViewById<TextView>(R.id.tvMedalDetailTitle) ?: return null
        val band = popup.findViewById<TextView>(R.id.tvMedalDetailStatus).text.toString()
        // Closing the result before returning keeps later calls in bandEdges from finding an
        // earlier result's views.
        popup.findViewById<View>(R.id.tvClose).performClick()
        return number.text.toString() to band
    }

    @Test
    fun heightAndWeightGiveBmiAndBand() = assertEquals("22.5" to "正常", calculate("170", "65"))

    /**
     * Each limit falls in the higher band: 18.4 stays 偏瘦 while 18.5, 24 and 28 move up, and 24
     * keeps one decimal as 24.0.
     */
    @Test
    fun bandEdges() {
        // At 100 cm the BMI is the weight.
        assertEquals(
            listOf("18.4" to "偏瘦", "18.5" to "正常", "24.0" to "超重", "28.0" to "肥胖"),
            listOf("18.4", "18.5", "24", "28").map { calculate("100", it) }
        )
    }

    @Test
    fun tapWithAnEmptyFieldOrNoNumberDoesNothing() {
        assertNull(calculate("170", ""))
        assertNull(calculate("170", "."))
    }
}
