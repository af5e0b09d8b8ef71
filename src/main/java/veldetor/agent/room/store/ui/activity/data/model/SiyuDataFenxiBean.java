/*
 * Holds a response with a code, a message and data. The data carries two lists, zuiduo and zuijin,
 * and both use the list entry type from MyHuokeListBean, so one item type serves both lists.
 */
package veldetor.agent.room.store.ui.activity.data.model;

import veldetor.agent.room.store.ui.fragment.wode.model.MyHuokeListBean;

import java.util.List;

public class SiyuDataFenxiBean {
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
        /**
         * Both lists are null, not empty, if never assigned.
         */
        private List<MyHuokeListBean.DataBean.ListBean> zuiduo;
        private List<MyHuokeListBean.DataBean.ListBean> zuijin;

        public List<MyHuokeListBean.DataBean.ListBean> getZuiduo() {
            return zuiduo;
        }

        public List<MyHuokeListBean.DataBean.ListBean> getZuijin() {
            return zuijin;
        }
    }
}
