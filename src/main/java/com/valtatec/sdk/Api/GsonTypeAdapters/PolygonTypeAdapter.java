/*
 * Converts a Polygon to and from a JSON array of [latitude, longitude] pairs, keeping point order
 * in both directions.
 */
package com.valtatec.sdk.Api.GsonTypeAdapters;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.valtatec.sdk.Gps.location.Coord;
import com.valtatec.sdk.Gps.location.Polygon;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class PolygonTypeAdapter implements JsonSerializer<Polygon>, JsonDeserializer<Polygon> {

    @Override
    public Polygon deserialize(JsonElement jsonPoly, Type typeOfSrc, JsonDeserializationContext jsonDeserializationContext) throws JsonParseException {
        // Input must be an array of arrays. For example, [[52.1,4.3],[52.2,4.4]] yields two Coords
        // in that order. Elements past index 1 are ignored, an empty array gives a Polygon with no
        // points, and a non-array element makes getAsJsonArray throw.
        JsonArray jsonPolyArray = jsonPoly.getAsJsonArray();
        List<Coord> coords= new ArrayList<>();
        for (JsonElement coordElm : jsonPolyArray) {
            JsonArray aCoord = coordElm.getAsJsonArray();
            double lat = aCoord.get(0).getAsDouble();
            double lng = aCoord.get(1).getAsDouble();
           coords.add(new Coord(lat,lng));
        }
        return new Polygon(coords);
    }


    @Override
    public JsonElement serialize(Polygon src, Type typeOfSrc, JsonSerializationContext context) {


        JsonArray rv = new JsonArray();
        // Emits the same pair layout that deserialize reads, so a round trip keeps both the points
        // and their order.
        for (Coord c : src.poly) {
            JsonArray latlng = new JsonArray();
            latlng.add(c.latitude);
            latlng.add(c.longitude);
            rv.add(latlng);
        }

        return rv;


    }
}
