/*
 * A Room entity for one medicine reminder row; Room reads and writes its private fields through
 * the getters and setters.
 */
package unnamed;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A medicine reminder: its label (num), its time "HH:mm" and its switch state (0 off, 1 on).
 */
@Entity(tableName = "drug")
public class DrugNotifyItem {
    /**
     * id stays 0 until Room inserts the row and assigns the next generated key. Updates match rows
     * by this id, so an item must be inserted before it can be updated.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;
    private String num;
    private String time;
    private int state;

    public DrugNotifyItem(String num, String time, int state) {
        this.num = num;
        this.time = time;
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
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
