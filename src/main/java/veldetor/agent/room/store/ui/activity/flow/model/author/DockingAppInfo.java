/*
 * Holds one platform's linking data: identifiers, display name and image, an authorization URL and
 * scope, and two flags, mp_have and access_state. icon is the only field with a setter and has no
 * getter, so this class can write it but not read it.
 */
package veldetor.agent.room.store.ui.activity.flow.model.author;

public class DockingAppInfo {
    private String platform;
    private boolean mp_have;
    private int icon;
    private String auth_url;
    private boolean access_state;
    private String platform_img;
    private String platform_name;
    private String app_appid;
    private String scope;

    public String getPlatform() {
        return platform;
    }

    public boolean isMp_have() {
        return mp_have;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public String getAuth_url() {
        return auth_url;
    }

    public boolean isAccess_state() {
        return access_state;
    }

    public String getPlatform_img() {
        return platform_img;
    }

    public String getPlatform_name() {
        return platform_name;
    }

    public String getApp_appid() {
        return app_appid;
    }

    public String getScope() {
        return scope;
    }
}
