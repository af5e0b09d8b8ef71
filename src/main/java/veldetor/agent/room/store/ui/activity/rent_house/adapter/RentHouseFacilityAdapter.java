/*
 * Fills each row with one bean: its title as text and its drawable as the image background. The
 * selection value drives both the text color and the image's selected state.
 */
package veldetor.agent.room.store.ui.activity.rent_house.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import veldetor.agent.room.store.R;
import veldetor.agent.room.store.ui.activity.rent_house.model.RentHouseFacilityBean;

import java.util.List;

public class RentHouseFacilityAdapter extends BaseQuickAdapter<RentHouseFacilityBean, BaseViewHolder> {


    public RentHouseFacilityAdapter(int layoutResId, @Nullable List<RentHouseFacilityBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RentHouseFacilityBean item) {

        ImageView imageView = helper.getView(R.id.id_facility_img);
        TextView textView = helper.getView(R.id.id_facility_tv);
        textView.setText(item.getTitle());
        // A value of -1 means unselected and gives gray text; any other value, such as 0 or 1,
        // gives character_dark text, and the next lines set the image selected to match.
        textView.setTextColor(item.getIsSelector() == -1 ? mContext.getResources().getColor(R.color.gray) : mContext.getResources().getColor(R.color.character_dark));
        imageView.setBackground(item.getmDrawable());
        imageView.setSelected(item.getIsSelector() != -1);
    }
}
