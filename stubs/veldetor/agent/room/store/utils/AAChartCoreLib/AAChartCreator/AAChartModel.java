// Stand-in for AAChartCore (vendored outside code): the chart's settings and series, set fluently.
package veldetor.agent.room.store.utils.AAChartCoreLib.AAChartCreator;

/**
 * Holds chart settings and series in public fields; each setter only stores its argument and
 * returns the same model so calls chain, with no checks on the values given.
 */
public class AAChartModel {

    public String title;
    public String chartType = "column";
    public String backgroundColor = "#FFFFFF";
    public String[] categories;
    public Boolean dataLabelsEnabled = false;
    public String axesTextColor = "#000000";
    public Float xAxisGridLineWidth;
    public Float yAxisGridLineWidth;
    public Float markerRadius;
    public Boolean tooltipEnabled;
    public Boolean tooltipCrosshairs;
    public Boolean yAxisAllowDecimals = true;
    public String markerSymbolStyle;
    public String markerSymbol;
    public String zoomType;
    public String tooltipValueSuffix;
    public Boolean legendEnabled;
    public AASeriesElement[] series;

    public AAChartModel title(String title) {
        this.title = title;
        return this;
    }

    /** "bar": horizontal bars; any other type is drawn as vertical columns. */
    public AAChartModel chartType(String chartType) {
        this.chartType = chartType;
        return this;
    }

    public AAChartModel backgroundColor(String backgroundColor) {
        this.backgroundColor = backgroundColor;
        return this;
    }

    public AAChartModel categories(String[] categories) {
        this.categories = categories;
        return this;
    }

    public AAChartModel dataLabelsEnabled(Boolean dataLabelsEnabled) {
        this.dataLabelsEnabled = dataLabelsEnabled;
        return this;
    }

    public AAChartModel axesTextColor(String axesTextColor) {
        this.axesTextColor = axesTextColor;
        return this;
    }

    public AAChartModel xAxisGridLineWidth(Float width) {
        this.xAxisGridLineWidth = width;
        return this;
    }

    public AAChartModel yAxisGridLineWidth(Float width) {
        this.yAxisGridLineWidth = width;
        return this;
    }

    public AAChartModel markerRadius(Float markerRadius) {
        this.markerRadius = markerRadius;
        return this;
    }

    public AAChartModel tooltipEnabled(Boolean tooltipEnabled) {
        this.tooltipEnabled = tooltipEnabled;
        return this;
    }

    public AAChartModel tooltipCrosshairs(Boolean tooltipCrosshairs) {
        this.tooltipCrosshairs = tooltipCrosshairs;
        return this;
    }

    public AAChartModel yAxisAllowDecimals(Boolean yAxisAllowDecimals) {
        this.yAxisAllowDecimals = yAxisAllowDecimals;
        return this;
    }

    public AAChartModel markerSymbolStyle(String markerSymbolStyle) {
        this.markerSymbolStyle = markerSymbolStyle;
        return this;
    }

    public AAChartModel markerSymbol(String markerSymbol) {
        this.markerSymbol = markerSymbol;
        return this;
    }

    public AAChartModel zoomType(String zoomType) {
        this.zoomType = zoomType;
        return this;
    }

    public AAChartModel tooltipValueSuffix(String tooltipValueSuffix) {
        this.tooltipValueSuffix = tooltipValueSuffix;
        return this;
    }

    public AAChartModel legendEnabled(Boolean legendEnabled) {
        this.legendEnabled = legendEnabled;
        return this;
    }

    public AAChartModel series(AASeriesElement[] series) {
        this.series = series;
        return this;
    }
}
