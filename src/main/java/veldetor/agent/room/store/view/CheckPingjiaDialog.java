/*
 * Shows an existing rating that cannot be edited: a five-star bar filled from a score given as
 * text, a word label chosen by score band, and the review text. The constructor that takes the
 * text and score applies the QrDialog theme and stores both values. onCreate builds the view from
 * them when the dialog is first created.
 */
package veldetor.agent.room.store.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import veldetor.agent.room.store.R;

public class CheckPingjiaDialog extends Dialog {
    /**
     * Kept as text and parsed only in initView.
     */
    String pingjia_score;
    String pingjia_text;
    boolean pintaiIsChange = false;
    boolean jiaoyiIsChange = false;
    Context mContext;

    public CheckPingjiaDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        mContext = context;
    }

    public CheckPingjiaDialog(@NonNull Context context,String pingjia_text,String pingjia_score) {
        this(context, R.style.QrDialog);
        mContext = context;
        this.pingjia_score = pingjia_score;
        this.pingjia_text = pingjia_text;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The no-title feature is requested before initView sets the content, as Android requires.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setGravity(Gravity.CENTER);
        initView();
    }

    private void initView(){
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_chakan_pingjia, null);
        setContentView(view);

        LinearLayout lLayout_bg = (LinearLayout) view.findViewById(R.id.lLayout_bg);
        lLayout_bg.setLayoutParams(new FrameLayout.LayoutParams((int) (mContext.getResources().getDimension(R.dimen.dp_295)), ViewGroup.LayoutParams.WRAP_CONTENT));
        RatingBar pintai_rating = (RatingBar) view.findViewById(R.id.rb_pintai_rating);
        TextView tv_pintai_text = (TextView) view.findViewById(R.id.tv_pintai_text);
        TextView tv_content = (TextView) view.findViewById(R.id.tv_content);
        pintai_rating.setNumStars(5);
        try{
            // A null or non-numeric score throws inside the try, which leaves the bar at its
            // default and the label unset.
            float score = Float.parseFloat(pingjia_score);
            pintai_rating.setRating(score);
            // The score bands: 2.5 gives "一般", 3 or 4.9 give "好", and 5 or above gives "非常好".
            if (score<3){
                tv_pintai_text.setText("一般");
            } else if (score<5){
                tv_pintai_text.setText("好");
            }else {
                tv_pintai_text.setText("非常好");
            }
        }catch (Exception e){}
        // Disabled so that the user cannot change the shown rating.
        pintai_rating.setEnabled(false);
        tv_content.setText(pingjia_text);

    }

}
