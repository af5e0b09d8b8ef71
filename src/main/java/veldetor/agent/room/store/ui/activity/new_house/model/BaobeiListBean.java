/*
 * Holds a list reply whose data.list carries ItemBaobeiBean rows, the type BaobeiListAdapter
 * binds; data and list are each null when absent.
 */
package veldetor.agent.room.store.ui.activity.new_house.model;

import java.util.List;

public class BaobeiListBean {
    private int code;
    private DataBean data;
    private String msg;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public static class DataBean {
        private List<ItemBaobeiBean> list;

        public List<ItemBaobeiBean> getList() {
            return list;
        }
    }
}
