/*
 * Keeps RiliSelectWenanActivity's list, selection and submit, and changes only where the texts
 * come from and which extra key carries the choice.
 */
package veldetor.agent.room.store.ui.activity.liebian;

import io.reactivex.Observable;

import veldetor.agent.room.store.ui.activity.liebian.model.TextModelBean;
import veldetor.agent.room.store.utils.net.Api;

/**
 * 九宫格文案选择：按所选房源取文案，选中的文案以 selectTitle 返回。
 */
public class JiugonggeSelectWenanActivity extends RiliSelectWenanActivity {

    @Override
    protected Observable<TextModelBean> loadTexts() {
        // Passes "jiugongge" with the house_flag and jingxuanfangyuan extras of the launching
        // intent; an extra the caller did not set is passed as null.
        return Api.getInstance().getShareText("jiugongge", getIntent().getStringExtra("house_flag"),
                getIntent().getStringExtra("jingxuanfangyuan"));
    }

    @Override
    protected String resultKey() {
        return "selectTitle";
    }
}
