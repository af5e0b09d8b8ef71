/*
 * Shows a client's recommendation records as rows of house_recommend_tag_item, each giving a
 * follow-up status label and when the recommendation was made. RecyclerView calls
 * onCreateViewHolder to inflate a row and find its text views once, then onBindViewHolder to fill
 * them for each position, up to the count getItemCount takes from the list handed to the
 * constructor.
 */
package veldetor.agent.room.store.ui.activity.recommend.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import veldetor.agent.room.store.R;
import veldetor.agent.room.store.ui.activity.recommend.model.MeRecommendPassengerDetailsResponse;

import java.util.List;

public class PassengerHouseTagAdapter extends RecyclerView.Adapter<PassengerHouseTagAdapter.HouseTagViewHolder> {

    private Context context;
    /**
     * Kept as passed in; its size sets the row count, so an empty list shows no rows.
     */
    private List<MeRecommendPassengerDetailsResponse.DataBean.ListBean> listBeans;

    public PassengerHouseTagAdapter(Context context, List<MeRecommendPassengerDetailsResponse.DataBean.ListBean> listBeans) {
        this.context = context;
        this.listBeans = listBeans;
    }

    @NonNull
    @Override
    public HouseTagViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false applies the layout's own parameters while leaving
        // RecyclerView to attach the row.
        HouseTagViewHolder holder = new HouseTagViewHolder(LayoutInflater.from(context).
                inflate(R.layout.house_recommend_tag_item, parent, false));
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull HouseTagViewHolder holder, int position) {
        // Type 0 reads "not followed up", 1 "valid" and 2 "invalid"; any other value matches no
        // case and sets no tag text.
        switch (listBeans.get(position).getType()) {
            case 0:
                holder.houseTag.setText("未跟进");
                break;
            case 1:
                holder.houseTag.setText("有效");
                break;
            case 2:
                holder.houseTag.setText("无效");
                break;
        }
        // The creation time is appended to "Recommendation time:" exactly as the record holds it.
        holder.createTime.setText("推荐时间："+listBeans.get(position).getCreate_time());
    }

    @Override
    public int getItemCount() {
        return listBeans.size();
    }

    public class HouseTagViewHolder extends RecyclerView.ViewHolder {

        private TextView houseTag;
        private TextView createTime;
        private TextView endTime;

        public HouseTagViewHolder(@NonNull View itemView) {
            super(itemView);
            houseTag =  itemView.findViewById(R.id.house_tag);
            createTime =  itemView.findViewById(R.id.create_time);
            endTime =  itemView.findViewById(R.id.end_time);
        }

    }

}
