/*
 * Binds house follow-up records. Each row shows the house title, the follow-up type, the content,
 * the next and current follow-up times, and a horizontal strip of attached images. It uses the
 * same view ids as the customer follow-up rows, but the call icon is kept hidden here.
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
import veldetor.agent.room.store.ui.fragment.wode.model.ResidenceGenjinResponse;

import java.util.ArrayList;
import java.util.List;

public class MyResidenceGenjinUserAdapter extends BaseQuickAdapter<ResidenceGenjinResponse.DataBean.ListBean, BaseViewHolder> {

    public MyResidenceGenjinUserAdapter(int layoutResId, @Nullable List<ResidenceGenjinResponse.DataBean.ListBean> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder holder, ResidenceGenjinResponse.DataBean.ListBean item) {
        // setVisible(false) makes the icon INVISIBLE, so it keeps its space in the layout, and the
        // child click registered next cannot be tapped while the icon stays hidden.
        holder.setVisible(R.id.iv_call, false);
        holder.addOnClickListener(R.id.iv_call);
        holder.setText(R.id.tv_gj_title, item.getHouse_title());
        holder.setText(R.id.tv_gengjin_fangshi, "跟进方式：" + item.getType());
        holder.setText(R.id.tv_genjinneiron, "跟进内容：" + item.getRemarks());
        holder.setText(R.id.tv_gj_next_time, "下次跟进时间：" + item.getNext_time());
        holder.setText(R.id.tv_gj_time, "跟进时间：" + item.getCreate_time());
        RecyclerView rvImg = (RecyclerView) holder.getView(R.id.rv_genjin_img);
        // Each bind gives the nested RecyclerView a new horizontal layout manager and a new
        // HouseBannerAdapter, which replaces whatever a recycled row held.
        rvImg.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        // Copying into a new list turns a null or empty images list into an empty one, so the
        // inner adapter never gets null and the strip is hidden with GONE.
        List<String> list = new ArrayList<>();
        if (item.getImages() != null && item.getImages().size() > 0) {
            list.addAll(item.getImages());
        }
        HouseBannerAdapter adapter = new HouseBannerAdapter(R.layout.item_genjin_img, list);
        rvImg.setAdapter(adapter);
        rvImg.setVisibility(list.size() > 0 ? View.VISIBLE : View.GONE);


    }
}
