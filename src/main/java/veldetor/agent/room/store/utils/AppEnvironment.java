/*
 * Derives the app's storage directories once, when the class is first loaded. A writable external
 * storage root is chosen first, and the folder paths are then built from it. The last path comes
 * from the App instance's internal files directory, so App must already be set up.
 */
package veldetor.agent.room.store.utils;

import android.content.Context;
import android.os.Environment;
import android.os.storage.StorageManager;

import veldetor.agent.room.store.App;

import java.io.File;
import java.lang.reflect.Method;

public class AppEnvironment {

    /**
     * Initialised before the static block runs, because static initialisers execute in textual
     * order; initSdCardDir may then replace it.
     */
    public static String SD_CARD_DIR = android.os.Environment.getExternalStorageDirectory().getAbsolutePath()+ File.separator;
    public static final String ROOT_DIR;
    public static final String IMAGE_CACHE_PATH;
    public static String APP_DOWNLOAD_DIR;
    //版本升级下载目录
    public static String VERSION_UPDATE_APP_DOWNLOAD_DIR;
    public static final String ADVIEW_DOWNLOAD_PATH;

    /**
     * initSDCardDir
     */
    static {
        // Must run before ROOT_DIR is derived, since every folder path below is built from
        // SD_CARD_DIR.
        initSdCardDir();
        ROOT_DIR = SD_CARD_DIR + "fdt";
        IMAGE_CACHE_PATH = ROOT_DIR + File.separator + "image";
        APP_DOWNLOAD_DIR = ROOT_DIR + File.separator + "app";
        VERSION_UPDATE_APP_DOWNLOAD_DIR = ROOT_DIR + File.separator + "version";
        ADVIEW_DOWNLOAD_PATH = App.getIntence().getFilesDir().getPath();
    }

    private static void initSdCardDir(){
        // A writable default root is kept; only otherwise are the storage volumes searched.
        boolean exist = new File(SD_CARD_DIR).canWrite();
        if(exist){
            return;
        }
        StorageManager storageManager = (StorageManager) App.getIntence().getSystemService(Context.STORAGE_SERVICE);
        try {
            Class<?> storageVolumeClazz = storageManager.getClass();
            // getVolumePaths is looked up by reflection; if any step fails, the exception is only
            // printed and the default root stays.
            Method getVolumeList = storageVolumeClazz.getMethod("getVolumePaths");
            Object[] paths =  (Object[])getVolumeList.invoke(storageManager);
            for(Object obj:paths){
                String path=(String)obj;
                File sdcard=new File(path);
                if(sdcard.canWrite()){
                    // The first writable volume wins; of two writable volumes, only the first
                    // listed is used.
                    SD_CARD_DIR=path+File.separator;
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
