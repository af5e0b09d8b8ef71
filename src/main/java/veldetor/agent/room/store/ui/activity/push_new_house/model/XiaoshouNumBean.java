/*
 * Serializable pair of two strings, sale_no and fazheng_time, which can be passed intact through
 * Java serialization. There is no no-argument constructor, so both values are supplied at
 * creation. Either may be null, and the setters can replace them later.
 */
package veldetor.agent.room.store.ui.activity.push_new_house.model;

import java.io.Serializable;

public class XiaoshouNumBean implements Serializable {
    private String sale_no;
    private String fazheng_time;

    public XiaoshouNumBean(String sale_no, String fazheng_time) {
        this.sale_no = sale_no;
        this.fazheng_time = fazheng_time;
    }

    public String getSale_no() {
        return sale_no;
    }

    public void setSale_no(String sale_no) {
        this.sale_no = sale_no;
    }

    public String getFazheng_time() {
        return fazheng_time;
    }

    public void setFazheng_time(String fazheng_time) {
        this.fazheng_time = fazheng_time;
    }
}
