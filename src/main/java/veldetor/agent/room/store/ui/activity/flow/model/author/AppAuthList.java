/*
 * Holds a list of DockingAppInfo entries, which is read and replaced only through its getter and
 * setter.
 */
package veldetor.agent.room.store.ui.activity.flow.model.author;

import java.util.List;

public class AppAuthList {
    private List<DockingAppInfo> list;

    public List<DockingAppInfo> getList() {
        return list;
    }

    public void setList(List<DockingAppInfo> list) {
        this.list = list;
    }
}
