package veldetor.agent.room.store.upgrade;

/**
 * 下载进度监听
 */
public interface OnProgressBarListener {
    /**
     *
     * @param rate 当前的进度
     * @param max  总进度
     */
    void onProgressChange(int rate, int max);
}
