/*
 * Declares the Room database for both reminder tables and its two DAOs.
 */
package com.garrilix.mvvm.room.manager

import androidx.room.Database
import androidx.room.RoomDatabase
import unnamed.DrugDao
import unnamed.DrugNotifyItem
import unnamed.DwNotifyItem
import unnamed.WaterDao

/** The app's one database: water and medicine reminders. */
@Database(entities = [DwNotifyItem::class, DrugNotifyItem::class], version = 1, exportSchema = false)
abstract class AppDatabase : RoomDatabase() {
    /**
     * Changing an entity needs a higher version and a migration, or Room fails when it opens the
     * database.
     */
    abstract fun waterDao(): WaterDao

    abstract fun drugDao(): DrugDao
}
