/*
 * Pairs a title with a list of uploaded-image DataBean entries so each group can be shown under
 * its heading; PushErshoufangContentBean holds a list of these in imgListData.
 */
package veldetor.agent.room.store.ui.activity.pushhouse.model;

import veldetor.agent.room.store.ui.activity.second_house.model.UploadimgBean;

import java.util.List;

/**
 上传中的图的分类显示实体
 */
public class  UploadImgGoupBean{
    String title ;
    /**
     * Stored by reference from the constructor or setter, so changes to the caller's list show
     * through getmImgSmall.
     */
    List<UploadimgBean.DataBean> mImgSmall;

    public UploadImgGoupBean(String title, List<UploadimgBean.DataBean> mImgSmall) {
        this.title = title;
        this.mImgSmall = mImgSmall;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<UploadimgBean.DataBean> getmImgSmall() {
        return mImgSmall;
    }

    public void setmImgSmall(List<UploadimgBean.DataBean> mImgSmall) {
        this.mImgSmall = mImgSmall;
    }

    @Override
    public String toString() {
        // The list is printed through its own toString, so the output depends on how DataBean
        // renders itself.
        return "UploadImgGoupBean{" +
                "title='" + title + '\'' +
                ", mImgSmall=" + mImgSmall +
                '}';
    }
}
