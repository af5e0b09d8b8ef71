/*
 * Holds a response whose data wraps a contract object, which holds the notice list. Each item has
 * an id, title, content, creation time and a look_status. All fields are read-only except
 * look_status.
 */
package veldetor.agent.room.store.ui.activity.news.model;

import java.util.List;

public class XiaoxiListBean {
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
        private ContractBean contract;

        public ContractBean getContract() {
            return contract;
        }

        public static class ContractBean {
            private List<ListBean> list;

            public List<ListBean> getList() {
                return list;
            }

            public static class ListBean {
                private String id;
                /**
                 * An int, so it reads 0 when never set. The notice rows treat 0 as unread.
                 */
                private int look_status;
                private String title;
                private String content;
                private String create_time;

                public String getId() {
                    return id;
                }

                public int getLook_status() {
                    return look_status;
                }

                /**
                 * The only setter in this class. A screen can flip an item from 0 to 1 locally and
                 * rebind the row to hide its dot without reloading.
                 */
                public void setLook_status(int look_status) {
                    this.look_status = look_status;
                }

                public String getTitle() {
                    return title;
                }

                public String getContent() {
                    return content;
                }

                public String getCreate_time() {
                    return create_time;
                }
            }
        }
    }
}
