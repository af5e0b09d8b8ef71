/*
 * Model of a comparison reply, extending Response, nested three levels deep. data has four groups:
 * shop, store, personnel and house. Each group holds three counter sets: house, house_comment and
 * house_calendar. Each set holds relay, visitor, view and share as strings, and there are getters
 * only.
 */
package veldetor.agent.room.store.ui.fragment.marketing_customers.model;

import veldetor.agent.room.store.data.Response;

public class MarketingCustomersContrastResponse extends Response {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Any of the four groups reads as null if the reply leaves it out.
     */
    public static class DataBean {
        private GroupBean shop;
        private GroupBean store;
        private GroupBean personnel;
        private GroupBean house;

        public GroupBean getShop() {
            return shop;
        }

        public GroupBean getStore() {
            return store;
        }

        public GroupBean getPersonnel() {
            return personnel;
        }

        public GroupBean getHouse() {
            return house;
        }
    }

    /**
     * The same type is used for all four groups, and a counter set missing from a group reads as
     * null.
     */
    public static class GroupBean {
        private CountBean house;
        private CountBean house_comment;
        private CountBean house_calendar;

        public CountBean getHouse() {
            return house;
        }

        public CountBean getHouse_comment() {
            return house_comment;
        }

        public CountBean getHouse_calendar() {
            return house_calendar;
        }
    }

    /**
     * The values are strings, so comparing two groups needs the values parsed first.
     */
    public static class CountBean {
        private String relay;
        private String visitor;
        private String view;
        private String share;

        public String getRelay() {
            return relay;
        }

        public String getVisitor() {
            return visitor;
        }

        public String getView() {
            return view;
        }

        public String getShare() {
            return share;
        }
    }
}
