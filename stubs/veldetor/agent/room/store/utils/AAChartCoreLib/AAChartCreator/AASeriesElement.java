// Stand-in for AAChartCore (vendored outside code): one series of a chart model.
package veldetor.agent.room.store.utils.AAChartCoreLib.AAChartCreator;

public class AASeriesElement {

    public String color;
    public String negativeColor;
    public Boolean allowPointSelect;
    public Object[] data;

    public AASeriesElement color(String color) {
        this.color = color;
        return this;
    }

    /** Colour of points below zero. */
    public AASeriesElement negativeColor(String negativeColor) {
        this.negativeColor = negativeColor;
        return this;
    }

    public AASeriesElement allowPointSelect(Boolean allowPointSelect) {
        this.allowPointSelect = allowPointSelect;
        return this;
    }

    public AASeriesElement data(Object[] data) {
        this.data = data;
        return this;
    }
}
