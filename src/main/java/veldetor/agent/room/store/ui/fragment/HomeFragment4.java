/*
 * Shows one TextView from the fragment_fangyuan layout carrying a fixed label, with no click
 * handling; ButterKnife fills tv through HomeFragment4_ViewBinding during onCreateView.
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

import veldetor.agent.room.store.R;
import veldetor.agent.room.store.base.BaseFragment;

public class HomeFragment4 extends BaseFragment {

    @BindView(R.id.tv)
    TextView tv;

    public static HomeFragment4 newInstance() {
        return new HomeFragment4();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_fangyuan, null);
        // Must run before setText, since tv stays null until the binding sets it; the Unbinder
        // goes to the inherited field.
        unbinder = ButterKnife.bind(this, view);
        tv.setText("首页4");
        return view;
    }

    /**
     * Empty, so loading calls have no effect.
     */
    @Override
    public void showLoadingDialog(String msg) {

    }

    @Override
    public void dismissLoadingDialog(String error) {

    }
}
