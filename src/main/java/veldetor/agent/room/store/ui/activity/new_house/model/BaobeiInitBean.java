/*
 * Holds a reply with a list of house types and a baobei_day string. Each HouseTypeBean implements
 * the picker library's IPickerViewData, so the list can feed a picker as it is.
 */
package veldetor.agent.room.store.ui.activity.new_house.model;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

public class BaobeiInitBean {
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
        private List<HouseTypeBean> house_type;
        private String baobei_day;

        public List<HouseTypeBean> getHouse_type() {
            return house_type;
        }

        public String getBaobei_day() {
            return baobei_day;
        }

        /**
         * The picker labels each option with getPickerViewText; the serial number is not shown but
         * stays available on the chosen bean.
         */
        public static class HouseTypeBean implements IPickerViewData {
            private String serial_number_house_type;
            private String name;

            public String getSerial_number_house_type() {
                return serial_number_house_type;
            }

            public String getName() {
                return name;
            }

            // 选择器里显示户型名称
            public String getPickerViewText() {
                return name;
            }
        }
    }
}
