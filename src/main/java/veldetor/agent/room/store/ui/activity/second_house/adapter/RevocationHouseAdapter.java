/*
 * Renders each option as a text label whose colors show whether its isShow flag is set.
 */
package veldetor.agent.room.store.ui.activity.second_house.adapter;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import veldetor.agent.room.store.R;
import veldetor.agent.room.store.ui.activity.second_house.model.ReasonsHouseBean;

import java.util.List;

//撤销房源列表
public class RevocationHouseAdapter extends BaseQuickAdapter<ReasonsHouseBean, BaseViewHolder> {
    public RevocationHouseAdapter(int layoutResId, @Nullable List<ReasonsHouseBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReasonsHouseBean item) {
        TextView tvContent = helper.getView(R.id.tv_title);
        tvContent.setText(item.getText());
        // When isShow is true the label gets white text on origin_btn_bg, and when it is false it
        // gets user_othermessage_text on gray_btn_bg. Both properties are set on every bind so
        // recycled rows drop an earlier look, and a changed flag appears only after the adapter is
        // notified.
        tvContent.setTextColor(item.isShow() ? mContext.getResources().getColor(R.color.white) : mContext.getResources().getColor(R.color.user_othermessage_text));
        tvContent.setBackgroundResource(item.isShow() ? R.drawable.origin_btn_bg : R.drawable.gray_btn_bg);
    }
}
