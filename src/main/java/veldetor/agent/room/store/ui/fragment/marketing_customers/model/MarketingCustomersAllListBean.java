/*
 * Model of the marketing summary reply, extending Response. Its data holds one DataListAllItemBean
 * per marketing tool, under nine named fields. Each item carries counters as strings, plus three
 * fields that client code writes through setters: icon, titleKey and open.
 * MarketingCustomersFragment sets icon and titleKey, and open starts false until setOpen changes
 * it.
 */
package veldetor.agent.room.store.ui.fragment.marketing_customers.model;

import veldetor.agent.room.store.data.Response;

public class MarketingCustomersAllListBean extends Response {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Any of the nine tools may be null here, and MarketingCustomersFragment.add skips the null
     * ones.
     */
    public static class DataBean {
        private DataListAllItemBean jingxuan;
        private DataListAllItemBean poster;
        private DataListAllItemBean bounty;
        private DataListAllItemBean coupon;
        private DataListAllItemBean discount;
        private DataListAllItemBean house;
        private DataListAllItemBean article;
        private DataListAllItemBean house_comment;
        private DataListAllItemBean house_calendar;

        public DataListAllItemBean getJingxuan() {
            return jingxuan;
        }

        public DataListAllItemBean getPoster() {
            return poster;
        }

        public DataListAllItemBean getBounty() {
            return bounty;
        }

        public DataListAllItemBean getCoupon() {
            return coupon;
        }

        public DataListAllItemBean getDiscount() {
            return discount;
        }

        public DataListAllItemBean getHouse() {
            return house;
        }

        public DataListAllItemBean getArticle() {
            return article;
        }

        public DataListAllItemBean getHouse_comment() {
            return house_comment;
        }

        public DataListAllItemBean getHouse_calendar() {
            return house_calendar;
        }

        /**
         * One type is shared by all nine tools, so its string counters cover every kind a tool can
         * report. A counter that a given tool does not report stays null.
         */
        public static class DataListAllItemBean {
            /**
             * A drawable resource id that MarketingCustomersFragment sets; it is 0 until then.
             */
            private int icon;
            /**
             * Null until MarketingCustomersFragment.add sets it.
             */
            private String titleKey;
            /**
             * Has a getter but no setter, so it stays 0 unless it is filled from the reply.
             */
            private int explainIcon;
            private String tips;
            /**
             * All the counters from here on are strings, so any arithmetic or comparison on them
             * needs parsing first.
             */
            private String create;
            private String provide;
            private String valid;
            private String invalid;
            /**
             * Whether the card is expanded. It is false by default and changes only through
             * setOpen.
             */
            private boolean open;
            private String share;
            private String view;
            private String visitor;
            private String success;
            private String end;
            private String relay;

            public int getIcon() {
                return icon;
            }

            /**
             * Called by MarketingCustomersFragment.add for every card it keeps.
             */
            public void setIcon(int icon) {
                this.icon = icon;
            }

            public String getTitleKey() {
                return titleKey;
            }

            public void setTitleKey(String titleKey) {
                this.titleKey = titleKey;
            }

            public int getExplainIcon() {
                return explainIcon;
            }

            public String getTips() {
                return tips;
            }

            public String getCreate() {
                return create;
            }

            public String getProvide() {
                return provide;
            }

            public String getValid() {
                return valid;
            }

            public String getInvalid() {
                return invalid;
            }

            public boolean isOpen() {
                return open;
            }

            public void setOpen(boolean open) {
                this.open = open;
            }

            public String getShare() {
                return share;
            }

            public String getView() {
                return view;
            }

            public String getVisitor() {
                return visitor;
            }

            public String getSuccess() {
                return success;
            }

            public String getEnd() {
                return end;
            }

            public String getRelay() {
                return relay;
            }
        }
    }
}
