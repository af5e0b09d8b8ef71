/*
 * Hosts the house-listing tabs. It builds a ViewPager of child list fragments from the user's
 * module settings and links it to an XTabLayout. It sends search, clear and add-house actions to
 * whichever page is in view. While its view exists it observes two global observables: an Integer
 * argument refreshes the child lists, and any other argument opens the search screen for the
 * current page. The add-house popup reads saved drafts from SharedPreUtils as JSON and asks
 * whether to resume an unfinished one before it opens the matching publishing screen.
 */
package veldetor.agent.room.store.ui.fragment.houselist;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.githang.statusbar.StatusBarTools;
import com.google.gson.Gson;

import veldetor.agent.room.store.R;
import veldetor.agent.room.store.base.BaseFragment;
import veldetor.agent.room.store.ui.activity.SeekActivity;
import veldetor.agent.room.store.ui.activity.login.model.GetUserInfoBean;
import veldetor.agent.room.store.ui.activity.push_new_house.PushNewHouseActivity1;
import veldetor.agent.room.store.ui.activity.push_new_house.model.PushNewHouseContentBean;
import veldetor.agent.room.store.ui.activity.push_rent_house.PushRentHouseActivity1;
import veldetor.agent.room.store.ui.activity.push_rent_house.model.PushRentHouseContentBean;
import veldetor.agent.room.store.ui.activity.pushhouse.PushErshoufangActivity1;
import veldetor.agent.room.store.ui.activity.pushhouse.model.PushErshoufangContentBean;
import veldetor.agent.room.store.ui.fragment.houselist.adapter.FragmentAdapter;
import veldetor.agent.room.store.ui.fragment.residence.ResidenceListFragment;
import veldetor.agent.room.store.ui.fragment.residence.add_residence.AddResidenceEssentialInformationActivity;
import veldetor.agent.room.store.utils.SharedPreUtils;
import veldetor.agent.room.store.utils.observable.GlobalObserverHelper;
import veldetor.agent.room.store.utils.observable.ObservableUtil;
import veldetor.agent.room.store.view.NormalDialog;
import veldetor.agent.room.store.view.PupAddHouseOperation;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

public class HouseListFragment extends BaseFragment implements Observer {

    @BindView(R.id.tablayout)
    XTabLayout tablayout;
    @BindView(R.id.vp_house_list)
    ViewPager vpHouseList;
    @BindView(R.id.img_add_house)
    ImageView imgAddHouse;
    @BindView(R.id.view)
    View view_view;
    @BindView(R.id.id_start_seek_hint)
    TextView idStartSeekHint;
    @BindView(R.id.img_clear)
    ImageView imgClear;

    /**
     * Each of these is assigned only if its module is shown in initViewPager, so any of them may
     * stay null; update and setUserVisibleHint check for null before use.
     */
    private NewHouseListFragment newHouseListFragment;
    private SecondHouseListFragment secondHouseListFragment;
    private RentHouseListFragment rentHouseListFragment;
    private ResidenceListFragment residenceListFragment;

    /**
     * Kept in step with mFragmentList: index i of the titles labels page i, because initViewPager
     * always appends to both lists together.
     */
    private List<String> mTitlesList = new ArrayList<>();
    private List<BaseFragment> mFragmentList = new ArrayList<>();
    /**
     * Created at the end of initViewPager; the img_add_house click and addHouse both call it, so
     * initViewPager must have run first.
     */
    private PupAddHouseOperation pupAddHouseOperation;

    public static HouseListFragment newInstance() {
        return new HouseListFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_house_list, null);
        // Views must be bound before initTabLayout and initViewPager, because both use the bound
        // tab layout, pager and hint views.
        unbinder = ButterKnife.bind(this, view);
        initTabLayout();
        initViewPager();
        // These registrations are paired with the deleteObserver calls in onDestroyView, so update
        // is only reached while this view exists.
        ObservableUtil.addObserver(GlobalObserverHelper.search_type, this);
        //这里是当前是否是从城市界面上传房源
        ObservableUtil.addObserver(GlobalObserverHelper.city_upload_house, this);
        user.isLogin();
        initGuide();
        return view;
    }

    @Override
    public void onDestroyView() {
        // Unregisters both observers before the view is torn down, matching the two addObserver
        // calls in onCreateView.
        GlobalObserverHelper.search_type.deleteObserver(this);
        GlobalObserverHelper.city_upload_house.deleteObserver(this);
        super.onDestroyView();
    }

    @BindView(R.id.layout_guide_4)
    RelativeLayout layoutGuide4;

    /**
     * A stored value of 0, which is also the default when nothing is saved, shows the guide
     * overlay; the tv_guide_4 click saves 1, so the overlay stays hidden on later visits.
     */
    private void initGuide() {
        int guide = SharedPreUtils.getInstance(getActivity()).getInt("guide_houselist_version", 0);
        if (guide == 0) {
            layoutGuide4.setVisibility(View.VISIBLE);
        } else {
            layoutGuide4.setVisibility(View.GONE);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Children exist only after onCreateView, so the hint is forwarded only once getView() is
        // non-null; it goes to every existing child page, not just the current one.
        if (isVisibleToUser && getView() != null) {
            if (newHouseListFragment != null) {
                newHouseListFragment.setUserVisibleHint(true);
            }
            if (secondHouseListFragment != null) {
                secondHouseListFragment.setUserVisibleHint(true);
            }
            if (rentHouseListFragment != null) {
                rentHouseListFragment.setUserVisibleHint(true);
            }
            if (residenceListFragment != null) {
                residenceListFragment.setUserVisibleHint(true);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void initViewPager() {
        // Without module info, all four tabs are added in a fixed order. Otherwise each entry
        // whose value is one of the four known keys and whose display is "on" adds one tab, in
        // list order. For example, entries [ershoufang on, xinfang off, zufang on] give two pages,
        // second-hand then rent, and newHouseListFragment stays null. A repeated key adds a second
        // tab, and the field then points to the later instance.
        if(user.getModule_info() != null){
            for (int i = 0; i < user.getModule_info().size(); i++) {
                GetUserInfoBean.DataBean.ModuleInfo info = user.getModule_info().get(i);
                switch (info.getValue()) {
                    case "xinfang":
                        if(TextUtils.equals(info.getDisplay(),"on")){
                            mTitlesList.add(info.getName());
                            newHouseListFragment = NewHouseListFragment.newInstance("");
                            mFragmentList.add(newHouseListFragment);
                        }
                        break;
                    case "ershoufang":
                        if(TextUtils.equals(info.getDisplay(),"on")){
                            mTitlesList.add(info.getName());
                            secondHouseListFragment = SecondHouseListFragment.newInstance("");
                            mFragmentList.add(secondHouseListFragment);
                        }
                        break;
                    case "zufang":
                        if(TextUtils.equals(info.getDisplay(),"on")){
                            mTitlesList.add(info.getName());
                            rentHouseListFragment = RentHouseListFragment.newInstance("");
                            mFragmentList.add(rentHouseListFragment);
                        }
                        break;
                    case "office_building":
                        if(TextUtils.equals(info.getDisplay(),"on")){
                            mTitlesList.add(info.getName());
                            residenceListFragment = ResidenceListFragment.newInstance("");
                            mFragmentList.add(residenceListFragment);
                        }
                        break;
                    default:
                        break;
                }

            }
        }else{
            mTitlesList.add("新房");
            newHouseListFragment = NewHouseListFragment.newInstance("");
            mFragmentList.add(newHouseListFragment);

            mTitlesList.add("二手房");
            secondHouseListFragment = SecondHouseListFragment.newInstance("");
            mFragmentList.add(secondHouseListFragment);

            mTitlesList.add("租房");
            rentHouseListFragment = RentHouseListFragment.newInstance("");
            mFragmentList.add(rentHouseListFragment);

            mTitlesList.add("写字楼");
            residenceListFragment = ResidenceListFragment.newInstance("");
            mFragmentList.add(residenceListFragment);
        }

        // Child fragments go through getChildFragmentManager because these pages live inside this
        // fragment.
        FragmentAdapter fragmentAdapter = new FragmentAdapter(getChildFragmentManager(),
                mFragmentList, mTitlesList);
        vpHouseList.setAdapter(fragmentAdapter);
        // Keeps up to two pages on each side of the current page alive, so with four tabs most
        // pages stay created while the user switches between them.
        vpHouseList.setOffscreenPageLimit(2);
        tablayout.setupWithViewPager(vpHouseList);
        tablayout.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
            }
        });
        // Selecting a tab moves the pager to the same index, which relies on tab positions
        // matching the order of mFragmentList.
        tablayout.setOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                int position = tab.getPosition();
                Log.e("HouseListFragment", "position" + position);
                vpHouseList.setCurrentItem(position);
            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {

            }

        });
        //初始化添加房源的弹出框
        pupAddHouseOperation = new PupAddHouseOperation(getActivity(),
                user,
                new PupAddHouseOperation.CallBack() {
                    @Override
                    public void result(String s) {
                        // The popup passes back a label that addHouse compares against the four
                        // tab names; any other label only dismisses the popup.
                        addHouse(s);
                    }
                });

        idStartSeekHint.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear icon is visible only while the hint has text, so the setText("") in
                // the clear handler also hides it through this watcher.
                if (TextUtils.isEmpty(idStartSeekHint.getText().toString())) {
                    imgClear.setVisibility(View.GONE);
                } else {
                    imgClear.setVisibility(View.VISIBLE);
                }
            }
        });
        // Clearing empties the hint and sends "" to the observable that matches the current page's
        // type, so that page can drop its search filter.
        imgClear.setOnClickListener(view -> {
            imgClear.setVisibility(View.GONE);
            idStartSeekHint.setText("");
            //通知当前页面清空搜索条件
            Fragment fragment = ((FragmentAdapter) vpHouseList.getAdapter()).getItem(vpHouseList.getCurrentItem());
            if (fragment instanceof NewHouseListFragment) {
                GlobalObserverHelper.new_house.notifyObservers("");
            } else if (fragment instanceof SecondHouseListFragment) {
                GlobalObserverHelper.two_house.notifyObservers("");
            } else if (fragment instanceof RentHouseListFragment) {
                GlobalObserverHelper.rent_house.notifyObservers("");
            } else if (fragment instanceof ResidenceListFragment) {
                GlobalObserverHelper.residence_house.notifyObservers("");
            }
        });
    }

    /**
     * Adds two fixed titled tabs before the pager is set up in initViewPager.
     */
    private void initTabLayout() {
        //创建tab对应的title
        tablayout.addTab(tablayout.newTab().setText("新房"));
        tablayout.addTab(tablayout.newTab().setText("二手房"));
    }

    @OnClick({R.id.id_start_seek, R.id.img_add_house, R.id.tv_guide_4})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_add_house:
                // Opens the popup at the top right, offset dp_12 from the edge and placed just
                // below the status bar plus the tab layout's height.
                pupAddHouseOperation.showAtLocation(tablayout, Gravity.RIGHT | Gravity.TOP,
                        (int) getResources().getDimension(R.dimen.dp_12),
                        tablayout.getHeight() + StatusBarTools.getStatusBarHeight(getContext()));
                break;
            case R.id.id_start_seek:
                //开始搜索则跳转界面
                //跳转搜索界面
                int currentItem = vpHouseList.getCurrentItem();
                if (mFragmentList.get(currentItem) instanceof NewHouseListFragment) {
                    //新房搜索
                    getActivity().startActivityForResult(new Intent(getContext(), SeekActivity.class).
                            putExtra("seekType", SeekActivity.XINGFANG), SeekActivity.XINGFANG);
                } else if (mFragmentList.get(currentItem) instanceof SecondHouseListFragment) {
                    //二手房搜索
                    getActivity().startActivityForResult(new Intent(getContext(),SeekActivity.class)
                            .putExtra("seekType", SeekActivity.ERSHOUFANG), SeekActivity.ERSHOUFANG);
                } else if (mFragmentList.get(currentItem) instanceof RentHouseListFragment) {
                    //租房搜索
                    getActivity().startActivityForResult(new Intent(getContext(), SeekActivity.class).
                            putExtra("seekType", SeekActivity.ZU_FANG), SeekActivity.ZU_FANG);
                } else if (mFragmentList.get(currentItem) instanceof ResidenceListFragment) {
                    //写字楼搜索
                    getActivity().startActivityForResult(new Intent(getContext(),SeekActivity.class)
                            .putExtra("seekType", SeekActivity.RESIDENCE), SeekActivity.RESIDENCE);
                }
                break;
            case R.id.tv_guide_4:
                // Hides the guide and saves 1, which initGuide reads as already shown.
                layoutGuide4.setVisibility(View.GONE);
                SharedPreUtils.getInstance(getActivity()).putInt("guide_houselist_version", 1);
                break;
        }
    }

    public void addHouse(String s) {
        // The popup is dismissed before branching, so it closes even when the label matches no
        // branch.
        pupAddHouseOperation.dismiss();
        if (TextUtils.equals("新房", s)) {
            //查询内部是否有存储的文件,没有就删除，有就提示
            PushNewHouseContentBean pushNewHouseContentBean =
                    new Gson().fromJson(SharedPreUtils.getInstance(getContext()).getHouseNew()
                            , PushNewHouseContentBean.class);

            // When parsing the stored draft yields null, an empty bean is saved so later reads
            // find a valid JSON object.
            if (pushNewHouseContentBean == null) {
                pushNewHouseContentBean = new PushNewHouseContentBean();
                SharedPreUtils.getInstance(getContext())
                        .saveHouseNew(new Gson().toJson(pushNewHouseContentBean));
            }
            //判断是否是进行驳回或是修改
            if (!TextUtils.isEmpty(pushNewHouseContentBean.getSerial_number_quarters())) {
                // A draft carrying a serial number is replaced by an empty one and saved before
                // the unfinished check, so that check then runs on the empty bean.
                pushNewHouseContentBean = new PushNewHouseContentBean();
                SharedPreUtils.getInstance(getContext())
                        .saveHouseNew(new Gson().toJson(pushNewHouseContentBean));
            }

            //判断上次发布是否未完成
            if (pushNewHouseContentBean.isIsompiler()) {
                NormalDialog dialog = new NormalDialog(getActivity());
                dialog.builder().setTitle("提示")
                        .setMsg("上次发布房源未完成，是否继续")
                        .setPositiveButton("确定", v -> {
                            //进入之前发布房源的流程
                            getActivity().startActivity(new Intent(getActivity(), PushNewHouseActivity1.class));
                        })
                        .setNegativeButton("取消", v -> {
                            //确认创建新房源
                            SharedPreUtils.getInstance(getContext())
                                    .saveHouseNew(new Gson().toJson(new PushNewHouseContentBean()));
                            getActivity().startActivity(new Intent(getActivity(), PushNewHouseActivity1.class));
                        })
                        .show();
            } else {
                // This repeats the negation of the outer check, so in this branch the flow is
                // always started.
                if (!pushNewHouseContentBean.isIsompiler()) {

                    getActivity().startActivity(new Intent(getActivity(), PushNewHouseActivity1.class));
                }
            }
        } else if (TextUtils.equals("二手房", s)) {

            //查询内部是否有存储的文件,没有就删除，有就提示
            PushErshoufangContentBean pushErshoufangContentBean =
                    new Gson().fromJson(SharedPreUtils.getInstance(getContext()).getHouseSell()
                            , PushErshoufangContentBean.class);

            // The second-hand branch follows the same steps as the new-house one, using the sell
            // draft slot and getSerial_number.
            if (pushErshoufangContentBean == null) {
                pushErshoufangContentBean = new PushErshoufangContentBean();
                SharedPreUtils.getInstance(getContext())
                        .saveHouseSell(new Gson().toJson(pushErshoufangContentBean));
            }
            //判断是否是上一次进行了修改或是驳回操作
            if (!TextUtils.isEmpty(pushErshoufangContentBean.getSerial_number())) {
                pushErshoufangContentBean = new PushErshoufangContentBean();
                SharedPreUtils.getInstance(getContext())
                        .saveHouseSell(new Gson().toJson(pushErshoufangContentBean));
            }
            //判断上次发布是否未完成
            if (pushErshoufangContentBean.isIsompiler()) {
                // Same resume-or-restart dialog as above, but it clears the sell draft on cancel
                // and opens the second-hand publishing screen.
                NormalDialog dialog = new NormalDialog(getContext());
                dialog.builder().setTitle("提示")
                        .setMsg("上次发布房源未完成，是否继续")
                        .setPositiveButton("确定", v -> {
                            //进入之前发布房源的流程
                            getActivity().startActivity(new Intent(getActivity(), PushErshoufangActivity1.class));
                        })
                        .setNegativeButton("取消", v -> {
                            //确认创建新房源
                            SharedPreUtils.getInstance(getContext())
                                    .saveHouseSell(new Gson().toJson(new PushErshoufangContentBean()));
                            getActivity().startActivity(new Intent(getActivity(), PushErshoufangActivity1.class));
                        })
                        .show();
            } else {
                if (!pushErshoufangContentBean.isIsompiler()) {
                    getActivity().startActivity(new Intent(getActivity(), PushErshoufangActivity1.class));
                }
            }
        } else if (TextUtils.equals("租房", s)) {
            //查询内部是否有存储的文件,没有就删除，有就提示
            PushRentHouseContentBean pushErshoufangContentBean =
                    new Gson().fromJson(SharedPreUtils.getInstance(getContext()).getHouseRent()
                            , PushRentHouseContentBean.class);

            // The rent branch repeats the pattern with the rent draft slot; the local variable
            // holds a rent bean despite its name.
            if (pushErshoufangContentBean == null) {
                pushErshoufangContentBean = new PushRentHouseContentBean();
                SharedPreUtils.getInstance(getContext())
                        .saveHouseRent(new Gson().toJson(pushErshoufangContentBean));
            }
            //判断是否是上一次进行了修改或是驳回操作
            if (!TextUtils.isEmpty(pushErshoufangContentBean.getSerial_number())) {
                pushErshoufangContentBean = new PushRentHouseContentBean();
                SharedPreUtils.getInstance(getContext())
                        .saveHouseRent(new Gson().toJson(pushErshoufangContentBean));
            }
            //判断上次发布是否未完成
            if (pushErshoufangContentBean.isIsompiler()) {
                // On cancel, the rent draft is replaced with an empty bean before the rent
                // publishing screen opens.
                NormalDialog dialog = new NormalDialog(getActivity());
                dialog.builder().setTitle("提示")
                        .setMsg("上次发布房源未完成，是否继续")
                        .setPositiveButton("确定", v -> {
                            //进入之前发布房源的流程
                            getActivity().startActivity(new Intent(getContext(), PushRentHouseActivity1.class));
                        })
                        .setNegativeButton("取消", v -> {
                            //确认创建新房源
                            SharedPreUtils.getInstance(getContext())
                                    .saveHouseRent(new Gson().toJson(new PushRentHouseContentBean()));
                            getActivity().startActivity(new Intent(getContext(), PushRentHouseActivity1.class));
                        })
                        .show();
            } else {
                if (!pushErshoufangContentBean.isIsompiler()) {
                    getActivity().startActivity(new Intent(getActivity(), PushRentHouseActivity1.class));
                }
            }
        } else if (TextUtils.equals("写字楼", s)) {

            // Office listings have no draft check here; the form opens directly.
            getActivity().startActivity(new Intent(getActivity(), AddResidenceEssentialInformationActivity.class));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any returned Intent carrying "search" updates the hint, whatever the result code; a
        // missing extra sets null, which clears the text.
        if (data != null) {
            String search = data.getStringExtra("search");
            idStartSeekHint.setText(search);
        }
        // Only RESULT_OK results are forwarded to the child matching the request code; for
        // example, a SeekActivity.ZU_FANG request goes to rentHouseListFragment.
        if (resultCode == getActivity().RESULT_OK && requestCode == SeekActivity.XINGFANG) {
            newHouseListFragment.onActivityResult(requestCode, resultCode, data);
        }
        if (resultCode == getActivity().RESULT_OK && requestCode == SeekActivity.ERSHOUFANG) {
            secondHouseListFragment.onActivityResult(requestCode, resultCode, data);
        }
        if (resultCode == getActivity().RESULT_OK && requestCode == SeekActivity.ZU_FANG) {
            rentHouseListFragment.onActivityResult(requestCode, resultCode, data);
        }
        if (resultCode == getActivity().RESULT_OK && requestCode == SeekActivity.RESIDENCE) {
            residenceListFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * This BaseFragment hook and the next one do nothing in this fragment.
     */
    @Override
    public void showLoadingDialog(String msg) {

    }

    @Override
    public void dismissLoadingDialog(String msg) {

    }

    @Override
    public void update(Observable observable, Object arg) {
        // Notifications can arrive while the fragment is detached; returning here avoids using a
        // null activity or context below.
        if (getActivity() == null || getContext() == null) {
            return;
        }
        //刷新某个界面所有的数据
        if (arg instanceof Integer) {
            if (newHouseListFragment != null) {
                newHouseListFragment.refreshData((Integer) arg);
            }
            if (secondHouseListFragment != null) {
                secondHouseListFragment.refreshData((Integer) arg);
            }
            if (rentHouseListFragment != null && rentHouseListFragment.getLifecycle().getCurrentState() == Lifecycle.State.RESUMED) {
                rentHouseListFragment.refreshData((Integer) arg);
            }
            if (residenceListFragment != null && residenceListFragment.getLifecycle().getCurrentState() == Lifecycle.State.RESUMED) {
                residenceListFragment.refreshData((Integer) arg);
            }
        } else {
            // Without the pager the current page can't be known, so nothing opens.
            if (vpHouseList == null) {
                return;
            }
            int currentItem = vpHouseList.getCurrentItem();
            // Guards the index against the page list; when nothing matches, page is null and no
            // instanceof test passes.
            Fragment page = currentItem < mFragmentList.size() ? mFragmentList.get(currentItem) : null;

            //开始搜索则跳转界面
            //跳转搜索界面
            if (page instanceof NewHouseListFragment) {
                //新房搜索
                getActivity().startActivityForResult(new Intent(getContext(), SeekActivity.class).
                        putExtra("seekType", SeekActivity.XINGFANG), SeekActivity.XINGFANG);
            }
            // Only one of these type checks can match a given page, so at most one search screen
            // opens, just as in the id_start_seek click.
            if (page instanceof SecondHouseListFragment) {
                //二手房搜索
                getActivity().startActivityForResult(new Intent(getContext(), SeekActivity.class).
                        putExtra("seekType", SeekActivity.ERSHOUFANG), SeekActivity.ERSHOUFANG);
            }
            if (page instanceof RentHouseListFragment) {
                //租房搜索
                getActivity().startActivityForResult(new Intent(getContext(), SeekActivity.class).
                        putExtra("seekType", SeekActivity.ZU_FANG), SeekActivity.ZU_FANG);
            }
            if (page instanceof ResidenceListFragment) {
                //写字楼搜索
                getActivity().startActivityForResult(new Intent(getContext(), SeekActivity.class).
                        putExtra("seekType", SeekActivity.RESIDENCE), SeekActivity.RESIDENCE);
            }
        }

    }
}
