/*
 * One store for the whole process: the private constructor and the eager instance make
 * getInstance() always return the same store.
 */
package com.garrilix.common.app

import androidx.lifecycle.ViewModelStore

/** Holds the view models shared by the whole app; clear() resets them all. */
class AppViewModelStore private constructor() : ViewModelStore() {
    companion object {
        private val instance = AppViewModelStore()

        @JvmStatic
        fun getInstance(): AppViewModelStore = instance
    }
}
