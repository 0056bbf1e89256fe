/*
 * Keeps a user's properties in memory as a map from name to UserProperty, each holding a string,
 * long, double or string set along with where the value came from. Every typed put funnels into
 * the String, Long, Double or JSONArray putProperty overloads. The scalar forms skip unchanged
 * values; all of them store a fresh UserProperty and call broadcast. broadcast queues a
 * customer-properties message when the source is DEVICE and always sends a local EVENT_USERINFO
 * intent. Tags live in one string-set property under the key "tags", which is changed in place.
 * start() loads the map from persistence under "userinfo", and writeToDisk() saves it back as
 * JSON.
 */
package com.valtatec.sdk.User;

import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.valtatec.sdk.Api.Messages.MessageSendCustomerProperties;
import com.valtatec.sdk.Base.Constants.LocalBroadcasts;
import com.valtatec.sdk.Base.Logger.Logger;
import com.valtatec.sdk.Base.Persistence.Persistence;
import com.valtatec.sdk.Inject.Injector;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Provider;
import javax.inject.Singleton;

import org.json.JSONArray;

@Singleton
public class UserInfoHash implements UserPropertyAdapter {

    private static final String TAG = UserInfoHash.class.getName();

    @Inject
    Logger log;

    @Inject
    Context appContext;

    @Inject
    Persistence persistence;

    /**
     * Live map shared by every accessor; readFromDisk may swap in a whole new map object, and
     * getPropertyMap hands out this same instance.
     */
    private Map<String, UserProperty> userProps;

    @Inject
    Provider<Gson> gsonFactory;

    @Inject
    Provider<MessageSendCustomerProperties> messageSendCustomerPropertiesProvider;

    /**
     * Runs the component's inject on itself before creating the empty map, so the fields are set
     * even when built outside a factory; the map stays empty until start() loads stored data.
     */
    @Inject
    public UserInfoHash() {
        Injector.getInstance().getComponent().inject(this);
        userProps = new HashMap<>();
    }

    @Override
    public void start() {
        // Loading replaces the map, so properties put before start() are lost whenever the stored
        // data parses to a non-null map.
        readFromDisk();
    }

    @Override
    public boolean hasProperty(String property) {
        return userProps.containsKey(property);
    }

    @Override
    public String getPropertyString(String property, String defaultValue) {
        UserProperty prop = userProps.get(property);
        // A property stored with another type also yields the default: a long 5 read with
        // getPropertyString("x", "d") returns "d".
        return prop == null ? defaultValue : prop.getString(defaultValue);
    }

    @Override
    public String getPropertyString(String property) {
        return getPropertyString(property, "");
    }

    @Override
    public void putPropertyString(String property, String value) {
        // Device writes are marked DEVICE, so broadcast also queues them for the server.
        putProperty(property, value, UserProperty.Source.DEVICE);
    }

    @Override
    public void putProperty(String property, String value, UserProperty.Source source) {

        UserProperty prop = userProps.get(property);
        if (prop != null) {
            // UserProperty.equals checks the type too, so replacing a long 5 with the string "5"
            // is not a match and still stores and broadcasts.
            if (prop.equals(value)) {
                // no need to update the userproperty
                return;
            }
        }
        // A new UserProperty replaces the old object instead of updating it, so references
        // obtained earlier through getPropertyMap keep the previous value.
        userProps.put(property, new UserProperty(value, source));
        broadcast(property, source);
    }

    @Override
    public long getPropertyLong(String property, long defaultValue) {
        UserProperty prop = userProps.get(property);
        return prop == null ? defaultValue : prop.getLong(defaultValue);
    }

    @Override
    public long getPropertyLong(String property) {
        return getPropertyLong(property, 0l);
    }

    @Override
    public void putPropertyLong(String property, long value) {
        // The primitive long boxes to the Long overload, which is more specific than the Object
        // one.
        putProperty(property, value, UserProperty.Source.DEVICE);
    }

    @Override
    public void putProperty(String property, Integer value, UserProperty.Source source) {
        // Integers are widened and stored as LONG: 7 becomes 7L, so reading it back needs
        // getPropertyLong.
        putProperty(property, value.longValue(), source);
    }

    @Override
    public void putProperty(String property, Long value, UserProperty.Source source) {
        UserProperty prop = userProps.get(property);
        if (prop != null) {
            if (prop.equals(value.longValue())) {
                // no need to update the userproperty
                return;
            }
        }
        userProps.put(property, new UserProperty(value.longValue(), source));
        broadcast(property, source);
    }

    @Override
    public double getPropertyDouble(String property, double defaultValue) {
        UserProperty prop = userProps.get(property);
        return prop == null ? defaultValue : prop.getDouble(defaultValue);
    }

    @Override
    public double getPropertyDouble(String property) {
        return getPropertyDouble(property, 0d);
    }

    @Override
    public void putPropertyDouble(String property, double value) {
        // The primitive double boxes to the Double overload rather than the Object one.
        putProperty(property, value, UserProperty.Source.DEVICE);
    }

    @Override
    public void putProperty(String property, Float value, UserProperty.Source source) {
        // Floats are stored as DOUBLE through doubleValue; 1.5f becomes exactly 1.5, but 0.1f
        // widens to a double slightly different from 0.1.
        putProperty(property, value.doubleValue(), source);
    }

    @Override
    public void putProperty(String property, Double value, UserProperty.Source source) {
        UserProperty prop = userProps.get(property);
        if (prop != null) {
            // Doubles within 1e-8 of the stored value count as unchanged, so storing 1.000000005
            // over 1.0 does nothing and sends no broadcast.
            if (prop.equals(value.doubleValue())) {
                // no need to update the userproperty
                return;
            }
        }
        userProps.put(property, new UserProperty(value.doubleValue(), source));
        broadcast(property, source);
    }

    /**
     * Unlike the scalar overloads, this one has no unchanged check and always replaces the
     * property and broadcasts. Entries are read with getString into a set, so duplicates collapse.
     * If reading an entry throws, the message is logged and nothing is stored or broadcast.
     */
    public void putProperty(String property, JSONArray ja, UserProperty.Source source) {
        Set<String> prop = new HashSet<String>();
        try {
            for (int i = 0; i < ja.length(); i++) {
                final String tag = ja.getString(i);
                prop.add(tag);
            }

            userProps.put(property, new UserProperty(prop, source));
            broadcast(property, source);

        } catch (Exception e) {
            log.e(TAG, e.getMessage());
        }
    }

    /**
     * Returns the stored set itself, so a caller's add or remove changes the property in place. If
     * there is no "tags" entry, an empty set with source UNKNOWN is stored first without a
     * broadcast, so even hasTag creates the entry.
     */
    private Set<String> getTags() {
        UserProperty prop = userProps.get("tags");
        if (prop == null) {
            Set<String> tags = new HashSet<String>();
            userProps.put("tags", new UserProperty(tags, UserProperty.Source.UNKNOWN));
            return tags;
        } else {
            return prop.getStringSet(null);
        }
    }

    @Override
    public boolean hasTag(String tag) {
        return getTags().contains(tag);
    }

    @Override
    public void setTag(String tag) {
        setTag(tag, UserProperty.Source.DEVICE);
    }

    public void setTag(String tag, UserProperty.Source source) {
        Set<String> tags = getTags();
        if (!tags.contains(tag)) {
            tags.add(tag);
            // The set was already changed in place, so only the source needs updating; getTags
            // guarantees the "tags" entry exists at this point.
            userProps.get("tags").setSource(source);
            broadcast("tags", source);
        }
    }

    @Override
    public void resetTag(String tag) {
        Set<String> tags = getTags();
        if (tags.contains(tag)) {
            tags.remove(tag);
            // Removals are always attributed to DEVICE, so each one is also queued for the server.
            userProps.get("tags").setSource(UserProperty.Source.DEVICE);
            broadcast("tags", UserProperty.Source.DEVICE);
        }
    }

    /**
     * Replaces the tags with a fresh empty set whose source is UNKNOWN, without broadcasting or
     * queueing anything.
     */
    public void resetAllTags() {
        Set<String> tags = new HashSet<String>();
        userProps.put("tags", new UserProperty(tags, UserProperty.Source.UNKNOWN));
    }

    @Override
    public void putProperty(String property, Object value, UserProperty.Source source) {
        // Dispatches on the runtime type to the String, Long, Integer, Double, Float or JSONArray
        // overload; any other class is only logged.
        if (value instanceof String) {
            putProperty(property, (String) value, source);
        } else if (value instanceof Long) {
            putProperty(property, (Long) value, source);
        } else if (value instanceof Integer) {
            putProperty(property, (Integer) value, source);
        } else if (value instanceof Double) {
            putProperty(property, (Double) value, source);
        } else if (value instanceof Float) {
            putProperty(property, (Float) value, source);
        } else if (value instanceof JSONArray) {
            putProperty(property, (JSONArray) value, source);
        } else {
            log.e(TAG, "Cant set userproperty to class " + value.getClass());
        }

    }

    private void broadcast(String propertyName, UserProperty.Source source) {
        if (source == UserProperty.Source.DEVICE) {
            // changes from the device should be sent to the server.
            messageSendCustomerPropertiesProvider.get().queue(100l);
        }
        // Listeners receive the property name and the source's enum name as extras.
        Intent intent = new Intent(LocalBroadcasts.EVENT_USERINFO);
        intent.putExtra(LocalBroadcasts.EVENT_USERINFO_EXTRADATA_PROPERTY, propertyName);
        intent.putExtra(LocalBroadcasts.EVENT_USERINFO_EXTRADATA_SOURCE, source.toString());
        LocalBroadcastManager.getInstance(appContext).sendBroadcast(intent);
    }

    @Override
    public Map<String, UserProperty> getPropertyMap() {
        // Returns the live map rather than a copy, so changes made through it skip the unchanged
        // check and the broadcast.
        return userProps;
    }

    @Override
    public void writeToDisk() {

        Gson gson = this.gsonFactory.get();
        // The whole map goes into one JSON string, stored under the same "userinfo" key that
        // readFromDisk loads.
        String temp = gson.toJson(userProps);

        persistence.store("userinfo", temp);
    }

    @SuppressWarnings("all")
    public void readFromDisk() {

        String data = this.persistence.load("userinfo");
        // With nothing stored, the current map is kept.
        if (data == null) return;

        try {
            Gson gson = this.gsonFactory.get();
            Map<String, UserProperty> tempMap = new HashMap<String, UserProperty>();
            // The anonymous TypeToken subclass carries the full Map<String, UserProperty> type, so
            // Gson builds UserProperty values instead of generic maps.
            Type type = new TypeToken<Map<String, UserProperty>>() {
            }.getType();
            tempMap = gson.fromJson(data, type);

            // A null parse result keeps the current map instead of installing null.
            if (tempMap != null) {
                userProps = tempMap;
            }

        } catch (Exception e) {
            log.w(TAG, "readFromDisk: Could not read userinfo.json - " + e.getMessage());
            // On a parse failure the in-memory properties are dropped as well, leaving an empty
            // map.
            userProps = new HashMap<>();
        }
    }
}
