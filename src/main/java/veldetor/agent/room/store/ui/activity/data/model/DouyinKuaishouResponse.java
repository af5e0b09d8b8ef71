/*
 * Extends Response with a data object holding one ListBean of four int counters; despite its name,
 * list is a single object, not a collection.
 */
package veldetor.agent.room.store.ui.activity.data.model;

import veldetor.agent.room.store.data.Response;

public class DouyinKuaishouResponse extends Response {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private ListBean list;

        public ListBean getList() {
            return list;
        }

        /**
         * All four counters are int, so an unfilled one reads 0, the same as a real zero.
         */
        public static class ListBean {
            private int fangke_num;
            private int liulan_num;
            private int yuekan_num;
            private int dianhua_num;

            public int getFangke_num() {
                return fangke_num;
            }

            public int getLiulan_num() {
                return liulan_num;
            }

            public int getYuekan_num() {
                return yuekan_num;
            }

            public int getDianhua_num() {
                return dianhua_num;
            }
        }
    }
}
