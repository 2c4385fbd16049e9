package com.garrilix.ydxqr.run

import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.hardware.Sensor
import android.hardware.SensorManager
import android.provider.CalendarContract
import com.android.providers.calendar.CalendarProvider
import com.today.step.lib.TodayStepService
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowSensor
import server.WalkServer
import unnamed.ToolRepository

/**
 * The machine around the app in the start command: the stand-in server, the calendar provider
 * and the step sensor of stubs/, and the media player's tracks.
 */
object Devices {
    val server = WalkServer()
    private val stepSensor = ShadowSensor.newInstance(Sensor.TYPE_STEP_COUNTER)
    private var stepService: ServiceController<TodayStepService>? = null

    /** Steps the sensor has counted since the device started. */
    private var stepCounter = 0

    fun start(app: Application) {
        val port = server.start(0)
        ToolRepository.init("http://127.0.0.1:$port/")
        println("stand-in server on port $port")
        Robolectric.setupContentProvider(CalendarProvider::class.java, CalendarContract.AUTHORITY)
        shadowOf(app.getSystemService(SensorManager::class.java)).addSensor(stepSensor)
        // The step service runs in the app's process: a bind to it connects to its binder.
        val service = Robolectric.buildService(TodayStepService::class.java).create()
        val intent = Intent(app, TodayStepService::class.java)
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
            intent, ComponentName(app, TodayStepService::class.java), service.get().onBind(intent)
        )
        stepService = service
        // The media player's device: every track lasts a minute and prepares in 100 ms.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(60_000, 100) }
    }

    fun feedSteps(app: Application, steps: Int) {
        stepCounter += steps
        shadowOf(app.getSystemService(SensorManager::class.java)).sendSensorEventToListeners(
            SensorEventBuilder.newBuilder().setSensor(stepSensor).setValues(floatArrayOf(stepCounter.toFloat())).build()
        )
    }

    fun stop() {
        stepService?.destroy()
        server.stop()
    }
}
