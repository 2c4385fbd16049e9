/*
 * Keeps one AppDatabase per process. It is built on first use and rebuilt only when Ktx.app holds
 * a different Application object from the one it was built for.
 */
package com.garrilix.mvvm.room.manager

import android.app.Application
import androidx.room.Room
import me.hgj.jetpackmvvm.base.Ktx

class DatabaseManager {
    companion object {
        private var database: AppDatabase? = null
        private var databaseApp: Application? = null

        /** The app's database, opened on first use for the Application in [Ktx.app]. */
        @JvmStatic
        @Synchronized
        fun getDatabase(): AppDatabase {
            // Relies on App.onCreate having set Ktx.app before the first call.
            val app = Ktx.app
            if (database == null || databaseApp !== app) {
                database = Room.databaseBuilder(app, AppDatabase::class.java, "app_database").build()
                databaseApp = app
            }
            return database!!
        }
    }
}
