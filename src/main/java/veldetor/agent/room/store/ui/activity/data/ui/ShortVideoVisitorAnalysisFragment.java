/*
 * Shows two rows of visitor avatars for one of two short-video tabs and lets the user open a
 * customer list for the chosen tab. When the view is created and on each tab click, the tab
 * highlight is swapped, both avatar containers are emptied, and getFangkeFenxiData asks Api for
 * that tab's data. A successful reply reaches setData, which fills flHeads1 and flHeads2 with up
 * to ten avatars each. indexTab records the selected tab (1 or 2) and is shared by click and
 * refresh. fenxiDisposable holds the one live request so that a newer load or onDestroyView can
 * cancel it.
 */
package veldetor.agent.room.store.ui.activity.data.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;

import veldetor.agent.room.store.R;
import veldetor.agent.room.store.base.BaseFragment;
import veldetor.agent.room.store.ui.activity.data.model.SiyuDataFenxiBean;
import veldetor.agent.room.store.ui.activity.wode.MeCustomersActivity;
import veldetor.agent.room.store.ui.fragment.wode.model.MyHuokeListBean;
import veldetor.agent.room.store.utils.StateUtils;
import veldetor.agent.room.store.utils.net.Api;
import veldetor.agent.room.store.utils.net.ExceptionHelper;
import veldetor.agent.room.store.utils.net.RxScheduler;
import veldetor.agent.room.store.view.CircleImageView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * 快手｜抖音
 */

public class ShortVideoVisitorAnalysisFragment extends BaseFragment {
    /**
     * Selected tab code: 1 for the kuaishou tab, 2 for the douyin tab. It picks the endpoint and
     * is passed on to MeCustomersActivity.
     */
    private int indexTab;
    /**
     * Subscription of the current request; each new load disposes the previous one, so at most one
     * request stays live.
     */
    private Disposable fenxiDisposable;
    @BindView(R.id.fl_heads1)
    FrameLayout flHeads1;
    @BindView(R.id.fl_heads2)
    FrameLayout flHeads2;
    @BindView(R.id.douyin)
    TextView douyin;
    @BindView(R.id.kuaishou)
    TextView kuaishou;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_short_video_visitor_analysis, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The screen opens on tab 1, with kuaishou highlighted and its data loaded.
        checkTab(kuaishou, douyin);
        flHeads1.removeAllViews();
        flHeads2.removeAllViews();
        getFangkeFenxiData(1);
        indexTab = 1;
    }


    @OnClick({R.id.ll_zuijin_laifang, R.id.ll_zuiduo_laifang, R.id.douyin, R.id.kuaishou})
    public void click(View view) {
        // Built on every click but started only by the two row cases; the tab cases ignore it.
        Intent intent = new Intent(getActivity(), MeCustomersActivity.class);
        switch (view.getId()) {
            case R.id.douyin://抖音
                checkTab(douyin, kuaishou);
                // Old avatars are cleared before the reload because setData only appends views.
                flHeads1.removeAllViews();
                flHeads2.removeAllViews();
                getFangkeFenxiData(2);
                indexTab = 2;
                break;
            case R.id.kuaishou://快手
                checkTab(kuaishou, douyin);
                flHeads1.removeAllViews();
                flHeads2.removeAllViews();
                getFangkeFenxiData(1);
                indexTab = 1;
                break;
            case R.id.ll_zuijin_laifang://最近访问者
                // Forwards the current tab code, e.g. 2 after a douyin click, so the opened list
                // matches the visible tab.
                intent.putExtra("index_tab", indexTab);
                intent.putExtra("title", "最近访问记录");
                startActivity(intent);
                break;
            case R.id.ll_zuiduo_laifang://浏览最多
                intent.putExtra("index_tab", indexTab);
                intent.putExtra("title", "浏览最多的访客");
                startActivity(intent);
                break;
        }
    }


    /**
     * Marks v1 as selected (white text on the new_home_origin_btn_bg background) and v2 as
     * unselected (black_body text, background removed); callers pass the clicked tab first.
     */
    private void checkTab(TextView v1, TextView v2) {
        v1.setTextColor(ContextCompat.getColor(getActivity(), R.color.white));
        v2.setTextColor(ContextCompat.getColor(getActivity(), R.color.black_body));
        v1.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.new_home_origin_btn_bg));
        v2.setBackground(null);
    }


    private void getFangkeFenxiData(int INDEX_TAB) {
        // Disposing the previous request keeps a late reply for the other tab from adding its
        // avatars to the containers that were just cleared.
        if (fenxiDisposable != null) {
            fenxiDisposable.dispose();
        }
        // Only 1 and 2 start a request; any other value leaves no request running, since the old
        // one was already disposed.
        if (INDEX_TAB == 1) {
            fenxiDisposable = Api.getInstance().kuaishoufenxi().compose(RxScheduler.observableTransformer())
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable disposable) throws Exception {
                        }
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(bean -> {
                        dismissLoadingDialog("");
                        // Code 0 means success; any other code is passed with its message to
                        // StateUtils.codeAnalysis, and the avatar rows stay empty.
                        if (bean.getCode() == 0) {
                            setData(bean);
                        } else {
                            StateUtils.codeAnalysis(getActivity(), bean.getCode(), bean.getMsg());
                        }
                    }, e -> {
                        // Network or parsing failures are turned into a message by ExceptionHelper
                        // and passed to dismissLoadingDialog.
                        dismissLoadingDialog(ExceptionHelper.handleException(e));
                    });
        } else if (INDEX_TAB == 2) {
            // Same pipeline as tab 1, differing only in the endpoint called.
            fenxiDisposable = Api.getInstance().douyinFenxi().compose(RxScheduler.observableTransformer())
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable disposable) throws Exception {
                        }
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(bean -> {
                        dismissLoadingDialog("");
                        if (bean.getCode() == 0) {
                            setData(bean);
                        } else {
                            StateUtils.codeAnalysis(getActivity(), bean.getCode(), bean.getMsg());
                        }
                    }, e -> {
                        dismissLoadingDialog(ExceptionHelper.handleException(e));
                    });
        }
    }

    private void setData(SiyuDataFenxiBean fenxiBean) {
        // The zuiduo list fills flHeads2 and the zuijin list fills flHeads1. Both lists are read
        // directly, so the reply's data must contain them.
        List<MyHuokeListBean.DataBean.ListBean> laifangData = fenxiBean.getData().getZuiduo();
        List<MyHuokeListBean.DataBean.ListBean> zuijinData = fenxiBean.getData().getZuijin();

        for (int i = 0; i < zuijinData.size(); i++) {
            // At most ten avatars are drawn per row: a list of 14 entries yields views for indices
            // 0 to 9 only.
            if (i == 10) {
                break;
            }
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams((int) getResources().getDimension(R.dimen.dp_20), (int) getResources().getDimension(R.dimen.dp_20));
            // Avatars share one FrameLayout, each dp_20 square, and are shifted right by dp_15 per
            // index, so avatar i=3 starts 3 × dp_15 from the left edge.
            layoutParams.setMargins((int) getResources().getDimension(R.dimen.dp_15) * i, 0, 0, 0);
            CircleImageView circleImageView = new CircleImageView(getActivity());
            circleImageView.setLayoutParams(layoutParams);
            // Glide loads the head image URL asynchronously and shows ico_head_portrait if the
            // load fails.
            Glide.with(this).load(zuijinData.get(i).getHeadimgurl()).error(R.drawable.ico_head_portrait).into(circleImageView);
            flHeads1.addView(circleImageView);
        }

        // Same ten-item cap and offset rules as the loop above, applied to the second list and
        // flHeads2.
        for (int i = 0; i < laifangData.size(); i++) {
            if (i == 10) {
                break;
            }
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams((int) getResources().getDimension(R.dimen.dp_20), (int) getResources().getDimension(R.dimen.dp_20));
            layoutParams.setMargins((int) getResources().getDimension(R.dimen.dp_15) * i, 0, 0, 0);
            CircleImageView circleImageView = new CircleImageView(getActivity());
            circleImageView.setLayoutParams(layoutParams);
            Glide.with(this).load(laifangData.get(i).getHeadimgurl()).error(R.drawable.ico_head_portrait).into(circleImageView);
            flHeads2.addView(circleImageView);
        }
    }


    @Override
    public void showLoadingDialog(String msg) {

    }

    @Override
    public void dismissLoadingDialog(String msg) {

    }


    /**
     * Reloads the data of the selected tab. It does not change indexTab or the tab highlight.
     */
    public void refresh() {
        // Clearing first matters because setData appends; skipping it would leave the old avatars
        // under the new ones.
        flHeads1.removeAllViews();
        flHeads2.removeAllViews();
        getFangkeFenxiData(indexTab);
    }

    @Override
    public void onDestroyView() {
        // Cancels a pending reply so setData does not run after the fragment's view is destroyed.
        if (fenxiDisposable != null) {
            fenxiDisposable.dispose();
        }
        super.onDestroyView();
    }
}
