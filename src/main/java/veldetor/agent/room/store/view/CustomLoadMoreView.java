/*
 * Supplies LoadMoreView with one layout and the ids of its loading, failed and ended views, which
 * must all exist inside view_custom_load_more.
 */
package veldetor.agent.room.store.view;

import com.chad.library.adapter.base.loadmore.LoadMoreView;

import veldetor.agent.room.store.R;

/**
 * 列表底部的加载更多：加载中 / 加载失败 / 没有更多了
 */
public class CustomLoadMoreView extends LoadMoreView {

    @Override
    protected int getLayoutId() {
        return R.layout.view_custom_load_more;
    }

    @Override
    protected int getLoadingViewId() {
        return R.id.load_more_loading_view;
    }

    @Override
    protected int getLoadFailViewId() {
        return R.id.load_more_load_fail_view;
    }

    @Override
    protected int getLoadEndViewId() {
        return R.id.load_more_load_end_view;
    }
}
