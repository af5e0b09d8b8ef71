/*
 * Shows a list of docking platforms. Each row has a Glide-loaded icon, a name and a binding status
 * label, and a tapped row hands its platform, app id, scope and auth URL to a caller-supplied
 * ItemClick. Rows come from an internal list that only setData fills. setItemClick must run before
 * the first tap, because the click handler calls itemClick directly.
 */
package veldetor.agent.room.store.ui.activity.flow.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import veldetor.agent.room.store.R;
import veldetor.agent.room.store.ui.activity.flow.model.author.DockingAppInfo;

import java.util.ArrayList;
import java.util.List;

public class AppAuthorAdapter extends RecyclerView.Adapter<AppAuthorAdapter.AppAuthorViewHolder> {

    private Context context;
    /**
     * Owned by the adapter and never handed out; setData adds the given items into it.
     */
    private List<DockingAppInfo> dockingAppInfos;

    public AppAuthorAdapter(Context context) {
        this.context = context;
        this.dockingAppInfos = new ArrayList<>();
    }

    @NonNull
    @Override
    public AppAuthorViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new AppAuthorViewHolder(LayoutInflater.from(context).inflate(R.layout.app_author_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull AppAuthorViewHolder holder, int position) {
        Glide.with(context).load(dockingAppInfos.get(position).getPlatform_img()).into(holder.appAuthorIcon);
        holder.appAuthorTitle.setText(dockingAppInfos.get(position).getPlatform_name());
        // When access_state is true, the row gets the already-bound, may-rebind label; when false,
        // it gets the prompt to bind.
        holder.appAuthorTips.setText(dockingAppInfos.get(position).isAccess_state()?"已绑定，可重新绑定":"去绑定");
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The four values are read when the tap happens, using the position captured when
                // the row was bound, and are passed in the order platform, appId, scope, authUrl.
                itemClick.onItem(dockingAppInfos.get(position).getPlatform(), dockingAppInfos.get(position).getApp_appid(), dockingAppInfos.get(position).getScope(), dockingAppInfos.get(position).getAuth_url());
            }
        });
    }

    @Override
    public int getItemCount() {
        return dockingAppInfos.size();
    }

    public void setData(List<DockingAppInfo> dockingAppInfos) {
        // Only a non-empty list replaces the current rows; an empty one leaves them in place. For
        // example, three rows followed by setData of an empty list still shows three rows.
        if (dockingAppInfos.size() > 0) {
            this.dockingAppInfos.clear();
        }
        this.dockingAppInfos.addAll(dockingAppInfos);
        notifyDataSetChanged();
    }

    class AppAuthorViewHolder extends RecyclerView.ViewHolder {

        private ImageView appAuthorIcon;
        private TextView appAuthorTitle;
        private TextView appAuthorTips;

        public AppAuthorViewHolder(@NonNull View itemView) {
            super(itemView);
            appAuthorIcon = itemView.findViewById(R.id.app_author_icon);
            appAuthorTitle = itemView.findViewById(R.id.app_author_title);
            appAuthorTips = itemView.findViewById(R.id.app_author_tips);
        }
    }

    public AppAuthorAdapter.ItemClick itemClick;

    public void setItemClick(AppAuthorAdapter.ItemClick itemClick){
        this.itemClick = itemClick;
    }

    public interface ItemClick {
        void onItem(String platform,String appId, String scope,String authUrl);
    }

}
