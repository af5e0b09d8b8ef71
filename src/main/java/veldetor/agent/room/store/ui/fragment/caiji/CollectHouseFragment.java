/*
 * Fetches the collect list from the API once the view exists and fills a RecyclerView with either
 * the sale or the rent half of the response, depending on the type read back from the arguments.
 * The half that is shown is also kept in list, so a tapped position maps to the same entry. That
 * entry's referrer URL, site, name and the type are passed to the detail screen. Non-zero response
 * codes go to StateUtils, and request errors end up as a toast.
 */
package veldetor.agent.room.store.ui.fragment.caiji;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.toast.ToastUtils;

import veldetor.agent.room.store.R;
import veldetor.agent.room.store.base.BaseFragment;
import veldetor.agent.room.store.ui.activity.caiji.CollectHouseInfoActivity;
import veldetor.agent.room.store.ui.activity.caiji.model.CollectBean;
import veldetor.agent.room.store.ui.fragment.caiji.adapter.CollectHouseAdapter;
import veldetor.agent.room.store.utils.StateUtils;
import veldetor.agent.room.store.utils.net.Api;
import veldetor.agent.room.store.utils.net.ExceptionHelper;
import veldetor.agent.room.store.utils.net.RxScheduler;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows one half of the collect list, chosen by type at construction (kept in the arguments, which
 * a recreated fragment gets back), and opens CollectHouseInfoActivity for a tapped row.
 */
public class CollectHouseFragment extends BaseFragment {

    CollectHouseAdapter adapter;
    List<CollectBean.DataBean.ListBean> list;

    private int type = 0;//0：出售列表，其他：出租列表

    /**
     * Framework recreation goes through this no-arg constructor, so type 0 here is only a default;
     * onCreateView reads the real value back from the arguments.
     */
    public CollectHouseFragment() {
        this(0);
    }

    public CollectHouseFragment(int type) {
        this.type = type;
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        setArguments(bundle);
    }

    /**
     * The message is ignored; only the inherited progress dialog is shown.
     */
    @Override
    public void showLoadingDialog(String str) {
        showProgressDialog();
    }

    /**
     * Only a non-empty message is toasted: the success path passes "" so nothing appears, while
     * the error path passes the text built from the exception.
     */
    @Override
    public void dismissLoadingDialog(String str) {
        if (!TextUtils.isEmpty(str)) {
            ToastUtils.show(str);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_collect_house_list, container, false);
        // Overrides the field with the stored argument, because after recreation only the
        // arguments still hold the type chosen at construction.
        type = getArguments().getInt("type");

        // The adapter is created only when the inflated root is itself a RecyclerView;
        // onViewCreated uses adapter without a check, so the layout's root must be one.
        if (view instanceof RecyclerView) {
            Context context = view.getContext();
            RecyclerView recyclerView = (RecyclerView) view;
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            // Starts with no rows; getData later replaces the data with setNewData.
            adapter = new CollectHouseAdapter(R.layout.fragment_collect_house, new ArrayList<>());
            recyclerView.setAdapter(adapter);
        }
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs on every view creation, so a fragment whose view is rebuilt fetches the list again.
        getData();
        // Position indexes list, which getData sets to the same half it hands the adapter, so the
        // tapped row and entry match; until data arrives the adapter has no rows to tap.
        adapter.setOnItemClickListener((adapter, view1, position) -> {
            getActivity().startActivity(new Intent(getActivity(), CollectHouseInfoActivity.class)
                    .putExtra("pageUrl", list.get(position).getReferrer_url())
                    .putExtra("referrer_site", list.get(position).getReferrer_site())
                    .putExtra("title", list.get(position).getName())
                    .putExtra("type", type));
        });
    }

    private void getData() {
        // The request runs on the io scheduler and results are observed on the main thread, so
        // list and adapter are only touched on the UI thread.
        Api.getInstance().getHouseCollectList()
                .compose(RxScheduler.observableTransformer())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    dismissLoadingDialog("");
                    // Code 0 is success; for example, with type 1 and code 0 the rent half is
                    // stored and shown.
                    if (bean.getCode() == 0) {
                        if (type == 0) {
                            list = bean.getData().getSale();
                            adapter.setNewData(bean.getData().getSale());
                        } else {
                            list = bean.getData().getRent();
                            adapter.setNewData(bean.getData().getRent());
                        }

                    } else {
                        // Any other code is handed, with the server message and the host activity,
                        // to StateUtils.
                        StateUtils.codeAnalysis(getActivity(), bean.getCode(), bean.getMsg());
                    }

                }, e -> {
                    // Failures are turned into a message string by ExceptionHelper and shown as a
                    // toast.
                    dismissLoadingDialog(ExceptionHelper.handleException(e));
                });
    }
}
