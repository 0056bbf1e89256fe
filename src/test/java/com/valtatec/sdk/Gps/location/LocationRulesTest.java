package com.valtatec.sdk.Gps.location;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

@RunWith(RobolectricTestRunner.class)
public class LocationRulesTest {

    /**
     * A locInfo string has five ";"-separated fields, e.g. "52.2;4.3;10.0;1765000000;SNG". Null,
     * empty, too few fields or non-numbers throw IllegalArgumentException.
     */
    @Test
    public void gpsFixLocInfoRoundTripsAndRejectsBadInput() {
        GpsFix fix = new GpsFix(52.370216, 4.895168, 12.5, 1700000000L, "SNG");
        GpsFix back = new GpsFix(fix.toLocInfoString());
        assertEquals(fix, back);
        assertEquals("SNG", back.fixType);
        for (String bad : new String[]{null, "", "52.3;4.8", "a;b;c;d;e"}) {
            try {
                new GpsFix(bad);
                fail("accepted " + bad);
            } catch (IllegalArgumentException expected) {
            }
        }
    }

    @Test
    public void distancesAreInMetres() {
        GpsFix a = new GpsFix(52.0, 4.0, 20, 0, "SNG");
        GpsFix b = new GpsFix(52.001, 4.0, 20, 0, "SNG");
        // 0.001° of latitude is about 111.2 m. Subtracting the 20 m accuracy gives 91.2 m.
        // Overlapping circles give 0, and a null fix gives -1.
        assertEquals(111.2, a.distance(b), 0.5);
        assertEquals(91.2, a.distanceToAccuracyCircle(b), 0.5);
        assertEquals(0.0, a.distanceToAccuracyCircle(new GpsFix(52.0001, 4.0, 5, 0, "SNG")), 0.0);
        assertEquals(-1.0, a.distance(null), 0.0);
        // A smaller accuracy radius counts as better: 5 m beats 20 m.
        assertTrue(new GpsFix(52, 4, 5, 0, "SNG").betterOrEqual(a));
        assertFalse(a.betterOrEqual(new GpsFix(52, 4, 5, 0, "SNG")));
    }

    @Test
    public void polygonTextIsTheSameInEveryLocaleAndExpandsByMetres() {
        Locale locale = Locale.getDefault();
        // The German locale writes decimal commas, and the polygon text must still round-trip.
        Locale.setDefault(Locale.GERMANY);
        try {
            Polygon square = new Polygon("52.0,4.0|52.001,4.0|52.001,4.0015|52.0,4.0015|");
            assertEquals(square, new Polygon(square.polyString()));
            Coord outside = new Coord(52.0005, 4.0);
            // Moving 10 m at bearing 270 puts the point west of the edge at longitude 4.0.
            // Expanding the polygon by 15 m takes it back in.
            outside.move(10, 270);
            assertFalse(square.contains(outside));
            assertTrue(square.expand(15).contains(outside));
            assertTrue(square.contains(new Coord(52.0005, 4.0007)));
            assertEquals(270.0, new Coord(52.0005, 4.0).bearing(outside), 0.01);
        } finally {
            Locale.setDefault(locale);
        }
    }

    @Test
    public void fenceIdsAndDistance() {
        FenceDef fence = new FenceDef();
        fence.id = 42;
        fence.lat = 52.0;
        fence.lng = 4.0;
        fence.radius = 100;
        assertEquals(42, FenceDef.getIdFromStringId(fence.getStringId()));
        // Malformed string ids give 0, not an exception.
        assertEquals(0, FenceDef.getIdFromStringId("ibfx"));
        assertEquals(0, FenceDef.getIdFromStringId("ibh42"));
        assertTrue(fence.distanceToFence(52.0005, 4.0) < 0);
        // The distance is measured to the fence edge: 111.2 m - 100 m = 11.2 m. Inside the fence
        // it is negative.
        assertEquals(11.2, fence.distanceToFence(52.001, 4.0), 0.5);
    }
}
