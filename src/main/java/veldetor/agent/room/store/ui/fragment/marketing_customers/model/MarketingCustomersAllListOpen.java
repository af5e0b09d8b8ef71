/*
 * Immutable pair of a count and its tip text. The constructor takes number before tips, the
 * reverse of the field order.
 */
package veldetor.agent.room.store.ui.fragment.marketing_customers.model;

public class MarketingCustomersAllListOpen {
    private String tips;
    private String number;

    public MarketingCustomersAllListOpen(String number, String tips) {
        this.number = number;
        this.tips = tips;
    }

    public String getTips() {
        return tips;
    }

    public String getNumber() {
        return number;
    }
}
