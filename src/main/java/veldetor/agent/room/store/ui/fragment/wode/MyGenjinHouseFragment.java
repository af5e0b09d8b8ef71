/*
 * Lists GenjinListBean entries in a paged RecyclerView with two FilterPopupWindow drop-downs.
 * onCreateView binds the views and builds the adapter over genjinList, then starts two requests.
 * The first is getGenjinFilter, whose success builds the type and category popups. The second is
 * getGenjinList, whose success appends the returned items to genjinList and passes the list back
 * to the adapter. The two drop-down rows open the popups below idDrop, but only once the filter
 * request has created them.
 */
package veldetor.agent.room.store.ui.fragment.wode;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import d.c.b.m;

import veldetor.agent.room.store.R;
import veldetor.agent.room.store.base.BaseFragment;
import veldetor.agent.room.store.util.HouseIdsUtil;
import veldetor.agent.room.store.util.ResultHandler;
import veldetor.agent.room.store.util.api.ApiClient;
import veldetor.agent.room.store.util.api.ErrorHandler;
import veldetor.agent.room.store.ui.activity.second_house.model.GenjinListBean;
import veldetor.agent.room.store.ui.activity.second_house.model.ItemSearchHouseGenjinBean;
import veldetor.agent.room.store.ui.fragment.wode.adapter.GenjinAdapter;
import veldetor.agent.room.store.view.FilterPopupWindow;
import veldetor.agent.room.store.view.LoadMoreView;

import java.util.ArrayList;
import java.util.List;

public class MyGenjinHouseFragment extends BaseFragment {
    /**
     * Page sent by loadData; it starts at 1 and is reset to 1 only when loadData gets refresh 0.
     */
    int pageNum = 1;
    private int pageSize = 10;

    @BindView(R.id.id_drop)
    LinearLayout idDrop;

    /**
     * Accumulates every loaded response; the adapter is created over this list, and the list is
     * passed to it again after each response.
     */
    List<GenjinListBean.DataBean.ListBean> genjinList = new ArrayList<>();
    private GenjinAdapter adapter;
    private void initRecyclerView() {
        // rvGenjin must already be bound, so this runs only after ButterKnife.bind in
        // onCreateView.
        rvGenjin.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new GenjinAdapter(R.layout.item_my_all_genjin_jilu, genjinList);
        rvGenjin.setAdapter(adapter);
        adapter.a(new LoadMoreView());

        adapter.a(new LoadMoreListener(this),rvGenjin);

        View empty = LayoutInflater.from(getContext()).inflate(R.layout.view_recycle_empty, null);
        TextView id_msg = empty.findViewById(R.id.id_msg);
        id_msg.setText("暂无跟进");
        adapter.f(empty);
    }
    /**
     * Any retry goes to reload; the url argument is not used.
     */
    @Override
    public void onRetry(String url) {
        reload();
    }

    @OnClick({R.id.ll_drop1, R.id.ll_drop2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_drop1:
                // typePopup stays null until the filter request succeeds, so a tap before then, or
                // after a failed request, does nothing.
                if (typePopup != null) {
                    typePopup.showAsDropDown(idDrop);
                }
                break;
            case R.id.ll_drop2:
                if (categoryPopup != null) {
                    categoryPopup.showAsDropDown(idDrop);
                }
                break;
        }
    }
    private FilterPopupWindow typePopup;
    private FilterPopupWindow categoryPopup;
    /**
     * Selected filter values, which HouseIdsUtil.join turns into list request parameters; both
     * lists start empty.
     */
    List<String> typeFilters = new ArrayList<>();
    List<String> categoryFilters = new ArrayList<>();
    @BindView(R.id.rv_genjin)
    RecyclerView rvGenjin;

    private void loadFilterData() {
        ApiClient.getInstance().getGenjinFilter().c(e.a.m.b_2.b())
                .g(new ShowLoadingAction(this))
                .a(e.a.a.b.b_2.a())
                .b(bean -> {
                    // Code 0 marks success; any other code goes to ResultHandler with the server
                    // message and leaves both popups null.
                    if (bean.getCode() == 0) {
                        List<ItemSearchHouseGenjinBean> category = bean.getData().getCategory();
                        List<ItemSearchHouseGenjinBean> type = bean.getData().getType();
                        typePopup = new FilterPopupWindow(getContext(), type, new TypeSelectListener(this));
                        categoryPopup = new FilterPopupWindow(getContext(), category, new CategorySelectListener(this));
                    } else {
                        ResultHandler.handle(getContext(), bean.getCode(), bean.getMsg());
                    }
                }, error -> {
                    // On a request failure only a message is reported; the popups stay null, so
                    // the drop-down rows do nothing.
                    m.a("请求异常:" + ErrorHandler.getMessage(error));
                });
    }


    public static MyGenjinHouseFragment newInstance() {
        return new MyGenjinHouseFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_genjin_house, null);
        unbinder = ButterKnife.bind(this, view);
        // Order matters: binding must come before initRecyclerView, and the adapter must exist
        // before loadData's success branch uses it.
        initRecyclerView();
        loadFilterData();
        loadData(1);
        return view;
    }

    private void loadData(int refresh) {
        // Refresh 0 starts over by clearing the held items and going back to page 1; any other
        // value appends the response to what is already held.
        if (refresh == 0) {
            genjinList.clear();
            pageNum = 1;
        }
        ApiClient.getInstance().getGenjinList(pageNum, pageSize, HouseIdsUtil.join(typeFilters), HouseIdsUtil.join(categoryFilters))
                .c(e.a.m.b_2.b())
                .g(new ListLoadingAction(this))
                .a(e.a.a.b.b_2.a())
                .b(bean -> {
                    // Called with an empty string, so showError only hides loading and reports
                    // nothing.
                    showError("");
                    if (bean.getCode() == 0) {
                        List<GenjinListBean.DataBean.ListBean> list = bean.getData().getList();
                        // For example, 7 items are appended and adapter.E() follows; 10 items are
                        // appended and adapter.D() follows; a null or empty list adds nothing and
                        // calls E() as a short page does.
                        if (list != null && list.size() > 0) {
                            if (list.size() < 10) {
                                genjinList.addAll(list);
                                adapter.a(genjinList);
                                adapter.E();
                            } else {
                                genjinList.addAll(list);
                                adapter.a(genjinList);
                                adapter.D();
                            }
                        } else {
                            adapter.a(genjinList);
                            adapter.E();
                        }
                    } else {
                        ResultHandler.handle(getContext(), bean.getCode(), bean.getMsg());
                    }
                }, error -> {
                    showError(ErrorHandler.getMessage(error));
                });
    }

    @Override
    public void showError(String error) {
        hideLoading();
        if (error.length() > 0) {
            m.a("请求失败" + error);
        }
    }
}
