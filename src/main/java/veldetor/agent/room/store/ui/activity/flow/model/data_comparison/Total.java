/*
 * Holds six int counters for views, comments, shares, downloads, likes and forwards, read only
 * through getters. Its fields match the counters of CloudVideoListReponse entries, but no code
 * here converts between the two.
 */
package veldetor.agent.room.store.ui.activity.flow.model.data_comparison;

public class Total {
    private int view_count;
    private int comment_count;
    private int share_count;
    private int download_count;
    private int like_count;
    private int forward_count;

    public int getView_count() {
        return view_count;
    }

    public int getComment_count() {
        return comment_count;
    }

    public int getShare_count() {
        return share_count;
    }

    public int getDownload_count() {
        return download_count;
    }

    public int getLike_count() {
        return like_count;
    }

    public int getForward_count() {
        return forward_count;
    }
}
