/*
 * Same code, data and msg envelope, with list entries made of seven strings: f_mobile, mobile,
 * nickname, create_time, num, headimgurl and openid.
 */
package veldetor.agent.room.store.ui.fragment.wode.model;

import java.util.List;

public class MyHuokeListBean {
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
            /**
             * f_mobile and mobile are independent fields; this class does not relate one to the
             * other.
             */
            private String f_mobile;
            private String nickname;
            private String create_time;
            /**
             * num is a string; compared as text, "12" sorts before "9", so parse it before numeric
             * use.
             */
            private String num;
            private String headimgurl;
            private String mobile;
            private String openid;

            public String getF_mobile() {
                return f_mobile;
            }

            public String getNickname() {
                return nickname;
            }

            public String getCreate_time() {
                return create_time;
            }

            public String getNum() {
                return num;
            }

            public String getHeadimgurl() {
                return headimgurl;
            }

            public String getMobile() {
                return mobile;
            }

            public String getOpenid() {
                return openid;
            }
        }
    }
}
