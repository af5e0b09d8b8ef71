/*
 * Carries, under the shared Response base, a list of per-type entries. Each entry has a type
 * string and four int fangke counts: overall, day, three and seven.
 */
package veldetor.agent.room.store.ui.fragment.chaojihome.model;

import veldetor.agent.room.store.data.Response;

import java.util.List;

public class HomeTongjiResponse extends Response {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String type;
            /**
             * All four counts are ints, so a count missing from an entry reads as 0 rather than
             * null, and a caller cannot tell it from a real zero.
             */
            private int fangke_num;
            private int day_fangke_num;
            private int three_fangke_num;
            private int seven_fangke_num;

            public String getType() {
                return type;
            }

            public int getFangke_num() {
                return fangke_num;
            }

            public int getDay_fangke_num() {
                return day_fangke_num;
            }

            public int getThree_fangke_num() {
                return three_fangke_num;
            }

            public int getSeven_fangke_num() {
                return seven_fangke_num;
            }
        }
    }
}
