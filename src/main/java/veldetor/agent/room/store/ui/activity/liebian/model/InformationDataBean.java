/*
 * One entry of the multi-layout news list, holding title, from_site, publish_time, serial_number
 * and a thumb list of strings whose size picks the row layout through getItemType.
 */
package veldetor.agent.room.store.ui.activity.liebian.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class InformationDataBean implements MultiItemEntity {
    private String title;
    private String from_site;
    private String publish_time;
    private List<String> thumb;
    private String serial_number;

    public String getTitle() {
        return title;
    }

    public String getFrom_site() {
        return from_site;
    }

    public String getPublish_time() {
        return publish_time;
    }

    public List<String> getThumb() {
        return thumb;
    }

    public String getSerial_number() {
        return serial_number;
    }

    /**
     * 行布局按缩略图张数：无图 0，一两张 1，三张及以上 2（见 InformationAdapter）
     */
    @Override
    public int getItemType() {
        // A missing thumb list counts as no pictures, so such entries get layout 0 instead of
        // failing on size().
        if (thumb == null || thumb.isEmpty()) {
            return 0;
        }
        return thumb.size() < 3 ? 1 : 2;
    }
}
