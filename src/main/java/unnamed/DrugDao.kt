package unnamed

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

@Dao
interface DrugDao {

    @Query("select * from drug order by id")
    fun getAll(): List<DrugNotifyItem>

    @Insert
    fun insert(vararg drug: DrugNotifyItem)

    @Update
    fun update(vararg drug: DrugNotifyItem)

    @Query("select * from drug where time = :time")
    fun getDrugByTime(time: String): List<DrugNotifyItem>

    /**
     * Saves [bean] and returns true when no reminder has its time yet; returns false, saving
     * nothing, when one has (the caller then says the time already exists).
     */
    fun exists(bean: DrugNotifyItem): Boolean {
        val isFree = getDrugByTime(bean.time).isEmpty()
        if (isFree) {
            update(bean)
        }
        return isFree
    }
}
