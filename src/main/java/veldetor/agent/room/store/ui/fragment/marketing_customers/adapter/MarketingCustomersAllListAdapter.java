/*
 * Shows a list of marketing-tool rows, each with an icon, a title, an optional explain icon, a
 * tips line and a collapsible grid of counts. For each row, onBindViewHolder builds a fresh list
 * of number-and-label cells: the title picks which bean getters are read and which labels they
 * get. That list is handed to a new MarketingCustomersAllListOpenAdapter shown in a 4-column grid.
 * Whether a row is open is stored on its bean, so binding and clicking both read and write the
 * same flag. setData appends beans, opens the one titled 精选好房, and then refreshes the whole list.
 */
package veldetor.agent.room.store.ui.fragment.marketing_customers.adapter;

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
import veldetor.agent.room.store.ui.fragment.marketing_customers.model.MarketingCustomersAllListBean;
import veldetor.agent.room.store.ui.fragment.marketing_customers.model.MarketingCustomersAllListOpen;
import veldetor.agent.room.store.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class MarketingCustomersAllListAdapter extends RecyclerView.Adapter<MarketingCustomersAllListAdapter.MarketingCustomersAllListViewHolder> {

    private Context context;
    /**
     * Backing list, created empty in the constructor and only ever grown by setData; its size is
     * the item count.
     */
    private List<MarketingCustomersAllListBean.DataBean.DataListAllItemBean> dataListAllItemBeans;
    /**
     * Holds only the inner adapter made by the most recent bind. Each row's grid keeps its own
     * adapter through setAdapter, so this field is not tied to any one row.
     */
    private MarketingCustomersAllListOpenAdapter marketingCustomersAllListOpenAdapter;

    public MarketingCustomersAllListAdapter(Context context) {
        this.context = context;
        this.dataListAllItemBeans = new ArrayList<>();
    }

    @NonNull
    @Override
    public MarketingCustomersAllListViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // attachToRoot is false so the parent's layout params apply while RecyclerView itself adds
        // the view.
        return new MarketingCustomersAllListViewHolder(LayoutInflater.from(context).inflate(R.layout.marketing_customers_all_itme, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MarketingCustomersAllListViewHolder marketingCustomersAllListViewHolder, int i) {
        // getIcon is used as a drawable resource id.
        marketingCustomersAllListViewHolder.imageIconView.setImageResource(dataListAllItemBeans.get(i).getIcon());

        //精选好房默认展开，其余默认收起
        if (dataListAllItemBeans.get(i).isOpen()) {
            // The grid and arrow follow the bean's open flag. The featured title's flag is set to
            // true when it is added, so all other titles start with the grid hidden.
            marketingCustomersAllListViewHolder.recyclerView.setVisibility(View.VISIBLE);
            marketingCustomersAllListViewHolder.openIconView.setImageResource(R.drawable.ico_xiala);
        } else {
            // GONE removes the grid from layout, so a closed row shrinks to its header.
            marketingCustomersAllListViewHolder.recyclerView.setVisibility(View.GONE);
            marketingCustomersAllListViewHolder.openIconView.setImageResource(R.drawable.ico_shangla);
        }
        marketingCustomersAllListViewHolder.title.setText(dataListAllItemBeans.get(i).getTitleKey());

        //显示icon图标
        if (dataListAllItemBeans.get(i).getExplainIcon()>0){
            // Only a positive resource id is applied; 0 clears the explain icon view.
            marketingCustomersAllListViewHolder.explainIcon.setImageResource(dataListAllItemBeans.get(i).getExplainIcon());
        } else {
            // Holders are reused, so clearing is needed; without it a recycled row would keep the
            // explain icon of the item it showed before.
            marketingCustomersAllListViewHolder.explainIcon.setImageDrawable(null);
        }
        //显示tips文字
        if(!StringUtil.isEmpty(dataListAllItemBeans.get(i).getTips())){
            // Empty tips clear the tips text view.
            marketingCustomersAllListViewHolder.tips.setText(dataListAllItemBeans.get(i).getTips());
        } else {
            // Reset for the same reason as the explain icon: a reused holder would otherwise show
            // stale tips.
            marketingCustomersAllListViewHolder.tips.setText("");
        }
        //初始化相应的参数显示和文字定义
        List<MarketingCustomersAllListOpen> marketingCustomersAllListOpens = new ArrayList<>();
        // Each cell is built as (number, label). Exact title matches are tested first, and the
        // final else gives five cells. For example, a bean titled 赏金猎人 gets five cells, which fill
        // one grid row of 4 and leave a single cell on a second row.
        if (dataListAllItemBeans.get(i).getTitleKey().equals("海报获客")) {
            marketingCustomersAllListOpens.add(new MarketingCustomersAllListOpen(dataListAllItemBeans.get(i).getShare(), "分享量"));
            marketingCustomersAllListOpens.add(new MarketingCustomersAllListOpen(dataListAllItemBeans.get(i).getView(), "浏览量"));
            marketingCustomersAllListOpens.add(new MarketingCustomersAllListOpen(dataListAllItemBeans.get(i).getVisitor(), "访客量"));
        } else if (dataListAllItemBeans.get(i).getTitleKey().equals("赏金猎人")) {
            marketingCustomersAllListOpens.add(new MarketingCustomersAllListOpen(dataListAllItemBeans.get(i).getCreate(), "创建悬赏"));
            // getValid, getSuccess, getEnd and getInvalid go through String.valueOf, while
            // getCreate, getShare, getView, getVisitor and getRelay are passed as they are.
            marketingCustomersAllListOpens.add(new MarketingCustomersAllListOpen(String.valueOf(dataListAllItemBeans.get(i).getValid()), "标为有效"));
            marketingCustomersAllListOpens.add(new MarketingCustomersAllListOpen(String.valueOf(dataListAllItemBeans.get(i).getSuccess()), "标为已成交"));
            marketingCustomersAllListOpens.add(new MarketingCustomersAllListOpen(String.valueOf(dataListAllItemBeans.get(i).getEnd()), "标为已结算"));
            marketingCustomersAllListOpens.add(new MarketingCustomersAllListOpen(String.valueOf(dataListAllItemBeans.get(i).getInvalid()), "标为无效"));
        } else if (dataListAllItemBeans.get(i).getTitleKey().equals("优惠券")) {
            marketingCustomersAllListOpens.add(new MarketingCustomersAllListOpen(dataListAllItemBeans.get(i).getCreate(), "创建量"));
            marketingCustomersAllListOpens.add(new MarketingCustomersAllListOpen(dataListAllItemBeans.get(i).getView(), "浏览量"));
            // The coupon row reuses the valid and success fields with the labels 领券量 and 用券量
            // instead of the wording used for 赏金猎人.
            marketingCustomersAllListOpens.add(new MarketingCustomersAllListOpen(String.valueOf(dataListAllItemBeans.get(i).getValid()), "领券量"));
            marketingCustomersAllListOpens.add(new MarketingCustomersAllListOpen(String.valueOf(dataListAllItemBeans.get(i).getSuccess()), "用券量"));
        } else if (dataListAllItemBeans.get(i).getTitleKey().equals("限时折扣")){
            marketingCustomersAllListOpens.add(new MarketingCustomersAllListOpen(dataListAllItemBeans.get(i).getCreate(), "创建量"));
            marketingCustomersAllListOpens.add(new MarketingCustomersAllListOpen(dataListAllItemBeans.get(i).getView(), "浏览量"));
        } else if ("房源裂变,文章裂变".contains(dataListAllItemBeans.get(i).getTitleKey())){
            marketingCustomersAllListOpens.add(new MarketingCustomersAllListOpen(dataListAllItemBeans.get(i).getShare(), "分享量"));
            marketingCustomersAllListOpens.add(new MarketingCustomersAllListOpen(dataListAllItemBeans.get(i).getView(), "浏览量"));
            marketingCustomersAllListOpens.add(new MarketingCustomersAllListOpen(dataListAllItemBeans.get(i).getVisitor(), "访客量"));
            marketingCustomersAllListOpens.add(new MarketingCustomersAllListOpen(dataListAllItemBeans.get(i).getRelay(), "转发量"));
        } else if ("房产短评,房产日历".contains(dataListAllItemBeans.get(i).getTitleKey())){
            marketingCustomersAllListOpens.add(new MarketingCustomersAllListOpen(dataListAllItemBeans.get(i).getCreate(), "创建量"));
            marketingCustomersAllListOpens.add(new MarketingCustomersAllListOpen(dataListAllItemBeans.get(i).getShare(), "分享量"));
            marketingCustomersAllListOpens.add(new MarketingCustomersAllListOpen(dataListAllItemBeans.get(i).getView(), "浏览量"));
            marketingCustomersAllListOpens.add(new MarketingCustomersAllListOpen(dataListAllItemBeans.get(i).getVisitor(), "访客量"));
        } else {
            // Every title not matched above gets all five counts in the order create, share, view,
            // visitor, relay.
            marketingCustomersAllListOpens.add(new MarketingCustomersAllListOpen(dataListAllItemBeans.get(i).getCreate(), "创建量"));
            marketingCustomersAllListOpens.add(new MarketingCustomersAllListOpen(dataListAllItemBeans.get(i).getShare(), "分享量"));
            marketingCustomersAllListOpens.add(new MarketingCustomersAllListOpen(dataListAllItemBeans.get(i).getView(), "浏览量"));
            marketingCustomersAllListOpens.add(new MarketingCustomersAllListOpen(dataListAllItemBeans.get(i).getVisitor(), "访客量"));
            marketingCustomersAllListOpens.add(new MarketingCustomersAllListOpen(dataListAllItemBeans.get(i).getRelay(), "转发量"));
        }

        // A new inner adapter is made on every bind, so the grid always reflects the bean's
        // current values.
        marketingCustomersAllListOpenAdapter = new MarketingCustomersAllListOpenAdapter(context, marketingCustomersAllListOpens);
        // Four columns: 2 cells use part of one row, and 5 cells take two rows.
        marketingCustomersAllListViewHolder.recyclerView.setLayoutManager(new GridLayoutManager(context, 4));
        marketingCustomersAllListViewHolder.recyclerView.setAdapter(marketingCustomersAllListOpenAdapter);

        //item点击事件
        marketingCustomersAllListViewHolder.itemView.setOnClickListener(view -> {
            //未展开则显示数字，已展开则隐藏
            if (!dataListAllItemBeans.get(i).isOpen()){
                // The click handler reads and writes the bean's open flag, so the toggle state
                // stays with the data. The arrow icon is also set on bind from the same flag.
                marketingCustomersAllListViewHolder.recyclerView.setVisibility(View.VISIBLE);
                marketingCustomersAllListViewHolder.openIconView.setImageResource(R.drawable.ico_xiala);
                // Writing the flag back keeps the toggle when the holder is rebound; bind reads
                // this flag to choose the visibility and the arrow. The bean is looked up with the
                // position i captured at bind time.
                dataListAllItemBeans.get(i).setOpen(true);
            } else {
                marketingCustomersAllListViewHolder.recyclerView.setVisibility(View.GONE);
                marketingCustomersAllListViewHolder.openIconView.setImageResource(R.drawable.ico_shangla);
                // Closing mirrors opening: hide the grid, switch the arrow, and clear the flag.
                dataListAllItemBeans.get(i).setOpen(false);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Counts every appended bean; nothing in this class removes items.
        return dataListAllItemBeans.size();
    }

    /**
     * Looks up its child views once when it is created, so binding only sets their content.
     */
    class MarketingCustomersAllListViewHolder extends RecyclerView.ViewHolder {

        private ImageView imageIconView, openIconView, explainIcon;
        private TextView title, tips;
        private RecyclerView recyclerView;

        public MarketingCustomersAllListViewHolder(@NonNull View itemView) {
            super(itemView);

            imageIconView = itemView.findViewById(R.id.image_icon_view);
            explainIcon = itemView.findViewById(R.id.explain_icon);
            openIconView = itemView.findViewById(R.id.open_icon_view);
            title = itemView.findViewById(R.id.title);
            tips = itemView.findViewById(R.id.tips);
            recyclerView = itemView.findViewById(R.id.recycler_view);
        }
    }

    /**
     * Appends rather than replaces, so calling it twice shows both batches. Null or empty input
     * adds nothing but still triggers a refresh.
     */
    public void setData(List<MarketingCustomersAllListBean.DataBean.DataListAllItemBean> dataListAllItemBeans) {
        if (dataListAllItemBeans != null && dataListAllItemBeans.size() > 0) {
            this.dataListAllItemBeans.addAll(dataListAllItemBeans);
            for (MarketingCustomersAllListBean.DataBean.DataListAllItemBean bean : dataListAllItemBeans) {
                // The constant comes first in the equals call, so a bean with a null title is
                // skipped without throwing. The same bean objects were just added, so setting the
                // flag here reaches the adapter's list.
                if ("精选好房".equals(bean.getTitleKey())) {
                    bean.setOpen(true);
                }
            }
        }
        // A full refresh rebinds every row, which applies the open flags set above.
        notifyDataSetChanged();
    }
}
