/*
 * Full-screen popup offering up to four house categories to add, each shown or hidden by the
 * user's module settings. The constructor inflates the layout, walks userBean.getModule_info() to
 * set each option's visibility, and wires every option to report a fixed category label through
 * CallBack. The background view closes the popup.
 */
package veldetor.agent.room.store.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import veldetor.agent.room.store.R;
import veldetor.agent.room.store.model.UserBean;
import veldetor.agent.room.store.ui.activity.login.model.GetUserInfoBean;

public class PupAddHouseOperation extends PopupWindow{
    private View viewBg;
    private TextView tvXf;
    private TextView tvEsf;
    private TextView tvZf;
    private TextView tvXzl;

    public PupAddHouseOperation(Context context,UserBean userBean,CallBack back){
        super(context);
        // MATCH_PARENT both ways, so the popup covers the screen, and tapping viewBg dismisses it.
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setOutsideTouchable(true);
        setFocusable(true);
        // A zero color gives a fully transparent background, so only the inflated layout is
        // visible.
        setBackgroundDrawable(new ColorDrawable(0));
        View inflate = LayoutInflater.from(context).inflate(R.layout.pup_add_house_operation, null, false);
        setContentView(inflate);
        viewBg=inflate.findViewById(R.id.view_bg);
        tvXf=inflate.findViewById(R.id.tv_xf);
        tvEsf=inflate.findViewById(R.id.tv_esf);
        tvZf=inflate.findViewById(R.id.tv_zf);
        tvXzl=inflate.findViewById(R.id.tv_xzl);
        // userBean must be non-null. A null module list skips the loop and leaves each option at
        // the layout's own visibility.
        if(userBean.getModule_info()!=null){
            for (int i = 0; i < userBean.getModule_info().size(); i++) {
                GetUserInfoBean.DataBean.ModuleInfo moduleInfo = userBean.getModule_info().get(i);
                // Matching is on getValue(). A known key shows its option only when display equals
                // "on" exactly and hides it otherwise. Unknown keys are ignored, and a later entry
                // for the same key overrides an earlier one. Example: value "zufang" with display
                // "off" hides tvZf.
                switch (moduleInfo.getValue()){
                    case "xinfang":
                        if(TextUtils.equals(moduleInfo.getDisplay(),"on")){
                            tvXf.setVisibility(View.VISIBLE);
                        }else{
                            tvXf.setVisibility(View.GONE);
                        }
                        break;
                    case "ershoufang":
                        if(TextUtils.equals(moduleInfo.getDisplay(),"on")){
                            tvEsf.setVisibility(View.VISIBLE);
                        }else{
                            tvEsf.setVisibility(View.GONE);
                        }
                        break;
                    case "zufang":
                        if(TextUtils.equals(moduleInfo.getDisplay(),"on")){
                            tvZf.setVisibility(View.VISIBLE);
                        }else{
                            tvZf.setVisibility(View.GONE);
                        }
                        break;
                    case "office_building":
                        if(TextUtils.equals(moduleInfo.getDisplay(),"on")){
                            tvXzl.setVisibility(View.VISIBLE);
                        }else{
                            tvXzl.setVisibility(View.GONE);
                        }
                        break;
                }
            }
        }
        // Option taps only report the label; the popup stays open, so closing it after a pick is
        // left to the caller.
        tvXf.setOnClickListener(view -> back.result("新房"));
        tvEsf.setOnClickListener(view -> back.result("二手房"));
        tvZf.setOnClickListener(view -> back.result("租房"));
        tvXzl.setOnClickListener(view -> back.result("写字楼"));
        viewBg.setOnClickListener(view -> dismiss());
    }

    /**
     * Receives the fixed label of the tapped option.
     */
    public interface CallBack{
        void result(String string);
    }
}
