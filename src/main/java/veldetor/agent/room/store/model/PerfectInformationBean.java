/*
 * Response shape with a code, url, message and nested data holding a module list; all fields are
 * private and have no accessors.
 */
package veldetor.agent.room.store.model;

import veldetor.agent.room.store.ui.activity.login.model.GetUserInfoBean;

import java.util.List;

public class PerfectInformationBean {

    private int code;
    private String url;
    private DataBean data;
    private String msg;

    class DataBean {

        private List<GetUserInfoBean.DataBean.ModuleInfo> module_list;


    }
}
