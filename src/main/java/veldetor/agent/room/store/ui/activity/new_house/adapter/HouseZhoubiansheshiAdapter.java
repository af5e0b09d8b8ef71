/*
 * Binds Baidu map PoiInfo results to name, address and a distance line measured from a point that
 * is set later through setPoint; until then the distance text stays empty.
 */
package veldetor.agent.room.store.ui.activity.new_house.adapter;

import androidx.annotation.Nullable;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import veldetor.agent.room.store.R;
import veldetor.agent.room.store.utils.Utils;

import java.util.List;

//周边设施列表：名称、地址和到房源的距离
public class HouseZhoubiansheshiAdapter extends BaseQuickAdapter<PoiInfo, BaseViewHolder> {
    /**
     * Null until setPoint is called; while it is null every row shows an empty distance.
     */
    private LatLng point;
    private String name;

    public HouseZhoubiansheshiAdapter(int layoutResId, @Nullable List<PoiInfo> data) {
        super(layoutResId, data);
    }

    /**
     * 房源位置，距离从这里算起
     */
    public void setPoint(LatLng point, String name) {
        this.point = point;
        this.name = name;
        // Rebinds every row so distances appear for results already on screen.
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, PoiInfo item) {
        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_address, item.getAddress());
        // With name "Garden" the line reads "距Garden" followed by the Utils distance text; a null
        // or empty name falls back to 房源, and a PoiInfo without location gets an empty string.
        helper.setText(R.id.tv_juli, point == null || item.location == null ? ""
                : "距" + (name == null || name.isEmpty() ? "房源" : name) + Utils.getLatLngDistance(point, item.location));
    }
}
