package veldetor.agent.room.store.ui.activity.liebian;

/**
 * 裂变（分享获客）流程的标记：LIEBIAN_TYPE 是 Intent/Bundle 的键，值是流程名，
 * 如 "jinxuan"、"rili"、"duanpin"、"jiugongge"、"information"、"daikan"、"tigonfangyuan"、"synthetic_video"，
 * 房源选择页按它决定选完后去哪里。
 */
public class LiebianFlag {
    public static final String LIEBIAN_TYPE = "liebian_type";
}
