/*
 * Lists residential-community search results, one row per entry, with the current search key
 * highlighted in the name and a second line made from city plus address. setKeyStr only stores the
 * key, so rows already bound keep the old highlight until they are bound again.
 */
package veldetor.agent.room.store.ui.activity.pushhouse.adapter;

import android.graphics.Color;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import veldetor.agent.room.store.R;
import veldetor.agent.room.store.ui.activity.pushhouse.model.SearchXiaoquBean;
import veldetor.agent.room.store.utils.Utils;

import java.util.List;

public class ObtainHouseNameAdapter extends BaseQuickAdapter<SearchXiaoquBean.DataBean.ListBean, BaseViewHolder> {
    /**
     * Empty by default, so rows can be bound before any key is set.
     */
    private String keyStr = "";
    public ObtainHouseNameAdapter(int layoutResId, @Nullable List<SearchXiaoquBean.DataBean.ListBean> data) {
        super(layoutResId, data);


    }


    @Override
    protected void convert(BaseViewHolder helper, SearchXiaoquBean.DataBean.ListBean item) {
        helper.setText(R.id.id_tv_title, Utils.matcherSearchText(Color.parseColor("#FFFF7C33"), item.getName(),keyStr));
        // City and address are joined with no separator between them.
        helper.setText(R.id.id_tv_massage,item.getCity()+item.getAddress());

    }
    public void setKeyStr(String keyStr){
        this.keyStr = keyStr;
    }
}
