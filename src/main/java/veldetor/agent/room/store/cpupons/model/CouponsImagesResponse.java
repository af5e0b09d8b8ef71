/*
 * Maps a coupon image list response. Gson fills the nested data object, so read items through
 * getData().getList(); the outer list stays null when the JSON has no top-level list.
 */
package veldetor.agent.room.store.cpupons.model;

import veldetor.agent.room.store.data.Response;

import java.util.List;

/**
 * 外层与 data 同型：{code, msg, data: {list: [...]}}
 */
public class CouponsImagesResponse extends Response<CouponsImagesResponse> {
    private List<DataBean.ListBean> list;
    private CouponsImagesResponse data;

    public List<DataBean.ListBean> getList() {
        return list;
    }

    public CouponsImagesResponse getData() {
        return data;
    }

    public static class DataBean {

        public static class ListBean {
            private String image;
            private boolean is_click;

            public String getImage() {
                return image;
            }

            public boolean isIs_click() {
                return is_click;
            }

            /**
             * is_click can be changed in memory; a fresh response resets it to the server value,
             * which is false when absent.
             */
            public void setIs_click(boolean is_click) {
                this.is_click = is_click;
            }
        }
    }
}
