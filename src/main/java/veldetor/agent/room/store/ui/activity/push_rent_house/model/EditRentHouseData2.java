/*
 * Holds a response with an int code, a msg string and a data part whose contract entry describes a
 * rental listing through string fields, two string lists and a list of grouped images. Only
 * getters exist and no constructor or setter is defined, so every value stays 0 or null unless it
 * is written into the private fields from outside. Callers must check data and contract for null
 * before reading deeper.
 */
package veldetor.agent.room.store.ui.activity.push_rent_house.model;

import veldetor.agent.room.store.ui.activity.pushhouse.model.EditHouseData1;

import java.util.List;

public class EditRentHouseData2 {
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
            private String house_title;
            private String zujin;
            private String zhuangxiuleixing;
            private List<String> house_tag;
            private List<String> peitaosheshi;
            private String fangdongzishu;
            private String zhifufangshi;
            private String zuqishichang;
            /**
             * Uses the ImageBean type nested in EditHouseData1 rather than a type of its own, so
             * each entry is a title with an imglist of id and image strings, and any change to
             * that class changes this list's shape too.
             */
            private List<EditHouseData1.DataBean.ContractBean.ImageBean> image;

            public String getHouse_title() {
                return house_title;
            }

            public String getZujin() {
                return zujin;
            }

            public String getZhuangxiuleixing() {
                return zhuangxiuleixing;
            }

            public List<String> getHouse_tag() {
                return house_tag;
            }

            public List<String> getPeitaosheshi() {
                return peitaosheshi;
            }

            public String getFangdongzishu() {
                return fangdongzishu;
            }

            public String getZhifufangshi() {
                return zhifufangshi;
            }

            public String getZuqishichang() {
                return zuqishichang;
            }

            public List<EditHouseData1.DataBean.ContractBean.ImageBean> getImage() {
                return image;
            }
        }
    }
}
