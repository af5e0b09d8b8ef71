// Stand-in plumbing for the Baidu search SDK (no map server here): places are computed from the query text and remembered, so later searches answer from them; answers come later on the main looper.
package com.baidu.mapapi.search.core;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class LocalPlaces {
    private static final double METRES_PER_DEGREE = 111320;
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final List<PoiInfo> KNOWN = new ArrayList<>();

    private LocalPlaces() {
    }

    /** A stable point for a text, inside latitudes 22..42 and longitudes 100..120. */
    public static LatLng pointOf(String text) {
        int h = text.hashCode();
        return new LatLng(22 + (h & 0xFFFF) / 65535.0 * 20, 100 + ((h >>> 16) & 0xFFFF) / 65535.0 * 20);
    }

    /** The point reached from start going metres along bearing degrees (0 = north, 90 = east). */
    public static LatLng offset(LatLng start, double metres, double bearing) {
        double b = Math.toRadians(bearing);
        double dLat = metres * Math.cos(b) / METRES_PER_DEGREE;
        double dLng = metres * Math.sin(b) / (METRES_PER_DEGREE * Math.cos(Math.toRadians(start.latitude)));
        return new LatLng(start.latitude + dLat, start.longitude + dLng);
    }

    private static int distance(LatLng a, LatLng b) {
        double dy = (a.latitude - b.latitude) * METRES_PER_DEGREE;
        double dx = (a.longitude - b.longitude) * METRES_PER_DEGREE * Math.cos(Math.toRadians(a.latitude));
        return (int) Math.round(Math.sqrt(dx * dx + dy * dy));
    }

    public static PoiInfo remember(String name, String address, LatLng location) {
        PoiInfo place = new PoiInfo();
        place.name = name;
        place.address = address;
        place.location = location;
        synchronized (KNOWN) {
            KNOWN.add(place);
        }
        return place;
    }

    /** Remembered places within radius metres of centre, nearest first. */
    public static List<PoiInfo> near(final LatLng centre, int radius) {
        List<PoiInfo> found = new ArrayList<>();
        synchronized (KNOWN) {
            for (PoiInfo known : KNOWN) {
                if (distance(centre, known.location) <= radius) {
                    found.add(known);
                }
            }
        }
        Collections.sort(found, (x, y) -> distance(centre, x.location) - distance(centre, y.location));
        return found;
    }

    public static void answer(Runnable r) {
        MAIN.post(r);
    }
}
