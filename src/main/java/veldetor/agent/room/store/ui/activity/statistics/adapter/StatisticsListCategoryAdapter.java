/*
 * Builds the label column of a statistics table: a fixed, ordered list of section headers and
 * value-row labels, trimmed once in the constructor according to which property modules the user
 * has switched on. The trimmed list is never changed afterwards, so its size and order define the
 * rows that RecyclerView asks for. On binding, header rows get grey, normal-weight text on white.
 * Value rows get black, bold text on a background that alternates between white and text_tv_bg,
 * counting only the value rows above them.
 */
package veldetor.agent.room.store.ui.activity.statistics.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import veldetor.agent.room.store.R;
import veldetor.agent.room.store.model.UserBean;
import veldetor.agent.room.store.ui.activity.login.model.GetUserInfoBean;

import java.util.ArrayList;

public class StatisticsListCategoryAdapter extends RecyclerView.Adapter<StatisticsListCategoryAdapter.StatisticsListCategoryViewHolder> {

    private Context context;

    private ArrayList<String> stringList = new ArrayList<>();
    /**
     * Master row order before filtering: each section header is followed by its value labels.
     * "标记无效(条)" appears three times and "标记已完成(条)" twice, so these labels are not unique keys.
     */
    private String[] strings = {"住宅数据", "新增新房(套)", "新增二手房(套)", "新增租房(套)", "新增二手房跟进(条)", "新增租房跟进(条)", "写字楼数据", "新增写字楼(套)", "新增写字楼跟进(条)", "客源数据", "新增客源(人)", "新增客源跟进(条)", "带看数据", "新房预约看房次数(次)", "二手房预约看房次数(次)", "租房预约看房次数(次)", "新房带看次数(次)", "二手房带看次数(次)", "租房带看次数(次)", "带看客源(人)", "分享数据", "分享次数(次)", "被浏览次数(次)", "访客数(人)", "赏金猎人数据", "创建悬赏(条)", "标记有效(条)", "标记已成交(条)", "标记已结算(条)", "标记无效(条)", "公房数据", "公房数量(套)", "提供客源人数(人)", "标记已完成(条)", "标记无效(条)", "公客数据", "公客数量(人)", "提供房源次数(次)", "标记已完成(条)", "标记无效(条)", "电话数据", "拨打电话次数"};

    private UserBean user;
    /**
     * Scratch counter shared across binds: it is set to 0 here and reset and recomputed on every
     * value-row bind, so no stripe state carries over between calls.
     */
    private int position;

    /**
     * The user must be non-null, because initShowView reads its module list straight away; the
     * context is kept for inflating rows and resolving colors.
     */
    public StatisticsListCategoryAdapter(Context context, UserBean user) {
        this.context = context;
        this.user = user;
        position = 0;
        initShowView();
    }

    private void initShowView() {
        for (String string : strings) {
            stringList.add(string);
        }
        // Each flag becomes 1 only when its module is listed with display "on". A module missing
        // from the list, or a null module list, leaves its flag at 0, which hides that module's
        // rows.
        int sExist = 0;
        int yExist = 0;
        int xExist = 0;
        int xzlExist = 0;

        if (user.getModule_info() != null) {
            // If a module value occurs more than once, the last entry wins because each case
            // overwrites its flag. Each value must be non-null, since a switch on a null String
            // throws NullPointerException.
            for (int i = 0; i < user.getModule_info().size(); i++) {
                GetUserInfoBean.DataBean.ModuleInfo moduleInfo = user.getModule_info().get(i);
                String key = moduleInfo.getValue();
                // a module counts only when its display flag is "on"
                switch (key) {
                    case "xinfang":
                        xExist = TextUtils.equals(moduleInfo.getDisplay(), "on") ? 1 : 0;
                        break;
                    case "zufang":
                        yExist = TextUtils.equals(moduleInfo.getDisplay(), "on") ? 1 : 0;
                        break;
                    case "ershoufang":
                        sExist = TextUtils.equals(moduleInfo.getDisplay(), "on") ? 1 : 0;
                        break;
                    case "office_building":
                        xzlExist = TextUtils.equals(moduleInfo.getDisplay(), "on") ? 1 : 0;
                        break;
                }
            }
        }

        // Only when all three residential modules are off are the residential and viewing section
        // headers dropped, together with "带看客源(人)". Otherwise the headers stay, and the blocks
        // below strip out only the rows of the modules that are off.
        if (sExist == 0 && xExist == 0 && yExist == 0) {
            stringList.remove("住宅数据");
            stringList.remove("新增新房(套)");
            stringList.remove("新增二手房(套)");
            stringList.remove("新增租房(套)");
            stringList.remove("新增二手房跟进(条)");
            stringList.remove("新增租房跟进(条)");
            stringList.remove("带看数据");
            stringList.remove("新房预约看房次数(次)");
            stringList.remove("二手房预约看房次数(次)");
            stringList.remove("租房预约看房次数(次)");
            stringList.remove("新房带看次数(次)");
            stringList.remove("二手房带看次数(次)");
            stringList.remove("租房带看次数(次)");
            stringList.remove("带看客源(人)");
        }

        // List.remove(Object) returns false for a label that is already gone, so overlapping with
        // the block above is harmless. For example, with only xinfang on, these three blocks leave
        // the new-home rows and "带看客源(人)" under their headers.
        if (sExist == 0) {
            stringList.remove("新增二手房(套)");
            stringList.remove("新增二手房跟进(条)");
            stringList.remove("二手房预约看房次数(次)");
            stringList.remove("二手房带看次数(次)");
        }
        if (yExist == 0) {
            stringList.remove("新增租房(套)");
            stringList.remove("新增租房跟进(条)");
            stringList.remove("租房预约看房次数(次)");
            stringList.remove("租房带看次数(次)");
        }
        if (xExist == 0) {
            stringList.remove("新增新房(套)");
            stringList.remove("新房带看次数(次)");
            stringList.remove("新房预约看房次数(次)");
        }
        // The office block depends only on its own flag, independent of the residential modules.
        if (xzlExist == 0) {
            stringList.remove("写字楼数据");
            stringList.remove("新增写字楼(套)");
            stringList.remove("新增写字楼跟进(条)");
        }

        // The public-housing section is kept if either the second-hand or the rental module is on;
        // the new-home flag plays no part here.
        if (sExist == 0 && yExist == 0) {
            stringList.remove("公房数据");
            stringList.remove("公房数量(套)");
            stringList.remove("提供客源人数(人)");
            stringList.remove("标记已完成(条)");
            stringList.remove("标记无效(条)");
        }
    }

    @NonNull
    @Override
    public StatisticsListCategoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new StatisticsListCategoryViewHolder(LayoutInflater.from(context).inflate(R.layout.item_statistics_list_category, parent, false));
    }

    @Override
    public int getItemCount() {
        // Reflects the filtered list built in the constructor.
        return stringList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull StatisticsListCategoryViewHolder holder, int position) {
        String str = stringList.get(position);
        holder.categoryTv.setText(str);
        // Styling is set on both branches because recycled holders keep whatever colors and
        // typeface were applied last.
        if (isHeader(str)) {
            holder.categoryTv.setTextColor(ContextCompat.getColor(context, R.color.hint));
            holder.categoryTv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            holder.categoryTv.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
        } else {
            holder.categoryTv.setTextColor(ContextCompat.getColor(context, R.color.black_body));
            holder.categoryTv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            // The stripe follows the field counter of value rows above this one, not the position
            // parameter. It starts at 0, so the first value row is white, and headers do not
            // advance it.
            this.position = 0;
            // Counts value rows before this position. For [住宅数据, 新增新房(套), 新增二手房(套), 写字楼数据,
            // 新增写字楼(套)], position 2 counts 1 (odd, text_tv_bg) and position 4 counts 2 (even,
            // white). The loop costs time proportional to the position on each bind.
            for (int i = 0; i < position; i++) {
                if (!isHeader(stringList.get(i))) {
                    this.position++;
                }
            }
            if (this.position % 2 == 0) {
                holder.categoryTv.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
            } else {
                holder.categoryTv.setBackgroundColor(ContextCompat.getColor(context, R.color.text_tv_bg));
            }
        }
    }

    /**
     * Recognises exactly nine section-header labels by exact text match; any other label is styled
     * as a value row.
     */
    private boolean isHeader(String str) {
        return "住宅数据".equals(str) || "写字楼数据".equals(str) || "客源数据".equals(str) || "带看数据".equals(str)
                || "分享数据".equals(str) || "电话数据".equals(str) || "赏金猎人数据".equals(str) || "公房数据".equals(str) || "公客数据".equals(str);
    }

    class StatisticsListCategoryViewHolder extends RecyclerView.ViewHolder {
        private TextView categoryTv;

        public StatisticsListCategoryViewHolder(@NonNull View itemView) {
            super(itemView);
            categoryTv = itemView.findViewById(R.id.category_tv);
        }
    }
}
