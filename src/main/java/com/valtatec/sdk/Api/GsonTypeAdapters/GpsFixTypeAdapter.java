/*
 * Serializes a GpsFix into a compact JSON object with short keys. It turns the floating-point
 * fields into scaled integers and copies the timestamp, fix type and floor description unchanged.
 */
package com.valtatec.sdk.Api.GsonTypeAdapters;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.valtatec.sdk.Gps.location.GpsFix;

import java.lang.reflect.Type;

public class GpsFixTypeAdapter implements JsonSerializer<GpsFix> {
    @Override
    public JsonElement serialize(GpsFix src, Type typeOfSrc, JsonSerializationContext context) {
        JsonObject jsonCoord = new JsonObject();

        jsonCoord.addProperty("dt", src.timestamp);
        // The int cast truncates toward zero, so 1.5 degrees becomes 1500000 and an accuracy of
        // 12.34567 becomes 123456. Values beyond int range clamp to Integer.MAX_VALUE or
        // MIN_VALUE.
        jsonCoord.addProperty("lt", (int)(src.latitude * 1000000.0));
        jsonCoord.addProperty("lg", (int)(src.longitude * 1000000.0));
        jsonCoord.addProperty("ha", (int)(src.accuracy * 10000.0));
        jsonCoord.addProperty("ft", src.fixType);
        jsonCoord.addProperty("al", (int)(src.altitude * 10000.0));
        jsonCoord.addProperty("fl", src.floorDescription);
        jsonCoord.addProperty("sp", (int)(src.speed * 10000.0));
        jsonCoord.addProperty("co", (int)(src.heading * 10000.0));
        return jsonCoord;
    }
}
