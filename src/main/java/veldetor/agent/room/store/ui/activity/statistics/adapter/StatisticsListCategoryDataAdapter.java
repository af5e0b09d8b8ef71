/*
 * Binds one row per entry of a statistics response list, writing eighteen numeric counters from
 * each entry's data object into fixed TextViews. These cover new and second-hand listings and
 * follow-ups, rentals, customers, viewing appointments and viewings per property type, shares,
 * views, visitors and phone calls. Each number is turned into text by string concatenation. The
 * adapter does not filter by module, so every counter is shown whatever the user's settings.
 */
package veldetor.agent.room.store.ui.activity.statistics.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import veldetor.agent.room.store.R;
import veldetor.agent.room.store.ui.activity.statistics.model.StatisticsModelReponse;

import java.util.List;

public class StatisticsListCategoryDataAdapter extends RecyclerView.Adapter<StatisticsListCategoryDataAdapter.StatisticsListCategoryViewHolder> {

    private Context context;
    /**
     * Holds the caller's list reference, so later changes to that list show up only after the
     * caller notifies the adapter.
     */
    private List<StatisticsModelReponse.DataBeanX> data;

    public StatisticsListCategoryDataAdapter(Context context, List<StatisticsModelReponse.DataBeanX> data) {
        this.context = context;
        this.data = data;
    }

    @NonNull
    @Override
    public StatisticsListCategoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new StatisticsListCategoryViewHolder(LayoutInflater.from(context).inflate(R.layout.item_statistics_list_category_data, parent, false));
    }

    @Override
    public int getItemCount() {
        // The list must be non-null; an empty list yields no rows.
        return data.size();
    }

    @Override
    public void onBindViewHolder(@NonNull StatisticsListCategoryViewHolder holder, int position) {
        // Each entry's getData() must be non-null, because every line below dereferences it
        // without a check.
        holder.xzxf.setText(data.get(position).getData().getXinfang_xinzengluru_num() + "");
        holder.xzes.setText(data.get(position).getData().getXinzengluru_num() + "");
        holder.xzesgj.setText(data.get(position).getData().getXinzengweihu_num() + "");
        holder.xzzf.setText(data.get(position).getData().getXinzengluru_num_zufang() + "");
        holder.xzzfgj.setText(data.get(position).getData().getXinzengweihu_num_zufang() + "");
        holder.xzky.setText(data.get(position).getData().getCustomer_num() + "");
        holder.xzkgj.setText(data.get(position).getData().getGenjin_customer_num() + "");
        // The grouped appointment and viewing objects must also be non-null; each supplies
        // separate new-home, second-hand and rental counts.
        holder.xfyykfcs.setText(data.get(position).getData().getYuekan_num_group().getXinfang() + "");
        holder.esfyykfcs.setText(data.get(position).getData().getYuekan_num_group().getErshoufang() + "");
        holder.zfyykfcs.setText(data.get(position).getData().getYuekan_num_group().getZufang() + "");
        holder.xfdkcs.setText(data.get(position).getData().getDaikan_num_group().getXinfang() + "");
        holder.esfdkcs.setText(data.get(position).getData().getDaikan_num_group().getErshoufang() + "");
        holder.zfdkcs.setText(data.get(position).getData().getDaikan_num_group().getZufang() + "");
        holder.dkky.setText(data.get(position).getData().getDaikan_num() + "");
        holder.fxcs.setText(data.get(position).getData().getFenxiang_num() + "");
        holder.bll.setText(data.get(position).getData().getLiulan_num() + "");
        holder.fks.setText(data.get(position).getData().getFangke_num() + "");
        // The phone counter comes from the store-level field, as named in the data object.
        holder.dh.setText(data.get(position).getData().getStore_phone_num() + "");
    }

    /**
     * Caches the eighteen TextViews once per inflated row, so onBindViewHolder does no view
     * lookups; the field names differ from some of the layout ids they are bound to.
     */
    class StatisticsListCategoryViewHolder extends RecyclerView.ViewHolder {
        private TextView xzxf;
        private TextView xzes;
        private TextView xzzf;
        private TextView xzesgj;
        private TextView xzzfgj;
        private TextView xzky;
        private TextView xzkgj;
        private TextView xfyykfcs;
        private TextView esfyykfcs;
        private TextView zfyykfcs;
        private TextView xfdkcs;
        private TextView esfdkcs;
        private TextView zfdkcs;
        private TextView dkky;
        private TextView fxcs;
        private TextView bll;
        private TextView fks;
        private TextView dh;

        public StatisticsListCategoryViewHolder(@NonNull View itemView) {
            super(itemView);
            xzxf = itemView.findViewById(R.id.xzxf_tv);
            xzes = itemView.findViewById(R.id.xzes_tv);
            xzzf = itemView.findViewById(R.id.xzzf_tv);
            xzesgj = itemView.findViewById(R.id.xzesfgj_tv);
            xzzfgj = itemView.findViewById(R.id.xzzfgj_tv);
            xzky = itemView.findViewById(R.id.xzky_tv);
            xzkgj = itemView.findViewById(R.id.xzkygj_tv);
            xfyykfcs = itemView.findViewById(R.id.xfyykf_tv);
            esfyykfcs = itemView.findViewById(R.id.esfyykf_tv);
            zfyykfcs = itemView.findViewById(R.id.zfyykf_tv);
            xfdkcs = itemView.findViewById(R.id.xfdkcs_tv);
            esfdkcs = itemView.findViewById(R.id.esfdkcs_tv);
            zfdkcs = itemView.findViewById(R.id.zfdkcs_tv);
            dkky = itemView.findViewById(R.id.dkky_tv);
            fxcs = itemView.findViewById(R.id.fxcs_tv);
            bll = itemView.findViewById(R.id.bll_tv);
            fks = itemView.findViewById(R.id.fks_tv);
            dh = itemView.findViewById(R.id.dh_tv);
        }
    }
}
