/*
 * Room access to the water table of DwNotifyItem rows, read by inclusive time range or exact
 * timeStr. The default getWaterList fills a zero bound from the earliest or latest stored time, so
 * one call with no arguments spans every stored time.
 */
package unnamed

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

@Dao
interface WaterDao {

    /**
     * Returns one new row id per item, in the order passed.
     */
    @Insert
    fun insertWater(vararg water: DwNotifyItem): List<Long>

    @Query("select * from water where time>=:startTime and time <=:endTime")
    fun getWaterByTimeRange(
        startTime: Long, endTime: Long
    ): List<DwNotifyItem>

    @Query("select * from water order by id")
    fun getAllWater(): List<DwNotifyItem>

    @Query("select * from water where timeStr =:timeStr")
    fun getWaterByTimeStr(timeStr: String): List<DwNotifyItem>

    @Update
    fun update(vararg water: DwNotifyItem)

    /**
     * start 为 0 时取最早的时间，end 为 0 时取最新的时间
     * @param start 开始时间
     * @param end 结束时间
     */
    fun getWaterList(
        start: Long = 0L, end: Long = 0L
    ): List<DwNotifyItem> {
        // Example: start 0 and end 500 query from the earliest stored time through 500 inclusive;
        // a literal 0 bound can't be asked for.
        val earliestTime = if (start == 0L) getEarliestTime() else start
        val latestTime = if (end == 0L) getLatestTime() else end
        return getWaterByTimeRange(earliestTime, latestTime)
    }

    /**
     * 获取最新的时间
     */
    @Query("select time from water order by time desc limit 1")
    fun getLatestTime(): Long

    /**
     * 获取最早的时间
     */
    @Query("select time from water order by time asc limit 1")
    fun getEarliestTime(): Long

    /**
     * timeStr 没有记录时调用 update 并返回 true，否则返回 false
     */
    fun upsert(bean: DwNotifyItem): Boolean {
        val isEmpty = getWaterByTimeStr(bean.timeStr).isEmpty()
        if (isEmpty) {
            update(bean)
        }
        return isEmpty
    }
}
