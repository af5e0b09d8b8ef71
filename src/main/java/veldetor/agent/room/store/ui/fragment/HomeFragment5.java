/*
 * Shows a fixed label from the fragment_fangyuan layout. Tapping the label opens the Umeng share
 * board with the text "hello" and three targets: WEIXIN, WEIXIN_CIRCLE and QQ. The board's click
 * callback and the share listener are each built around this fragment. share passes getActivity()
 * to ShareAction, so it relies on the fragment being attached.
 */
package veldetor.agent.room.store.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import veldetor.agent.room.store.R;
import veldetor.agent.room.store.base.BaseFragment;

public class HomeFragment5 extends BaseFragment {

    @BindView(R.id.tv)
    TextView tv;

    private static final String TAG = "HomeFragment5";

    /**
     * 友盟分享监听
     */
    UMShareListener shareListener = new ShareResultListener(this);

    /**
     * bottom dialog
     */
    final void share() {
        // Each tap builds a fresh ShareAction and a fresh ShareboardCallback rather than reusing
        // one.
        new ShareAction(getActivity())
                .withText("hello")
                .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ)
                .setShareboardclickCallback(new ShareboardCallback(this)
                )
                .open();
    }

    public static HomeFragment5 newInstance() {
        return new HomeFragment5();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_fangyuan, null);
        // Bind before setting the click listener, because tv is null until ButterKnife fills it.
        unbinder = ButterKnife.bind(this, view);
        tv.setText("首页5");
        tv.setOnClickListener(v->{
            share();
        });
        return view;
    }

    /**
     * Empty, so loading calls show nothing.
     */
    @Override
    public void showLoadingDialog(String msg) {

    }

    @Override
    public void dismissLoadingDialog(String error) {

    }
}
