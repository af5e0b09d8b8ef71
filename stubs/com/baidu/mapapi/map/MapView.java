// Stand-in for the Baidu map SDK: a plain view that draws its map's markers and info window around the centre and turns taps into marker or map clicks.
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;

public class MapView extends FrameLayout {
    private static final int MARKER_SIZE = 24;
    private final BaiduMap map = new BaiduMap(this);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public MapView(Context context) {
        this(context, (AttributeSet) null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        setBackgroundColor(Color.rgb(232, 228, 216));
    }

    /**
     * The options are ignored here, so the map starts from this stub's default status, while the
     * SDK applies the options' initial map status.
     */
    public MapView(Context context, BaiduMapOptions options) {
        this(context);
    }

    public BaiduMap getMap() {
        return map;
    }

    /**
     * Empty in this stub; in the SDK, onResume and onPause resume and pause the map view's
     * rendering.
     */
    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
        map.clear();
    }

    /** Degrees per pixel at the current zoom: the world is 256 pixels wide at zoom 0. */
    private double degreesPerPixel() {
        // Latitude scales linearly here, unlike the SDK's Mercator map, where north-south
        // distances stretch away from the equator.
        return 360.0 / (256 * Math.pow(2, map.status.zoom));
    }

    private float screenX(LatLng p) {
        return (float) (getWidth() / 2f + (p.longitude - map.status.target.longitude) / degreesPerPixel());
    }

    private float screenY(LatLng p) {
        return (float) (getHeight() / 2f - (p.latitude - map.status.target.latitude) / degreesPerPixel());
    }

    /** The marker image's place: its bottom centre stands on the point. */
    private RectF markerBounds(Marker marker) {
        Bitmap icon = marker.icon == null ? null : marker.icon.getBitmap(getContext());
        float w = icon == null ? MARKER_SIZE : icon.getWidth();
        float h = icon == null ? MARKER_SIZE : icon.getHeight();
        float x = screenX(marker.getPosition());
        float y = screenY(marker.getPosition());
        return new RectF(x - w / 2, y - h, x + w / 2, y);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint.setColor(Color.rgb(214, 48, 49));
        for (Overlay overlay : map.overlays) {
            if (!(overlay instanceof Marker) || ((Marker) overlay).getPosition() == null) {
                continue;
            }
            Marker marker = (Marker) overlay;
            RectF r = markerBounds(marker);
            Bitmap icon = marker.icon == null ? null : marker.icon.getBitmap(getContext());
            if (icon != null) {
                canvas.drawBitmap(icon, r.left, r.top, null);
            } else {
                canvas.drawCircle(r.centerX(), r.centerY(), MARKER_SIZE / 2f, paint);
            }
        }
        InfoWindow window = map.infoWindow;
        if (window != null && window.position != null) {
            View v = window.view;
            int spec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            v.measure(spec, spec);
            v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
            canvas.save();
            canvas.translate(screenX(window.position) - v.getMeasuredWidth() / 2f,
                    screenY(window.position) - v.getMeasuredHeight() + window.yOffset);
            v.draw(canvas);
            canvas.restore();
        }
    }

    /**
     * Any finger lift counts as a tap at that spot, even after a drag; the map never pans or
     * zooms, unlike the SDK view.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            performClick();
            tap(event.getX(), event.getY());
        }
        return true;
    }

    /** The top marker under the tap hears it through every marker listener; elsewhere the map listener gets the tapped point. */
    private void tap(float x, float y) {
        for (int i = map.overlays.size() - 1; i >= 0; i--) {
            Overlay overlay = map.overlays.get(i);
            if (overlay instanceof Marker && ((Marker) overlay).getPosition() != null
                    && markerBounds((Marker) overlay).contains(x, y)) {
                for (BaiduMap.OnMarkerClickListener l : new ArrayList<>(map.markerClickListeners)) {
                    l.onMarkerClick((Marker) overlay);
                }
                return;
            }
        }
        if (map.mapClickListener != null) {
            double dpp = degreesPerPixel();
            map.mapClickListener.onMapClick(new LatLng(
                    map.status.target.latitude - (y - getHeight() / 2f) * dpp,
                    map.status.target.longitude + (x - getWidth() / 2f) * dpp));
        }
    }
}
