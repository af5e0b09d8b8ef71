/*
 * Shows one TextView from the fragment_fangyuan layout with a fixed label. Tapping the label
 * starts the device home screen through an ACTION_MAIN intent with CATEGORY_HOME, which puts the
 * app in the background.
 */
package veldetor.agent.room.store.ui.fragment;

import android.content.Intent;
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

public class HomeFragment extends BaseFragment{

    @BindView(R.id.tv)
    TextView tv;

    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_fangyuan, null);
        // Fills tv through HomeFragment_ViewBinding and keeps the returned Unbinder in the
        // inherited field; tv is null before this call.
        unbinder = ButterKnife.bind(this, view);
        tv.setText("首页1");
        tv.setOnClickListener(v->{
            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.addCategory(Intent.CATEGORY_HOME);
            startActivity(intent);
        });

        return view;
    }

    /**
     * Both loading callbacks are empty, so loading calls have no visible effect here.
     */
    @Override
    public void showLoadingDialog(String msg) {

    }

    @Override
    public void dismissLoadingDialog(String error) {

    }
}
