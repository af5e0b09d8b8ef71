package veldetor.agent.room.store.common;

/**
 * 搜索页的辅助对象。历史记录由 SeekActivity 自己存在 SharedPreUtils 里，这里没有别的状态。
 */
public class SearchHelper {
}
