/*
 * Base fragment that follows `BaseActivity`. `onCreate` builds a progress dialog on the host
 * activity and loads the user JSON from `SharedPreUtils`, and `onResume` reloads it. No default
 * user is saved here, so `user` can be null when nothing is stored. `onDestroy` releases the
 * binding kept in `unbinder`.
 */
package veldetor.agent.room.store.base;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.Unbinder;

import com.google.gson.Gson;

import veldetor.agent.room.store.model.UserBean;
import veldetor.agent.room.store.utils.SharedPreUtils;
import veldetor.agent.room.store.view.CircleProgressDialog;

/**
 * @Description: APP项目 - 基础Fragment (所有Fragment继承此类)
 */
public abstract class BaseFragment extends Fragment {

    /**
     * 用户信息
     */
    public UserBean user;
    /**
     * 加载菊花
     */
    private CircleProgressDialog circleProgressDialog;
    protected Unbinder unbinder;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initDialog();
        user = new Gson().fromJson(SharedPreUtils.getInstance(getContext()).getUser(), UserBean.class);

    }

    @Override
    public void onResume() {
        super.onResume();
        user = new Gson().fromJson(SharedPreUtils.getInstance(getContext()).getUser(), UserBean.class);

    }

    @Override
    public boolean getUserVisibleHint() {
        return super.getUserVisibleHint();
    }

    public abstract void showLoadingDialog(String s);

    public abstract void dismissLoadingDialog(String s);

    /**
     * 初始化dialog
     */
    private void initDialog() {
        // The host activity is available here because a fragment is attached before its `onCreate`
        // runs.
        circleProgressDialog = new CircleProgressDialog(getActivity(), 1);

    }

    //显示dialog
    public void showProgressDialog() {
        // Unlike the activity version, this does not check whether the host is finishing before
        // showing.
        if (null != circleProgressDialog && !circleProgressDialog.isShowing()) {
            circleProgressDialog.show();
        }
    }

    //关闭dialog
    public void closeProgressDialog() {
        if (null != circleProgressDialog && circleProgressDialog.isShowing()) {
            circleProgressDialog.dismiss();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // `unbinder` is not cleared after unbinding here.
        if (unbinder != null) {
            unbinder.unbind();
        }

    }

}
