/*
 * Value holder that pairs an overall count with kuaishou and douyin counts and a tips string. All
 * four are set in the constructor and can be changed later through setters.
 */
package veldetor.agent.room.store.ui.activity.flow.model.detailed;

public class Detailed {

    private int total;
    private int kuaishou;
    private int douyin;
    private String tips;

    /**
     * Takes every field at once; there is no no-argument constructor, so each instance needs all
     * four values up front.
     */
    public Detailed(int total, int kuaishou, int douyin, String tips) {
        this.total = total;
        this.kuaishou = kuaishou;
        this.douyin = douyin;
        this.tips = tips;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getKuaishou() {
        return kuaishou;
    }

    public void setKuaishou(int kuaishou) {
        this.kuaishou = kuaishou;
    }

    public int getDouyin() {
        return douyin;
    }

    public void setDouyin(int douyin) {
        this.douyin = douyin;
    }

    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }
}
