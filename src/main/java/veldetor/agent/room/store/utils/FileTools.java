/*
 * Static file helpers for making directories, writing and reading UTF-8 text, deleting files or
 * trees, and measuring and formatting sizes. deleteFile is the shared recursive step:
 * deleteDirSDcard applies it to each child so the directory itself stays. getFolderSize walks
 * trees the same way to sum file lengths.
 */
package veldetor.agent.room.store.utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Locale;

public class FileTools {

    public static void checkAndMakeDir(String dir) {
        File file = new File(dir);
        if (!file.exists()) {
            file.mkdirs();
        }
    }

    public static boolean isFileExists(String path) {
        // A null path or a directory gives false.
        return path != null && new File(path).isFile();
    }

    public static long getFileSize(String path) {
        // File.length returns 0 for a missing file, so 0 does not distinguish an empty file from
        // an absent one.
        return new File(path).length();
    }

    /**
     * 写入（覆盖）文本文件；失败只打印
     */
    public static void storeToExternalFile(String path, String content) {
        File file = new File(path);
        // Parent directories are created first so the open does not fail on a new path. A bare
        // file name has no parent.
        if (file.getParentFile() != null) {
            file.getParentFile().mkdirs();
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(content.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static String readFromExternalFile(String path) throws IOException {
        // It throws for a missing file. trim removes leading and trailing whitespace, including a
        // final newline.
        return new String(Files.readAllBytes(new File(path).toPath()), StandardCharsets.UTF_8).trim();
    }

    /**
     * 删除文件，或目录及其内容
     */
    public static void deleteFile(File file) {
        if (file == null || !file.exists()) {
            return;
        }
        // Children go first because File.delete fails on a non-empty directory. listFiles is null
        // for a plain file, which ends the recursion.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteFile(child);
            }
        }
        file.delete();
    }

    /**
     * 清空目录的内容，目录本身保留
     */
    public static void deleteDirSDcard(String path) throws IOException {
        File dir = new File(path);
        if (!dir.isDirectory()) {
            // Unlike deleteFile, a missing or non-directory path is an error here.
            throw new IOException("not a directory: " + path);
        }
        File[] children = dir.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteFile(child);
            }
        }
    }

    public static long getFolderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += getFolderSize(child);
            }
        }
        return size;
    }

    /**
     * 字节数转为 B/KB/MB/GB，两位小数：1536 得 "1.50KB"
     */
    public static String formetFileSize(long size) {
        // For example, 1023 gives "1023B" and 1048576 gives "1.00MB". Locale.US keeps the decimal
        // point a dot.
        if (size < 1024) {
            return size + "B";
        } else if (size < 1024 * 1024) {
            return String.format(Locale.US, "%.2f", size / 1024.0) + "KB";
        } else if (size < 1024L * 1024 * 1024) {
            return String.format(Locale.US, "%.2f", size / (1024.0 * 1024)) + "MB";
        }
        // Sizes of 1 GB and above all end here, since there is no larger unit.
        return String.format(Locale.US, "%.2f", size / (1024.0 * 1024 * 1024)) + "GB";
    }
}
