/*
 * A Room entity for one water reminder row, with private fields reached through getters and
 * setters. It keeps the reminder time twice, in time and in timeStr.
 */
package unnamed;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A water reminder: its label (num), its time "HH:mm" and its switch state (0 off, 1 on).
 */
@Entity(tableName = "water")
public class DwNotifyItem {
    /**
     * id stays 0 until Room inserts the row and generates a key.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;
    private String num;
    private String time;
    /** The same "HH:mm" as time, in the column that WaterDao's queries name; set with time. */
    private String timeStr;
    private int state;

    public DwNotifyItem(String num, String time, int state) {
        this.num = num;
        this.time = time;
        this.timeStr = time;
        this.state = state;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
        this.timeStr = time;
    }

    public String getTimeStr() {
        return timeStr;
    }

    /**
     * This setter changes only timeStr, so moving a reminder's time goes through setTime to keep
     * the two fields equal.
     */
    public void setTimeStr(String timeStr) {
        this.timeStr = timeStr;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
