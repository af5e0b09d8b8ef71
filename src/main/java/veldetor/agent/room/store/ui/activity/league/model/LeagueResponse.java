/*
 * A Response whose data holds two items of MarketingCustomersAllListBean's DataListAllItemBean
 * type, one under house and one under customer. Either getter returns null when that part was
 * never set.
 */
package veldetor.agent.room.store.ui.activity.league.model;

import veldetor.agent.room.store.data.Response;
import veldetor.agent.room.store.ui.fragment.marketing_customers.model.MarketingCustomersAllListBean;

public class LeagueResponse extends Response {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * house and customer share one item type, so the same reading code can handle either.
         */
        private MarketingCustomersAllListBean.DataBean.DataListAllItemBean house;
        private MarketingCustomersAllListBean.DataBean.DataListAllItemBean customer;

        public MarketingCustomersAllListBean.DataBean.DataListAllItemBean getHouse() {
            return house;
        }

        public MarketingCustomersAllListBean.DataBean.DataListAllItemBean getCustomer() {
            return customer;
        }
    }
}
