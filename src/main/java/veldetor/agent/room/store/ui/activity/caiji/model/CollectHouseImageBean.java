/*
 * Holds a response whose data is a list of UploadimgBean.DataBean entries, the same type the two
 * detail beans in this package use for their images.
 */
package veldetor.agent.room.store.ui.activity.caiji.model;

import veldetor.agent.room.store.ui.activity.second_house.model.UploadimgBean;

import java.util.ArrayList;

public class CollectHouseImageBean {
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
        private ArrayList<UploadimgBean.DataBean> list;

        public ArrayList<UploadimgBean.DataBean> getList() {
            return list;
        }
    }
}
