/*
 * RecyclerView adapter that keeps the Context passed to its constructor and declares an inner
 * RegionItemViewHolder that looks up no child views. getItemCount returns 0, so RecyclerView never
 * asks it to create or bind a row, and any list using it stays empty whatever data exists
 * elsewhere.
 */
package veldetor.agent.room.store.ui.fragment.houselist.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 地区二级列表适配器
 */
public class RegionItemAdapter extends RecyclerView.Adapter<RegionItemAdapter.RegionItemViewHolder> {
    private Context context;


    public RegionItemAdapter(Context context) {
        this.context = context;

    }

    @Override
    public void onBindViewHolder(@NonNull RegionItemViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        return 0;
    }


    class RegionItemViewHolder extends RecyclerView.ViewHolder {

        public RegionItemViewHolder(@NonNull View itemView) {
            super(itemView);

        }
    }

    @NonNull
    @Override
    public RegionItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return null;
    }
}
