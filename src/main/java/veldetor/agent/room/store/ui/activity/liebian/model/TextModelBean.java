/*
 * Text list response with code, msg and data.list of entries, each a text plus a show flag. The
 * selection screens set show on one entry and clear it on the rest, and the text is what they
 * return to the caller.
 */
package veldetor.agent.room.store.ui.activity.liebian.model;

import java.util.List;

public class TextModelBean {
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
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String text;
            private boolean show;

            public String getText() {
                return text;
            }

            public boolean isShow() {
                return show;
            }

            public void setShow(boolean show) {
                this.show = show;
            }
        }
    }
}
