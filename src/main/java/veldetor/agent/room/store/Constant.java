/*
 * Holds app-wide constants; WEB_URL reuses Api.baseUrl() with every trailing slash removed, so a
 * base ending in "//" loses both slashes.
 */
package veldetor.agent.room.store;

import veldetor.agent.room.store.utils.net.Api;

public class Constant {

    /**
     * 上传接口带的 app_version
     */
    public static final String VERSION = "1.0";

    /**
     * H5 页面（协议、隐私）与接口同一地址，末尾不带 /
     */
    public static final String WEB_URL = Api.baseUrl().replaceAll("/+$", "");
}
