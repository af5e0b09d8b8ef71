/*
 * Groups three Total values: an overall one and one each under the kuaishou and douyin names. Each
 * is read and written through plain accessors, and each stays null until set.
 */
package veldetor.agent.room.store.ui.activity.flow.model.data_comparison;

public class Comparison {
    private Total total;
    private Total kuaishou;
    private Total douyin;

    public Total getTotal() {
        return total;
    }

    public void setTotal(Total total) {
        this.total = total;
    }

    public Total getKuaishou() {
        return kuaishou;
    }

    public void setKuaishou(Total kuaishou) {
        this.kuaishou = kuaishou;
    }

    public Total getDouyin() {
        return douyin;
    }

    public void setDouyin(Total douyin) {
        this.douyin = douyin;
    }
}
