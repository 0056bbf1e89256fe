/*
 * An action that shows a notification and, once that notification is opened, starts a view. Its
 * fields come from a JSON payload: withPayload calls deserialize, which makes Gson fill this very
 * object and then rebuilds the view from the payload's view object. ActionManager calls fire on
 * activation and doView on a tap, so the payload must be loaded before either.
 */
package com.valtatec.sdk.Campaigns.Actions;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.InstanceCreator;
import com.google.gson.annotations.SerializedName;
import com.valtatec.sdk.Base.Logger.Logger;
import com.valtatec.sdk.Campaigns.Views.ViewBase;

import java.lang.reflect.Type;

import javax.inject.Inject;
import javax.inject.Provider;

import org.json.JSONObject;

public class ActionNotification implements Action {
    private static final String TAG = ActionNotification.class.getName();
    @SerializedName("id")
    int id;

    @SerializedName("notification")
    Notification notification;

    @SerializedName("view")
    ViewBase view;

    @Inject
    public Logger log;

    @Inject
    public Provider<Gson> gsonProvider;

    @Inject
    public ActionNotification(Logger log) {
        this.log = log;
    }

    /**
     * Returns this even when parsing fails, leaving earlier field values in place; the failure is
     * only logged.
     */
    public ActionNotification withPayload(String payload) {
        if (!deserialize(payload))
            log.e(TAG, "could not deserialize payload:" + payload);
        return this;
    }

    // region Action Interface

    @Override
    public void fire() {
        log.w(TAG, "ActionNotification: FIRE id:" + String.valueOf(id));
        // Show the notification
        this.notification.show(this.id);
    }

    @Override
    public void doView() {
        log.w(TAG, "Starting view: " + this.view.toString());
        view.start();
    }

    // endregion

    public boolean deserialize(String serializedData)  {
        try {
            final ActionNotification thisNotification = this;
            // Gson asks this creator for the object to fill and gets this instance back, so
            // fromJson updates the current fields instead of building a new ActionNotification.
            InstanceCreator<ActionNotification> instanceCreator = new InstanceCreator<ActionNotification>() {
                @Override
                public ActionNotification createInstance(Type type) {
                    return thisNotification;
                }
            };

            Gson gson = new GsonBuilder()
                    .registerTypeAdapter(ActionNotification.class, instanceCreator)
                    .create();

            // This will update the other fields first
            gson.fromJson(serializedData, ActionNotification.class);

            // Now we've handled the ids, see if there is an updated view...
            JSONObject joNotification = new JSONObject(serializedData);
            if (joNotification.has("view")) {
                JSONObject joView = joNotification.getJSONObject("view");
                // The concrete view class is chosen from the type of the view Gson just set. If no
                // view can be built, the Gson-built view stays.
                ViewBase newview = ViewBase.fromJsonObject(joView, this.view.type);
                if (newview != null)
                    this.view = newview;
                else {
                    log.e(TAG, "Could not instantiate view " + this.view.type);
                }
            }
            return true;
        } catch (Exception e) {
            log.w(TAG, "Could not read json - " + e.getMessage());
            return false;
        }
    }

    @Override
    public String toString() {
        return  "ActionNotification id:" + this.id + " notification:" + notification.toString();
    }

    @Override
    public Integer getId() {
        return this.id;
    }
}
