/*
 * Models a closed polygon of Coords, kept as an array of at least three points. It can be built
 * from an array, a list or a '|'-separated string of comma pairs. equals compares the text that
 * polyString writes. contains does a ray-crossing test, and signedArea and center apply the
 * shoelace and centroid formulas on raw coordinates. The radius and expand methods work relative
 * to that centroid through Coord's distance, bearing and move.
 */
package com.valtatec.sdk.Gps.location;

import java.util.ArrayList;
import java.util.List;

public class Polygon {
    private static final String TAG = Polygon.class.getSimpleName();
    public Coord[] poly;

    public Polygon(Coord[] poly) throws IllegalArgumentException {
        if (poly.length < 3) throw new IllegalArgumentException("Polygon must have at least 3 points");
        this.poly = poly;
    }

    public Polygon(List<Coord> polyList) throws IllegalArgumentException {
        this(polyList.toArray(new Coord[0]));
    }

    /**
     * Splits on '|' and then on ','. Elements with fewer than two parts are skipped and extra
     * parts are ignored. A part that is not a number throws NumberFormatException, and fewer than
     * three parsed points throws IllegalArgumentException.
     */
    public Polygon(String sPoly) {
        String[] elms = sPoly.split("\\|");
        List<Coord> polylist = new ArrayList<>();
        for(String elm : elms) {
            String[] latlng = elm.split(",");
            if (latlng.length >= 2) {
                Coord c = new Coord(Double.parseDouble(latlng[0]), Double.parseDouble(latlng[1]));
                polylist.add(c);
            }
        }
        if(polylist.size() < 3) throw new IllegalArgumentException("Polygon must have at least 3 points");
        poly = polylist.toArray(new Coord[0]);
    }

    public Polygon(Polygon copyFrom) {
        this(copyFrom.polyString());
    }

    @Override
    public String toString() {
        if(!valid()) return "empty";
        return "center:" +
                center() +
                " outerradius:" + smallestOuterCircleRadius() +
                " polygon:" + polyString();
    }

    /**
     * A '|' follows every point, so the result ends with one; split drops the empty trailing piece
     * when the string is parsed again.
     */
    public String polyString() {
        String rv = "";
        for(Coord elm : poly) {
            rv += elm.toString() + '|';
        }
        return rv;
    }

    public boolean valid() {
        return poly.length>2;
    }

    @Override
    public boolean equals(Object other) {
        if (other == null) return false;
        if (other == this) return true;
        if (!(other instanceof Polygon)) return false;
        Polygon o = (Polygon) other;
        return polyString().equals(o.polyString());
    }

    /**
     * True if the polygon is invalid or the Coord is more than 15000 from the polygon's first point.
     */
    public boolean farAway(Coord c) {
        return (!valid() || poly[0].distance(c) > 15000);
    }

    /**
     * Casts a ray toward rising latitude. Each edge whose longitude span straddles the point, and
     * whose latitude there is at or above the point, flips the result, so an odd count means
     * inside. The straddle test means pJ and pI differ in longitude, so the division never divides
     * by zero.
     */
    public boolean contains(Coord point) {
        if(!valid()) return false;
        boolean contains = false;

        Coord pI;
        Coord pJ = poly[poly.length-1];
        for(int i = 0; i < poly.length; i++) {
            pI = poly[i];
            if ((pI.longitude >= point.longitude) != (pJ.longitude >= point.longitude)) {
                if (point.latitude <= (pJ.latitude-pI.latitude) * (point.longitude-pI.longitude) / (pJ.longitude-pI.longitude) + pI.latitude) contains = !contains;
            }
            pJ = pI;
        }
        return contains;
    }

    /**
     * Signed area of the polygon (shoelace formula); the sign depends on the point orientation.
     */
    public double signedArea() {
        if(!valid()) return 0;
        double sum = 0;
        // Longitude acts as x and latitude as y, and the last index wraps to 0. For the
        // latitude,longitude points (0,0),(0,1),(1,1),(1,0) the terms are 0, 1, 1 and 0, which
        // gives 2/2 = 1.
        for(int i = 0; i < poly.length; i++) {
            final int next = i < poly.length - 1 ? i + 1 : 0;
            sum += poly[i].longitude * poly[next].latitude - poly[next].longitude * poly[i].latitude;
        }
        return sum / 2;
    }

    /**
     * Return the absolute 2D area of the polygon.
     */
    public double area() {
        return Math.abs(signedArea());
    }

    /**
     * Return the centroid Coord of the polygon.
     */
    public Coord center() {
        if(!valid()) return null;
        double parea = signedArea();
        // A near-zero area would blow up the division below, so collinear or degenerate points
        // fall back to the first vertex.
        if (Math.abs(parea) < 1e-15) return poly[0];

        double x = 0, y = 0;
        for(int i = 0; i < poly.length; i++) {
            final int next = i<poly.length-1 ? i+1 : 0;
            double second_fac = poly[i].longitude * poly[next].latitude - poly[next].longitude * poly[i].latitude;
            x += (poly[i].longitude + poly[next].longitude) * second_fac;
            y += (poly[i].latitude + poly[next].latitude) * second_fac;
        }
        x = x / (6 * parea);
        y = y / (6 * parea);

        return new Coord(y, x);
    }

    /**
     * Return the largest distance from the center to a point of the polygon (at least 0.1).
     */
    public double smallestOuterCircleRadius() {
        double r = 0.1;
        final Coord center = center();
        if(center == null) return 0.1;

        for(Coord pI : poly) {
            double dist = center.distance(pI);
            if(dist > r) r = dist;
        }
        return r;
    }

    /**
     * Return the smallest distance from the center to a point of the polygon.
     */
    public double largestInnerCircleRadius() {
        // Only vertices are measured, not edges; the first vertex's distance replaces the large
        // start value.
        double radius = 99999999999.0;
        final Coord center = center();
        if(center == null) return 0;
        for(Coord pI : poly) {
            radius = Math.min(pI.distance(center), radius);
        }
        return radius;
    }

    /**
     * Pushes each vertex outward by expand along its bearing from the centroid and builds the
     * result in a new array. It returns null when center is null, which happens only for an
     * invalid polygon.
     */
    public Polygon expand(double expand) {
        final Coord center = center();
        if(center == null) return null;
        Coord[] expandedPoly = new Coord[poly.length];

        // move every point away from the center by the given distance
        for(int i = 0; i<poly.length; i++) {
            double bearing = center.bearing(poly[i]);
            Coord newPoint = new Coord(poly[i]);
            newPoint.move(expand, bearing);
            expandedPoly[i] = newPoint;
        }

        return new Polygon(expandedPoly);
    }
}
