/*
 * Room data access for the drug table. It reads all reminders in id order, inserts rows, updates
 * them by primary key and finds reminders by their exact time text.
 */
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

    /** True when a reminder already has [bean]'s time. */
    fun exists(bean: DrugNotifyItem): Boolean = getDrugByTime(bean.time).isNotEmpty()
}
