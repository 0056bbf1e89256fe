package com.valtatec.sdk.Gps.location;

/**
 * A point on the earth in degrees. Distances are in metres, bearings in degrees from north.
 */
public class Coord {
    /**
     * Mean earth radius in metres. distance and move both scale with it, so changing it shifts
     * every derived metre value.
     */
    private static final double EARTH_RADIUS = 6371000.0;

    public double latitude;
    public double longitude;

    public Coord(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    /**
     * Copies the two values, so moving the copy leaves copyFrom where it was.
     */
    public Coord(Coord copyFrom) {
        this(copyFrom.latitude, copyFrom.longitude);
    }

    /**
     * "lat,lng", the same in every locale, as Polygon's String constructor reads it.
     */
    @Override
    public String toString() {
        return latitude + "," + longitude;
    }

    /**
     * Great-circle (haversine) distance in metres.
     */
    public double distance(Coord other) {
        double dLat = Math.toRadians(other.latitude - latitude);
        double dLng = Math.toRadians(other.longitude - longitude);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(latitude)) * Math.cos(Math.toRadians(other.latitude))
                * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        // Example: two points one degree of latitude apart on the same meridian give about 111195
        // metres.
        return 2 * EARTH_RADIUS * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    /**
     * Initial bearing from this point to the other, 0 to 360 degrees.
     */
    public double bearing(Coord other) {
        double lat1 = Math.toRadians(latitude);
        double lat2 = Math.toRadians(other.latitude);
        double dLng = Math.toRadians(other.longitude - longitude);
        double y = Math.sin(dLng) * Math.cos(lat2);
        double x = Math.cos(lat1) * Math.sin(lat2) - Math.sin(lat1) * Math.cos(lat2) * Math.cos(dLng);
        // atan2 returns -180 to 180 degrees. Adding 360 and taking the remainder maps -90 to 270
        // and leaves 90 at 90.
        return (Math.toDegrees(Math.atan2(y, x)) + 360) % 360;
    }

    /**
     * Moves this point the given metres along the bearing (degrees), in place.
     */
    public void move(double meters, double bearing) {
        // Angular distance in radians. For example, 6371 metres gives 0.001.
        double d = meters / EARTH_RADIUS;
        double brng = Math.toRadians(bearing);
        double lat1 = Math.toRadians(latitude);
        double lng1 = Math.toRadians(longitude);
        double lat2 = Math.asin(Math.sin(lat1) * Math.cos(d) + Math.cos(lat1) * Math.sin(d) * Math.cos(brng));
        double lng2 = lng1 + Math.atan2(Math.sin(brng) * Math.sin(d) * Math.cos(lat1),
                Math.cos(d) - Math.sin(lat1) * Math.sin(lat2));
        latitude = Math.toDegrees(lat2);
        // Longitude is not brought back into -180 to 180, so a move across the antimeridian can
        // leave a value outside that range.
        longitude = Math.toDegrees(lng2);
    }
}
