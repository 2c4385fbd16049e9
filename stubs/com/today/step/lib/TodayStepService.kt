// Stand-in for com.today.step.lib's TodayStepService (the step library is not served): counts
// steps from Android's step-counter sensor, keeps a count per day in SharedPreferences and serves
// them through IStepService.
package com.today.step.lib

import android.app.Service
import android.content.Context
import android.content.Intent
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.IBinder
import com.google.gson.Gson
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class TodayStepService : Service(), SensorEventListener {

    private val prefs by lazy { getSharedPreferences("today_step", Context.MODE_PRIVATE) }

    private val sensorManager by lazy { getSystemService(Context.SENSOR_SERVICE) as SensorManager }

    private val binder = object : IStepService.Stub() {
        override val todayStep: Int
            get() = prefs.getLong(dayKey(Calendar.getInstance()), 0).toInt()

        override val stepListByStartDateAndDays: String
            get() {
                val day = Calendar.getInstance()
                val list = ArrayList<TodayStepData>()
                repeat(DAYS) {
                    val key = dayKey(day)
                    list.add(TodayStepData(key, prefs.getLong(key, 0)))
                    day.add(Calendar.DAY_OF_MONTH, -1)
                }
                return Gson().toJson(list)
            }
    }

    override fun onCreate() {
        super.onCreate()
        // A device without the sensor counts nothing; the stored days are still served.
        sensorManager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER)?.let {
            sensorManager.registerListener(this, it, SensorManager.SENSOR_DELAY_NORMAL)
        }
    }

    override fun onDestroy() {
        sensorManager.unregisterListener(this)
        super.onDestroy()
    }

    override fun onBind(intent: Intent): IBinder = binder

    /**
     * The sensor reports the steps since the device started. The difference to the last reading
     * goes to today; a reading below the last one (the device restarted), or the first reading,
     * counts from zero.
     */
    override fun onSensorChanged(event: SensorEvent) {
        val counter = event.values[0].toLong()
        val last = prefs.getLong(KEY_LAST_COUNTER, 0)
        val walked = if (counter >= last) counter - last else counter
        val today = dayKey(Calendar.getInstance())
        prefs.edit()
            .putLong(KEY_LAST_COUNTER, counter)
            .putLong(today, prefs.getLong(today, 0) + walked)
            .apply()
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
    }

    private fun dayKey(day: Calendar): String =
        SimpleDateFormat("yyyy-MM-dd", Locale.US).format(day.time)

    companion object {
        private const val KEY_LAST_COUNTER = "last_counter"

        /** Days in the served list. */
        private const val DAYS = 7
    }
}
