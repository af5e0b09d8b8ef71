/*
 * Tab container that builds a bare FrameLayout and places a WodeKeyuanFragment child in it.
 */
package veldetor.agent.room.store.ui.fragment.keyuan;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import veldetor.agent.room.store.R;

/**
 * 客源 tab: hosts the agent's own customer list (WodeKeyuanFragment).
 */
public class KeyuanFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Built in code and given R.id.frame_container so the child transaction below can target
        // it by id.
        FrameLayout frameLayout = new FrameLayout(inflater.getContext());
        frameLayout.setId(R.id.frame_container);
        return frameLayout;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Adds the child only on first creation. After a restore, the child fragment manager
        // recreates the child itself, and adding it again would stack a second copy.
        if (savedInstanceState == null) {
            getChildFragmentManager().beginTransaction()
                    .add(R.id.frame_container, WodeKeyuanFragment.newInstance())
                    .commit();
        }
    }
}
