/*
 * Writes the user properties held in a PayloadCustomerProperties as one flat JSON object keyed by
 * property name, and records a text summary of what was sent. Only properties flagged to go to the
 * server are written, and each written one has its source reset afterwards. read builds an empty
 * payload without reading from the JsonReader.
 */
package com.valtatec.sdk.Api.GsonTypeAdapters;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.valtatec.sdk.Api.Payloads.PayloadCustomerProperties;
import com.valtatec.sdk.User.UserProperty;

import java.io.IOException;
import java.util.Map;

public class PayloadCustomerPropertiesTypeAdapter extends TypeAdapter<PayloadCustomerProperties> {
    private static final String TAG = PayloadCustomerPropertiesTypeAdapter.class.getName();

    @Override
    public PayloadCustomerProperties read(JsonReader in) throws IOException {
        return new PayloadCustomerProperties();
    }

    @Override
    public void write(JsonWriter out, PayloadCustomerProperties payloadCustomerProperties) throws IOException {
        // For each written property, collects the key, a colon, the property's toString and a
        // semicolon. The result is stored on the payload once the object is closed.
        String lastMessage = "";
        out.beginObject();
        for (Map.Entry<String, UserProperty> entry: payloadCustomerProperties.getProperties().entrySet()) {
            UserProperty property = entry.getValue();
            if (property.sendToServer()) {
                lastMessage += entry.getKey() + ":" + property.toString() + ";";
                // A type outside these four cases writes no name or value, but it still appears in
                // lastMessage and still has its source reset.
                switch (property.getType()) {
                    case STRING:
                        out.name(entry.getKey()).value(property.getString(""));
                        break;
                    case LONG:
                        out.name(entry.getKey()).value(property.getLong(0L));
                        break;
                    case DOUBLE:
                        out.name(entry.getKey()).value(property.getDouble(0.0));
                        break;
                    case STRINGSET:
                        out.name(entry.getKey());
                        out.beginArray();

                        for (String s : property.getStringSet(null)) {
                            out.value(s);
                        }

                        out.endArray();
                        break;
                }
                // Resetting inside the sendToServer branch means a property is marked only after
                // it has gone into this object.
                property.resetSource();
            }
        }
        out.endObject();

        payloadCustomerProperties.setLastMessage(lastMessage);

    }
}
