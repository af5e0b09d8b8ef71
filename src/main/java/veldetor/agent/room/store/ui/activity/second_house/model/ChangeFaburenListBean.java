/*
 * Uses FaburenBean.DataBean as the element type, so the adapters that bind FaburenBean rows can
 * show these candidates unchanged.
 */
package veldetor.agent.room.store.ui.activity.second_house.model;

import veldetor.agent.room.store.model.CommonBean;

import java.util.List;

/**
 * 发布人/维护人候选列表：data 本身带 list，所以既能当 CommonBean 读，也能直接 getData().getList()
 */
public class ChangeFaburenListBean extends CommonBean<ChangeFaburenListBean> {
    private List<FaburenBean.DataBean> list;

    public List<FaburenBean.DataBean> getList() {
        return list;
    }
}
