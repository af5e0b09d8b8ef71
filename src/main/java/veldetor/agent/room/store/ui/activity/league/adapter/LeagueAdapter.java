/*
 * Binds league summary rows to a vertical list. Each row shows an icon, a title, an optional
 * explain icon, optional tips and a nested four-column grid of counts. onBindViewHolder reads one
 * row, fills the cached views of a MarketingCustomersAllListViewHolder and builds a fresh nested
 * MarketingCustomersAllListOpenAdapter for that row. setData appends rows to the backing list and
 * triggers a full redraw, and nothing in this class removes rows.
 */
package veldetor.agent.room.store.ui.activity.league.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import veldetor.agent.room.store.R;
import veldetor.agent.room.store.ui.fragment.marketing_customers.adapter.MarketingCustomersAllListOpenAdapter;
import veldetor.agent.room.store.ui.fragment.marketing_customers.model.MarketingCustomersAllListBean;
import veldetor.agent.room.store.ui.fragment.marketing_customers.model.MarketingCustomersAllListOpen;
import veldetor.agent.room.store.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class LeagueAdapter extends RecyclerView.Adapter<LeagueAdapter.MarketingCustomersAllListViewHolder> {

    /**
     * Backing list for every row. It starts empty, only grows through setData, and its size is the
     * item count.
     */
    private List<MarketingCustomersAllListBean.DataBean.DataListAllItemBean> dataListAllItemBeans;
    /**
     * Holds only the nested adapter built by the most recent bind. Each bind replaces it, so it
     * does not stay tied to any particular row.
     */
    private MarketingCustomersAllListOpenAdapter marketingCustomersAllListOpenAdapter;
    private Context context;

    public LeagueAdapter(Context context){
        this.context = context;
        dataListAllItemBeans = new ArrayList<>();
    }

    @NonNull
    @Override
    public MarketingCustomersAllListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false because the RecyclerView attaches the row itself.
        return new MarketingCustomersAllListViewHolder(LayoutInflater.
                from(context).
                inflate(R.layout.marketing_customers_all_itme, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MarketingCustomersAllListViewHolder holder, int position) {
        // getIcon and getTitleKey are passed straight to setImageResource and setText, so they
        // must hold a drawable id and text. The fragment sets both before handing rows over.
        holder.imageIconView.setImageResource(dataListAllItemBeans.get(position).getIcon());
        holder.title.setText(dataListAllItemBeans.get(position).getTitleKey());
        // An id of zero or below means there is no explain icon, and the view is cleared.
        if (dataListAllItemBeans.get(position).getExplainIcon() > 0)
            holder.explainIcon.setImageResource(dataListAllItemBeans.get(position).getExplainIcon());
        else
            holder.explainIcon.setImageDrawable(null);
        // Recycled holders keep their old text, so tips are set to an empty string rather than
        // left alone when the row has none.
        if (!StringUtil.isEmpty(dataListAllItemBeans.get(position).getTips()))
            holder.tips.setText(dataListAllItemBeans.get(position).getTips());
        else
            holder.tips.setText("");

        // Resets the dropdown arrow on every bind so a reused holder does not keep a different
        // image.
        holder.openIconView.setImageResource(R.drawable.ico_xiala);
        List<MarketingCustomersAllListOpen> dataList = new ArrayList<>();
        // The four cells are built in a fixed order, value first and label second. create is used
        // as a string as it is, while provide, valid and invalid go through String.valueOf, so a
        // provide of 7 shows as "7".
        MarketingCustomersAllListOpen marketingCustomersAllListOpen1 = new MarketingCustomersAllListOpen(dataListAllItemBeans.get(position).getCreate(), "公房数量");
        MarketingCustomersAllListOpen marketingCustomersAllListOpen2 = new MarketingCustomersAllListOpen(String.valueOf(dataListAllItemBeans.get(position).getProvide()), "提供客源人数");
        MarketingCustomersAllListOpen marketingCustomersAllListOpen3 = new MarketingCustomersAllListOpen(String.valueOf(dataListAllItemBeans.get(position).getValid()), "标记完成数");
        MarketingCustomersAllListOpen marketingCustomersAllListOpen4 = new MarketingCustomersAllListOpen(String.valueOf(dataListAllItemBeans.get(position).getInvalid()), "标为已结算");
        dataList.add(marketingCustomersAllListOpen1);
        dataList.add(marketingCustomersAllListOpen2);
        dataList.add(marketingCustomersAllListOpen3);
        dataList.add(marketingCustomersAllListOpen4);
        marketingCustomersAllListOpenAdapter = new MarketingCustomersAllListOpenAdapter(context, dataList);
        // A span count of 4 matches the four cells, so all of them sit on one line. A new layout
        // manager and adapter are set on every bind.
        holder.recyclerView.setLayoutManager(new GridLayoutManager(context, 4));
        holder.recyclerView.setAdapter(marketingCustomersAllListOpenAdapter);
        holder.recyclerView.setVisibility(View.VISIBLE);
    }

    @Override
    public int getItemCount() {
        return dataListAllItemBeans.size();
    }

    /**
     * Appends rather than replaces, so calling it twice with two rows each leaves four rows. A
     * null or empty list adds nothing but still calls notifyDataSetChanged, which redraws every
     * visible row.
     */
    public void setData(List<MarketingCustomersAllListBean.DataBean.DataListAllItemBean> list) {
        if (list != null && list.size() > 0) {
            dataListAllItemBeans.addAll(list);
        }
        notifyDataSetChanged();
    }

    /**
     * Looks up the row's six views once at creation so binds reuse them instead of searching the
     * layout each time.
     */
    class MarketingCustomersAllListViewHolder extends RecyclerView.ViewHolder {

        private ImageView imageIconView;
        private ImageView explainIcon;
        private ImageView openIconView;
        private TextView title;
        private TextView tips;
        private RecyclerView recyclerView;

        public MarketingCustomersAllListViewHolder(@NonNull View view) {
            super(view);
            imageIconView = view.findViewById(R.id.image_icon_view);
            explainIcon = view.findViewById(R.id.explain_icon);
            openIconView = view.findViewById(R.id.open_icon_view);
            title = view.findViewById(R.id.title);
            tips = view.findViewById(R.id.tips);
            recyclerView = view.findViewById(R.id.recycler_view);
        }
    }
}
