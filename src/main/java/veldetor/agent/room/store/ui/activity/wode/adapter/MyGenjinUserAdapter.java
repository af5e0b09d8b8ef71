/*
 * Binds customer follow-up records. Each row shows the customer's nickname and mobile as a title,
 * the follow-up method, the content, the next and current follow-up times, and a horizontal strip
 * of attached images. The call icon is shown and registered as a child click, so the owning screen
 * handles the tap by row position.
 */
package veldetor.agent.room.store.ui.activity.wode.adapter;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import veldetor.agent.room.store.R;
import veldetor.agent.room.store.ui.activity.new_house.adapter.HouseBannerAdapter;
import veldetor.agent.room.store.ui.fragment.wode.model.MyUserGenjinListBean;

import java.util.ArrayList;
import java.util.List;

public class MyGenjinUserAdapter extends BaseQuickAdapter<MyUserGenjinListBean.DataBean.ListBean, BaseViewHolder> {

    public MyGenjinUserAdapter(int layoutResId, @Nullable List<MyUserGenjinListBean.DataBean.ListBean> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder holder, MyUserGenjinListBean.DataBean.ListBean item) {
        holder.setVisible(R.id.iv_call, true);
        holder.addOnClickListener(R.id.iv_call);
        holder.setText(R.id.tv_gj_title, item.getNick_name() + "(" + item.getMobile() + ")");
        holder.setText(R.id.tv_gengjin_fangshi, "跟进方式：" + item.getGenjin_type());
        holder.setText(R.id.tv_genjinneiron, "跟进内容：" + item.getRemarks());
        holder.setText(R.id.tv_gj_next_time, "下次跟进时间：" + item.getNext_genjin_time());
        holder.setText(R.id.tv_gj_time, "跟进时间：" + item.getCreate_time());
        RecyclerView rvImg = (RecyclerView) holder.getView(R.id.rv_genjin_img);
        // Each bind gives the nested RecyclerView a new horizontal layout manager and a new
        // HouseBannerAdapter, which replaces whatever a recycled row held.
        rvImg.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        // Copying into a new list turns a null or empty image list into an empty one, so the inner
        // adapter never gets null and the strip is hidden with GONE.
        List<String> list = new ArrayList<>();
        if (item.getFollow_images() != null && item.getFollow_images().size() > 0) {
            list.addAll(item.getFollow_images());
        }
        HouseBannerAdapter adapter = new HouseBannerAdapter(R.layout.item_genjin_img, list);
        rvImg.setAdapter(adapter);
        rvImg.setVisibility(list.size() > 0 ? View.VISIBLE : View.GONE);


    }
}
