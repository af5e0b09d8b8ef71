/*
 * Builds the external storage root path, and deletes single files or whole directory trees.
 */
package veldetor.agent.room.store.utils;

import android.os.Environment;

import java.io.File;

public class DownFileUtils {

    /**
     * 外部存储根目录，末尾带 /
     */
    public static String getExternalStoragePath() {
        return Environment.getExternalStorageDirectory().getPath() + File.separator;
    }

    public static boolean deleteSingleFile(String filePath) {
        File file = new File(filePath);
        // It returns false for a directory or a missing path instead of deleting anything.
        return file.isFile() && file.delete();
    }

    /**
     * 删除目录及其中全部内容
     */
    public static boolean deleteDirectory(String dirPath) {
        File dir = new File(dirPath);
        if (!dir.isDirectory()) {
            return false;
        }
        // listFiles returns null on an I/O error, and then only the directory delete itself is
        // tried.
        File[] files = dir.listFiles();
        if (files != null) {
            for (File f : files) {
                if (f.isFile()) {
                    f.delete();
                } else {
                    deleteDirectory(f.getAbsolutePath());
                }
            }
        }
        // File.delete fails on a non-empty directory, so this is false when any child could not be
        // removed. Results for individual children are not returned.
        return dir.delete();
    }
}
