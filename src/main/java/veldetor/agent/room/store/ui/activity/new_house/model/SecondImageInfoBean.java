/*
 * Wraps a type and sum string pair that only the ImageBean constructor sets and nothing changes
 * later. The outer class and DataBean have no members of their own and only provide the nesting.
 */
package veldetor.agent.room.store.ui.activity.new_house.model;

public class SecondImageInfoBean {

    public static class DataBean {

        public static class ImageBean {
            private String type;
            private String sum;

            public ImageBean(String type, String sum) {
                this.type = type;
                this.sum = sum;
            }

            public String getType() {
                return type;
            }

            public String getSum() {
                return sum;
            }
        }
    }
}
