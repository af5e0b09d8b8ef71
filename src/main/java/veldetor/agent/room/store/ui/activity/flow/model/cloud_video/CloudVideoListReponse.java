/*
 * Extends Response with a data object carrying a list of video entries. Each entry has an id, two
 * platform flags, file and cover strings, a title, a house name, six int counters and a list of
 * children. Each child repeats the six counters for one platform and adds a state string. Nothing
 * here ties the entry's counters to the children's figures, so any total across platforms must be
 * computed by the caller.
 */
package veldetor.agent.room.store.ui.activity.flow.model.cloud_video;

import veldetor.agent.room.store.data.Response;

import java.util.List;

public class CloudVideoListReponse extends Response {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        /**
         * One video. The counters are ints, so a missing value reads as 0 and no count above
         * 2147483647 can be held.
         */
        public static class ListBean {
            private String id;
            /**
             * kuaishou and douyin are independent booleans, so a video can be flagged for both
             * platforms, one, or neither.
             */
            private boolean kuaishou;
            private boolean douyin;
            private String file;
            private String cover_url;
            private String title;
            private String house_name;
            private int like_count;
            private int share_count;
            private int comment_count;
            private int download_count;
            private int forward_count;
            private int view_count;
            /**
             * Per-platform breakdown. It is null when never assigned, so callers should treat it
             * as possibly absent.
             */
            private List<ChildrenBean> children;

            public String getId() {
                return id;
            }

            public boolean isKuaishou() {
                return kuaishou;
            }

            public boolean isDouyin() {
                return douyin;
            }

            public String getFile() {
                return file;
            }

            public String getCover_url() {
                return cover_url;
            }

            public String getTitle() {
                return title;
            }

            public String getHouse_name() {
                return house_name;
            }

            public int getLike_count() {
                return like_count;
            }

            public int getShare_count() {
                return share_count;
            }

            public int getComment_count() {
                return comment_count;
            }

            public int getDownload_count() {
                return download_count;
            }

            public int getForward_count() {
                return forward_count;
            }

            public int getView_count() {
                return view_count;
            }

            public List<ChildrenBean> getChildren() {
                return children;
            }

            /**
             * One platform's figures. platform and state are free strings, with no fixed set of
             * values defined here.
             */
            public static class ChildrenBean {
                private String platform;
                private int view_count;
                private int share_count;
                private int like_count;
                private int forward_count;
                private int download_count;
                private int comment_count;
                private String state;

                public String getPlatform() {
                    return platform;
                }

                public int getView_count() {
                    return view_count;
                }

                public int getShare_count() {
                    return share_count;
                }

                public int getLike_count() {
                    return like_count;
                }

                public int getForward_count() {
                    return forward_count;
                }

                public int getDownload_count() {
                    return download_count;
                }

                public int getComment_count() {
                    return comment_count;
                }

                public String getState() {
                    return state;
                }
            }
        }
    }
}
