/*
 * Only loadModels is overridden, so the layout, the selection and the returned extras all come
 * unchanged from DuanpingModelActivity.
 */
package veldetor.agent.room.store.ui.activity.liebian;

import io.reactivex.Observable;

import veldetor.agent.room.store.ui.activity.liebian.model.ImgModelBean;
import veldetor.agent.room.store.utils.net.Api;

/**
 * 房产日历模板选择：同 DuanpingModelActivity，取 rili 模板，返回 selectId、selectTitle、selectImg。
 */
public class RiliModelActivity extends DuanpingModelActivity {

    @Override
    protected Observable<ImgModelBean> loadModels() {
        // Asks getShareModel for the "rili" type.
        return Api.getInstance().getShareModel("rili");
    }
}
