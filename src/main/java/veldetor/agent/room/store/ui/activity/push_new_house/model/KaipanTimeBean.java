/*
 * A Serializable pair of strings, remarks and opening_time, stored as given with no parsing.
 */
package veldetor.agent.room.store.ui.activity.push_new_house.model;

import java.io.Serializable;

public class KaipanTimeBean implements Serializable {
    private String remarks;
    private String opening_time;


    /**
     * The only constructor, so every instance needs both values up front; either may be null.
     */
    public KaipanTimeBean(String remarks, String opening_time) {
        this.remarks = remarks;
        this.opening_time = opening_time;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getOpening_time() {
        return opening_time;
    }

    public void setOpening_time(String opening_time) {
        this.opening_time = opening_time;
    }

    @Override
    public String toString() {
        // With remarks a and opening_time b this yields KaipanTimeBean{remarks='a',
        // opening_time='b'}; a null value shows as 'null'.
        return "KaipanTimeBean{" +
                "remarks='" + remarks + '\'' +
                ", opening_time='" + opening_time + '\'' +
                '}';
    }
}
