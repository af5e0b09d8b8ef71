/*
 * Holds a response with a code, a message and a data object that wraps a list of personnel
 * entries. Each entry carries a serial number and a name as strings.
 */
package veldetor.agent.room.store.ui.activity.data.model;

import java.util.List;

public class MyMendianJjrBean {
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
        private List<PersonnelBean> personnel;

        public List<PersonnelBean> getPersonnel() {
            return personnel;
        }

        /**
         * One personnel entry, read only through its two getters.
         */
        public static class PersonnelBean {
            private String personnel_serial_number;
            private String name;

            public String getPersonnel_serial_number() {
                return personnel_serial_number;
            }

            public String getName() {
                return name;
            }
        }
    }
}
