// Stand-in for com.today.step.lib's IStepService (the step library is not served): the binder
// interface of TodayStepService, written by hand in the form AIDL gives (IInterface + Binder
// stub). Binding within the app's own process is what the app does, so the local binder is used.
package com.today.step.lib

import android.os.Binder
import android.os.IBinder
import android.os.IInterface

interface IStepService : IInterface {
    /** Steps counted today. */
    val todayStep: Int

    /** The last days, today first, as a JSON list of [TodayStepData]. */
    val stepListByStartDateAndDays: String

    /**
     * Unlike a generated AIDL stub, this class does not override onTransact, so a binder from
     * another process cannot reach these members.
     */
    abstract class Stub : Binder(), IStepService {
        init {
            attachInterface(this, DESCRIPTOR)
        }

        override fun asBinder(): IBinder = this

        companion object {
            private const val DESCRIPTOR = "com.today.step.lib.IStepService"

            /** The service behind [binder] when it lives in this process, else null. */
            @JvmStatic
            fun asInterface(binder: IBinder?): IStepService? =
                binder?.queryLocalInterface(DESCRIPTOR) as? IStepService
        }
    }
}
