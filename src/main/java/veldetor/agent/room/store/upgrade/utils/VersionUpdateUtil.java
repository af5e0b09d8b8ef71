/*
 * Builds and checks the file paths used to download, verify and install an app update, all kept in
 * a per-version folder inside the version download directory. The download is written to a .tmp
 * file, renamed to .apk once complete, checked against a total size stored in size.txt, and then
 * handed to the installer. deleteOtherFiles clears the entries of other versions. Every path
 * getter passes its result through requireInDownloadDir before returning it.
 */
package veldetor.agent.room.store.upgrade.utils;

import android.content.Context;

import veldetor.agent.room.store.ui.fragment.wode.model.CheckversionBean;
import veldetor.agent.room.store.utils.AppEnvironment;
import veldetor.agent.room.store.utils.DeviceIdUtil;
import veldetor.agent.room.store.utils.FileTools;
import veldetor.agent.room.store.utils.StringUtil;
import veldetor.agent.room.store.utils.Utils;

import java.io.File;
import java.io.IOException;

public class VersionUpdateUtil {

    /**
     * Resolves both paths canonically so '..' segments and links are removed, then requires the
     * target to lie strictly inside the base. With base /sdcard/fdt/version, version 2.0 passes,
     * ../x resolves to /sdcard/fdt/x and throws, and a sibling such as version2 fails because of
     * the added separator. The unresolved input path is returned.
     */
    private static String requireInDownloadDir(String path){
        try {
            String base = new File(AppEnvironment.VERSION_UPDATE_APP_DOWNLOAD_DIR).getCanonicalPath();
            String target = new File(path).getCanonicalPath();
            if(!target.startsWith(base + File.separator)){
                throw new IllegalArgumentException("Invalid version path: " + path);
            }
        } catch (IOException e){
            throw new IllegalArgumentException(e);
        }
        return path;
    }

    public static String getDownloadDir(CheckversionBean.DataBean model){
        return requireInDownloadDir(AppEnvironment.VERSION_UPDATE_APP_DOWNLOAD_DIR + File.separator + model.getVersion());
    }

    public static String getDownloadAppApkFile(CheckversionBean.DataBean model){
        // Names the file after the offered version and DeviceIdUtil's version code, e.g. version
        // 2.0 with code 15 gives .../version/2.0/2.0-15.apk.
        return requireInDownloadDir(getDownloadDir(model) + File.separator + model.getVersion() + "-" + DeviceIdUtil.getVersionCode()+ ".apk");
    }

    public static String getDownloadAppApkTmpFile(CheckversionBean.DataBean model){
        return requireInDownloadDir(getDownloadDir(model) + File.separator + model.getVersion() + "-" + DeviceIdUtil.getVersionCode()+ ".tmp");
    }
    public static void renameTmpToApk(CheckversionBean.DataBean model){
        File apkTmpFile = new File(VersionUpdateUtil.getDownloadAppApkTmpFile(model));
        // The temporary and final files differ only in extension, so the rename keeps the file in
        // the same folder.
        apkTmpFile.renameTo(new File(VersionUpdateUtil.getDownloadAppApkFile(model)));
    }

    public static void goInstallNewVersionApp(Context context, CheckversionBean.DataBean model) {
        Utils.startApkInstall(context, getDownloadAppApkFile(model));
    }

    public static void deleteOtherFiles(CheckversionBean.DataBean model){
        File dir = new File(AppEnvironment.VERSION_UPDATE_APP_DOWNLOAD_DIR);
        File[] files = dir.listFiles();
        if(files!=null && files.length>0){
            for(File file : files) {
                // Each entry whose name differs from the offered version, file or folder alike, is
                // deleted, so only the current version's folder is kept.
                if(!file.getName().equals(String.valueOf(model.getVersion()))){
                    FileTools.deleteFile(file);
                }
            }
        }
    }

    public static String getDownloadAppTotalSizeFile(CheckversionBean.DataBean model){
        return requireInDownloadDir(getDownloadDir(model) + File.separator + "size.txt");
    }
    /**
     * Any exception, including an unparsable size, yields false. A missing or empty size file
     * leaves totalSize at 0, which can never match because fileSize must be above 0.
     */
    public static boolean isDownloadedApkCorrect(String apkFilePath, String totalSizeFilePath){
        boolean result = false;
        try {
            if(FileTools.isFileExists(apkFilePath)){
                long fileSize = FileTools.getFileSize(apkFilePath);
                String content = FileTools.readFromExternalFile(totalSizeFilePath);
                long totalSize = 0;
                if(!StringUtil.isEmpty(content)){
                    totalSize = Long.parseLong(content);
                }
                if(fileSize>0 && fileSize==totalSize){
                    result = true;
                }
            }
        }catch (Exception e){}
        return result;
    }
}
