/*
 * Fills each city row from a CityBean, showing its name in item_area3 and marking the row by its
 * isShow flag through both the text colour and an image's selected state.
 */
package veldetor.agent.room.store.ui.fragment.gongfang_gongke.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import veldetor.agent.room.store.R;
import veldetor.agent.room.store.model.CitySanjiBean;

import java.util.List;

//公房公客 城市adapter,可多选
public class CityContent2Adapter extends BaseQuickAdapter<CitySanjiBean.DataBean.ContractBean.CityBean, BaseViewHolder> {

    public CityContent2Adapter(int layoutResId, @Nullable List<CitySanjiBean.DataBean.ContractBean.CityBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CitySanjiBean.DataBean.ContractBean.CityBean item) {
        TextView itemArea = helper.getView(R.id.item_area3);
        ImageView ivImg = helper.getView(R.id.item_iv_area3);
        itemArea.setText(item.getName());
        itemArea.setTextColor(mContext.getResources().getColor(item.isShow() ? R.color.origin : R.color.character_dark));
        // The image's selected state mirrors isShow, so a state-dependent drawable on it switches
        // together with the text colour. Each row reads only its own flag, so nothing here limits
        // how many rows are marked.
        ivImg.setSelected(item.isShow());
    }
}
