/*
 * Presents a bottom sheet of background audio tracks loaded from the server, plays a looping
 * preview of the tapped track, and reports the chosen track to a listener on confirm. builder()
 * creates the dialog, adapter, player and click handlers and starts the fetch, and show() then
 * restarts the preview of the current selection. The click handlers, the prepared callback and
 * show() all share one MediaPlayer, which is released whenever the dialog is dismissed; that is
 * why show() recreates it. The context must be a BaseActivity, since it is cast to one to show and
 * close the loading indicator around each preparation.
 */
package veldetor.agent.room.store.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import veldetor.agent.room.store.R;
import veldetor.agent.room.store.base.BaseActivity;
import veldetor.agent.room.store.ui.activity.flow.adapter.AudioListAdapter;
import veldetor.agent.room.store.ui.activity.flow.model.video.AudioBean;
import veldetor.agent.room.store.utils.net.Api;
import veldetor.agent.room.store.utils.net.RxScheduler;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class SelectedAudioDialog {

    private Dialog dialog;
    private List<AudioBean.DataBean.ListBean> list;
    private RecyclerView recyclerView;
    private AudioListAdapter adapter;

    private TextView tvOk, tvCancle;

    Context context;
    Activity activity;
    private MediaPlayer mediaPlayer;
    /**
     * Set by a tap or by the default entry in the loaded list; the prepared callback writes its
     * duration, and confirm hands it to the listener even if it is still null.
     */
    private AudioBean.DataBean.ListBean selectedData;

    private SelectedAudioListener listener;

    public SelectedAudioDialog(Context context, SelectedAudioListener listener) {
        this.context = context;
        // The cast throws for a context that is not an Activity.
        activity = (Activity) context;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        this.listener = listener;
    }

    public SelectedAudioDialog builder() {

        dialog = new Dialog(context, R.style.QrDialog);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        // Releasing here frees the player whichever way the dialog closes: confirm, cancel, back
        // key or a touch outside.
        dialog.setOnDismissListener(d -> {
            if (mediaPlayer != null) {
                mediaPlayer.release();
                mediaPlayer = null;
            }
        });
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.share_animation);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_selected_audio, null);
        tvOk = view.findViewById(R.id.tv_ok);
        tvCancle = view.findViewById(R.id.tv_cancle);
        recyclerView = view.findViewById(R.id.recycle_view);

        // The adapter must exist before initListener() registers its item click handler.
        initRecyclerView();
        initMediaPlayer();
        initListener();

        window.setContentView(view);
        // The sheet spans the full width with its height fixed to the dp_422 dimension.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, (int) (context.getResources().getDimension(R.dimen.dp_422)));

        getMusicList();

        return this;
    }

    private void initRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(linearLayoutManager);
        adapter = new AudioListAdapter(R.layout.item_audio_list, new ArrayList<>());
        recyclerView.setAdapter(adapter);
    }

    private void initMediaPlayer() {
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        // Looping keeps the preview playing until the dialog stops or releases the player.
        mediaPlayer.setLooping(true);
        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {

                ((BaseActivity) context).closeProgressDialog();
                // getDuration is in milliseconds, so integer division gives whole seconds: 95500
                // ms becomes 95.
                int duration = mediaPlayer.getDuration() / 1000;
                selectedData.setDuration(duration);
                mediaPlayer.start();
            }
        });
    }

    private void initListener() {
        adapter.setOnItemClickListener((adapter, view, position) -> {

            selectedData = list.get(position);
            mediaPlayer.stop();
            // reset() returns the player to the idle state, which setDataSource requires after an
            // earlier track was prepared or playing.
            mediaPlayer.reset();

            try {
                mediaPlayer.setDataSource(list.get(position).getUrl());
            } catch (IOException e) {
                e.printStackTrace();
            }
            ((BaseActivity) context).showProgressDialog();
            mediaPlayer.prepareAsync();
            // Highlighting is by track id, not row position.
            this.adapter.setSelectedItem(list.get(position).getId());
        });
        tvOk.setOnClickListener(view -> {
            mediaPlayer.stop();
            // Dismissing also fires the dismiss listener, which releases the player.
            dialog.dismiss();
            listener.onItem(selectedData);
        });
        tvCancle.setOnClickListener(view -> {
            mediaPlayer.stop();
            // Cancel closes without calling the listener.
            dialog.dismiss();
        });
    }

    private void getMusicList() {


        // Only the first page of up to 100 tracks is requested.
        int startIndex = 1;
        int pageSize = 100;
        Api.getInstance().getAudioList(startIndex, pageSize)
                .compose(RxScheduler.observableTransformer())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    list = bean.getData().getList();
                    adapter.setNewData(list);
                    // Every entry flagged is_defaults == 1 is selected in turn, so when several
                    // are flagged the last one wins.
                    for (AudioBean.DataBean.ListBean listBean : list) {
                        if (listBean.getIs_defaults() == 1) {
                            adapter.setSelectedItem(listBean.getId());
                            selectedData = listBean;
                        }
                    }

                }, throwable -> {

                });
    }

    /**
     * The list is pushed into the adapter here and again on load, so rows appear even if the
     * response arrives after show(). Each call restarts the preview of the current selection.
     */
    public void show() {
        // Dismissal nulls the player, so a dialog shown again needs a fresh one.
        if (mediaPlayer == null) {
            initMediaPlayer();
        }
        adapter.setNewData(list);
        if (selectedData != null) {
            adapter.setSelectedItem(selectedData.getId());
            mediaPlayer.reset();
            try {
                mediaPlayer.setDataSource(selectedData.getUrl());
            } catch (IOException e) {
                e.printStackTrace();
            }
            ((BaseActivity) context).showProgressDialog();
            mediaPlayer.prepareAsync();
        }
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    /**
     * onItem receives the confirmed track, with its duration in seconds if its preview was
     * prepared.
     */
    public interface SelectedAudioListener {
        public void onItem(AudioBean.DataBean.ListBean item);
    }
}
