/*
 * Shows one grid cell per MarketingCustomersAllListOpen, putting its label and its number into two
 * text views. The list is passed in through the constructor and is only read, so the item count is
 * its size. The outer list adapter creates one of these for each row it binds.
 */
package veldetor.agent.room.store.ui.fragment.marketing_customers.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import veldetor.agent.room.store.R;
import veldetor.agent.room.store.ui.fragment.marketing_customers.model.MarketingCustomersAllListOpen;

import java.util.List;

public class MarketingCustomersAllListOpenAdapter extends RecyclerView.Adapter<MarketingCustomersAllListOpenAdapter.MarketingCustomersAllListOpenViewHolder> {


    private Context context;
    private List<MarketingCustomersAllListOpen> marketingCustomersAllListOpens;

    public MarketingCustomersAllListOpenAdapter(Context context, List<MarketingCustomersAllListOpen> marketingCustomersAllListOpens) {
        this.context = context;
        // Keeps the given list reference without copying it. The outer adapter builds a new list
        // for each bind, so no two grids share one.
        this.marketingCustomersAllListOpens = marketingCustomersAllListOpens;
    }

    @NonNull
    @Override
    public MarketingCustomersAllListOpenViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Each cell is inflated unattached; the grid's GridLayoutManager places it in one of four
        // columns.
        return new MarketingCustomersAllListOpenViewHolder(LayoutInflater.from(context).inflate(R.layout.marketing_customers_all_list_item, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MarketingCustomersAllListOpenViewHolder marketingCustomersAllListOpenViewHolder, int i) {

        // The label goes to numberTips and the value to number, matching the (number, label) order
        // the cells were built with.
        marketingCustomersAllListOpenViewHolder.numberTips.setText(marketingCustomersAllListOpens.get(i).getTips());
        marketingCustomersAllListOpenViewHolder.number.setText(marketingCustomersAllListOpens.get(i).getNumber());

    }

    @Override
    public int getItemCount() {
        return marketingCustomersAllListOpens.size();
    }

    class MarketingCustomersAllListOpenViewHolder extends RecyclerView.ViewHolder {

        /**
         * Label and value views for one grid cell, found once in the constructor.
         */
        private TextView numberTips, number;

        public MarketingCustomersAllListOpenViewHolder(@NonNull View itemView) {
            super(itemView);

            numberTips = itemView.findViewById(R.id.number_tips);
            number = itemView.findViewById(R.id.number);

        }
    }
}
