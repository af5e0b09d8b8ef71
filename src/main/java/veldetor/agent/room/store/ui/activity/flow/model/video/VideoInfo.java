/*
 * Describes one local video for selection: a file path, a long size, an int time value, an image
 * string and a select flag. Every field has a getter and a setter, so callers can fill in and
 * toggle each value.
 */
package veldetor.agent.room.store.ui.activity.flow.model.video;

public class VideoInfo {
    private String filePath;
    private long fileSize;
    private int fileTime;
    private String fileImage;
    /**
     * Selection state. It is false until setSelect changes it.
     */
    private boolean select;

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public long getFileSize() {
        return fileSize;
    }

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }

    public int getFileTime() {
        return fileTime;
    }

    public void setFileTime(int fileTime) {
        this.fileTime = fileTime;
    }

    public String getFileImage() {
        return fileImage;
    }

    public void setFileImage(String fileImage) {
        this.fileImage = fileImage;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
