package com.today.step.lib

import android.content.Intent
import android.hardware.Sensor
import android.hardware.SensorManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor

@RunWith(RobolectricTestRunner::class)
class TodayStepServiceTest {
    @Test
    fun countsFedSensorEventsForTodayAndServesTheDays() {
        val sensorManager = RuntimeEnvironment.getApplication().getSystemService(SensorManager::class.java)
        val sensor = ShadowSensor.newInstance(Sensor.TYPE_STEP_COUNTER)
        shadowOf(sensorManager).addSensor(sensor)
        val binder = Robolectric.buildService(TodayStepService::class.java).create().get().onBind(Intent())
        val service = IStepService.Stub.asInterface(binder)!!

        // Steps since the device started: 120, then 30 more, then 20 after a restart.
        listOf(120f, 150f, 20f).forEach {
            shadowOf(sensorManager).sendSensorEventToListeners(
                SensorEventBuilder.newBuilder().setSensor(sensor).setValues(floatArrayOf(it)).build()
            )
        }

        assertEquals(170, service.todayStep)
        val days: List<TodayStepData> =
            Gson().fromJson(service.stepListByStartDateAndDays, object : TypeToken<List<TodayStepData>>() {}.type)
        assertEquals(7, days.size)
        assertEquals(SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date()), days[0].today)
        assertEquals(listOf(170L, 0L, 0L, 0L, 0L, 0L, 0L), days.map { it.step })
    }
}
