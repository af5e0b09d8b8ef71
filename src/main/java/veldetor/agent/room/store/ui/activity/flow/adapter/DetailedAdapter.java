/*
 * Draws one pie chart per Detailed record, splitting it into up to two slices from its kuaishou
 * and douyin counts. Each slice has a fixed colour and is shown as a percentage. When both counts
 * are zero, the chart is hidden and a placeholder layout is shown instead. The holder sets each
 * chart's look once when it is created, so binding only supplies data. setData replaces every
 * record.
 */
package veldetor.agent.room.store.ui.activity.flow.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;

import veldetor.agent.room.store.R;
import veldetor.agent.room.store.ui.activity.flow.model.detailed.Detailed;

import java.util.ArrayList;
import java.util.List;

public class DetailedAdapter extends RecyclerView.Adapter<DetailedAdapter.DetailedViewHolder> {

    private Context context;
    private List<Detailed> detaileds;

    public DetailedAdapter(Context context) {
        this.context = context;
        this.detaileds = new ArrayList<>();
    }

    @NonNull
    @Override
    public DetailedViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new DetailedViewHolder(LayoutInflater.from(context).inflate(R.layout.detailed_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull DetailedViewHolder holder, int position) {
        int kuaishou = detaileds.get(position).getKuaishou();
        int douyin = detaileds.get(position).getDouyin();
        // If both counts are zero the chart is hidden, but the text line below is still set for
        // that row.
        if (kuaishou == 0 && douyin == 0) {
            holder.pieChart.setVisibility(View.GONE);
            holder.viewPlaceholder.setVisibility(View.VISIBLE);
        } else {
            holder.pieChart.setVisibility(View.VISIBLE);
            holder.viewPlaceholder.setVisibility(View.GONE);
        }
        // The label is the record's tips, then a full-width colon, then the total.
        holder.tips.setText(detaileds.get(position).getTips() + "：" + detaileds.get(position).getTotal());
        List<PieEntry> entries = new ArrayList<>();
        List<Integer> colors = new ArrayList<>();
        // Total is a float, so the divisions below are not integer divisions. For example,
        // kuaishou 3, douyin 1 and total 4 give 75.0 and 25.0 instead of 0 and 0.
        float total = detaileds.get(position).getTotal();
        if (kuaishou > 0) {
            // A slice is added only for a positive count, and its colour is added in the same
            // branch, so colours stay in the same order as entries. The computed percentage is
            // attached to the entry as extra data; the chart works out its own shown percentage
            // from the values.
            entries.add(new PieEntry(kuaishou, kuaishou / total * 100));
            colors.add(Color.parseColor("#F07050"));
        }
        if (douyin > 0) {
            entries.add(new PieEntry(douyin, douyin / total * 100));
            colors.add(Color.parseColor("#80C0F0"));
        }
        PieDataSet pieDataSet = new PieDataSet(entries, "");
        pieDataSet.setSliceSpace(0f);
        pieDataSet.setSelectionShift(0f);
        pieDataSet.setValueTextColor(context.getResources().getColor(R.color.colorAccent));
        PieData pieData = new PieData(pieDataSet);
        pieDataSet.setColors(colors);
        pieData.setValueTextSize(10f);
        pieData.setValueTextColor(Color.WHITE);
        // PercentFormatter adds a percent sign to the values, which are percentages because the
        // holder turned on setUsePercentValues.
        pieData.setValueFormatter(new PercentFormatter());

        holder.pieChart.setData(pieData);
        // Clearing highlights and then invalidating makes a reused chart redraw with the new data
        // and with no selection left from a previous record.
        holder.pieChart.highlightValues(null);
        holder.pieChart.invalidate();
    }

    @Override
    public int getItemCount() {
        return detaileds.size();
    }

    class DetailedViewHolder extends RecyclerView.ViewHolder {
        private TextView tips;
        private PieChart pieChart;
        private RelativeLayout viewPlaceholder;

        public DetailedViewHolder(@NonNull View itemView) {
            super(itemView);
            tips = itemView.findViewById(R.id.tips);
            pieChart = itemView.findViewById(R.id.pie_chart);
            viewPlaceholder = itemView.findViewById(R.id.view_placeholder);

            pieChart.setUsePercentValues(true);
            pieChart.setDrawHoleEnabled(false);
            pieChart.getDescription().setEnabled(false);
            pieChart.setDrawEntryLabels(true);
            pieChart.setDrawCenterText(true);
            pieChart.setTransparentCircleRadius(48);
            pieChart.setDragDecelerationFrictionCoef(0.95f);
            pieChart.setRotationEnabled(false);
            pieChart.setEntryLabelTextSize(10f);

            Legend legend = pieChart.getLegend();
            // With the legend off, slices are told apart only by colour and by their entry labels.
            legend.setEnabled(false);
        }

    }

    public void setData(List<Detailed> details) {
        // The list is always cleared first, so passing null or an empty list leaves no rows.
        detaileds.clear();
        if (details != null && details.size() > 0) {
            detaileds.addAll(details);
        }
        notifyDataSetChanged();
    }
}
