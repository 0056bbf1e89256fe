/*
 * Holds the campaign triggers received from the server, stored under the key triggers, and runs
 * them when an event's type and ids match. initTriggers loads the stored list and clears the
 * execution history. execTrigger scans for a match, execOne decides whether to notify now, and
 * localNotify applies the block time before sending an app action event or showing a notification.
 * execPage answers a tapped notification.
 */
package com.valtatec.sdk.Campaigns;

import android.content.Context;

import com.valtatec.sdk.Base.Cos;
import com.valtatec.sdk.Base.DeviceInfo;
import com.valtatec.sdk.Base.Logger.Logger;
import com.valtatec.sdk.ValtatecManager;
import com.valtatec.sdk.Inject.Injector;

import java.util.Locale;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.json.JSONArray;
import org.json.JSONObject;

@Singleton
public class Triggers {

    private static final String TAG = Triggers.class.getSimpleName();
    @Inject
    Logger log;
    @Inject
    Cos cos;
    @Inject
    DeviceInfo deviceInfo;
    /**
     * Used only by initTriggers to read the stored list.
     */
    private Context sContext = null;

    private JSONArray inbTriggers = null;
    /**
     * Records of the form {id, time}, kept only in memory; localNotify removes a trigger's old
     * record before adding the new one.
     */
    private JSONArray triggerHistory = null;
    boolean notificationSend = false;

    @Inject
    public Triggers(Context context) {
        // Store the context for later use
        sContext = context;
        Injector.getInstance().getComponent().inject(this);
    }

    public void initTriggers() {
        // execTrigger needs inbTriggers set, by this call or by registerTriggersFromServer.
        inbTriggers = cos.readJsonArray(sContext, "triggers");
        triggerHistory = new JSONArray();
    }

    public void registerTriggersFromServer(JSONArray triggers) {
        if (triggers == null || !(triggers instanceof JSONArray)) {
            log.i(TAG, "registerTriggersFromServer: Invalid triggers received:" + triggers);
            return;
        }

        // The list is saved first so initTriggers reloads it later; the history is kept, so block
        // times still apply to ids that reappear.
        cos.writeJsonArray(ValtatecManager.getAppContext(), "triggers", triggers);
        inbTriggers = triggers;
    }

    private void localNotify(JSONObject trigger) {
        try {
            JSONObject action = trigger.getJSONObject("action");
            String id = trigger.getString("id");
            if (!action.getString("type").equals("none")) {
                // Execute action only when blocktime has passed by or its not in the triggerhist yet...
                JSONObject lastExec = cos.findObjectInJsonArray(triggerHistory, "id", id);
                // Example: a last run at time 1000 with blocktime "5" gives 1000 + 300 + 2 = 1302,
                // so the action is blocked while cos.unixtime() is below 1302. A non-numeric
                // blocktime throws, and the catch drops the trigger.
                if ((lastExec != null) &&
                        ((lastExec.getLong("time") + (60 * Long.valueOf(trigger.getString("blocktime"))) + 2) > cos.unixtime())) {
                    log.i(TAG, "Trigger execution blocked due to prev execution at " + lastExec.getLong("time") + " now=" + cos.unixtime() + " for " + trigger);
                    return;
                }
                if (action.getString("type").equals("appaction")) {
                    log.i(TAG, "Trigger callback appaction for " + trigger);
                    cos.sendEventNotification("appaction", action);
                } else {
                    log.i(TAG, "Localnotification of " + trigger);
                    cos.showNotification(id, action);
                }
                // The record is written only after the send call returns; an exception there
                // leaves the previous time in force.
                triggerHistory = cos.removeObjectFromJsonArray(triggerHistory, "id", id);
                JSONObject hist = new JSONObject();
                hist.put("id", id);
                hist.put("time", cos.unixtime());
                triggerHistory.put(hist);
            } else {
                log.i(TAG, "Trigger type NONE not executed" + trigger);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The page url of a trigger, with the device info and the trigger id as parameters.
     */
    public static String buildTriggerUrl(String url, String tid) {
        JSONObject extra = Cos.getDeviceInfo(false);
        // A failing put is ignored, and the URL is then built without tid.
        try { extra.put("tid", tid); } catch (Exception e) {}
        return Cos.buildUrl(url, extra);
    }

    // User clicked on the notification , return the page for this trigger
    public JSONObject execPage(String id) {
        // Returns the trigger only when notify.page is true and page.type is not appevent. An
        // appevent page is sent as an event instead. Unknown ids, a false or missing page flag,
        // and any parse error all return null.
        try {
            JSONObject trigger = cos.findObjectInJsonArray(inbTriggers, "id", id);
            if (trigger == null) {
                log.i(TAG, "openedNotification panic: cant find trigger id=" + id);
                return null;
            }
            log.i(TAG, "User opened notification for " + trigger);
            JSONObject notify = trigger.getJSONObject("notify");
            if (notify.has("page") && notify.getBoolean("page")) {
                JSONObject trigaction = new JSONObject();
                trigaction.put("id", trigger.get("id"));
                trigaction.put("event", "page");
                JSONObject page = trigger.getJSONObject("page");
                String pageType = page.getString("type");
                if (pageType.equals("appevent")) {
                    log.i(TAG, "Trigger pagetyp appevent for " + trigger);
                    cos.sendEventNotification("appevent", page);
                    return null;
                } else {
                    return trigger;
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Returns true only when actiondelay is false and both flags parse, which makes execTrigger
     * stop. A missing actiondelay or action flag throws before localNotify runs and yields false.
     */
    private boolean execOne(JSONObject trigger) {
        log.i(TAG, "Exec Trigger " + trigger);
        try {
            JSONObject notificationsend = new JSONObject();
            notificationsend.put("send", false);
            JSONObject notify = trigger.getJSONObject("notify");
            boolean actiondelay = notify.getBoolean("actiondelay");
            boolean action = notify.getBoolean("action");
            if (!actiondelay) {
                localNotify(trigger);
            }
            if (actiondelay || action) {
                JSONObject trigaction = new JSONObject();
                trigaction.put("id", trigger.get("id"));
                trigaction.put("event", "trigger");
            }
            if (!actiondelay) {
                notificationsend.put("send",true);
            }
            return notificationsend.getBoolean("send");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public void execTrigger(String typ, JSONObject id) {
        log.d(TAG, "Test if we need to fire a trigger for type:" + typ + " with id:" + id);
        // A trigger that fails to parse is skipped by the empty catch, and the scan moves on.
        for (int i = 0; i < inbTriggers.length(); i++) {
            try {
                JSONObject trigger = inbTriggers.getJSONObject(i);
                // proxspec must equal typ exactly, but the branches below compare typ lowercased.
                if (!trigger.getString("proxspec").equals(typ)) {
                    continue;
                }
                if (typ.toLowerCase(Locale.US).equals("r")) {
                    if (trigger.get("rid").equals(id.getString("rid"))) {
                        if (execOne(trigger)) return;
                    }
                } else if (typ.toLowerCase(Locale.US).equals("m")) {
                    // Type m matches uuid ignoring case and major as an integer, so major "05"
                    // equals "5".
                    if (!trigger.getString("uuid").equalsIgnoreCase(id.getString("uuid")))
                        continue;
                    if (Integer.valueOf(trigger.getString("major")).equals(
                            Integer.valueOf(id.getString("major")))) {
                        if (execOne(trigger)) return;
                    }
                } else {
                    // Any other type needs uuid, major and minor all to match, with the numbers
                    // compared as integers.
                    if (!trigger.getString("uuid").equalsIgnoreCase(id.getString("uuid")))
                        continue;
                    if (!(Integer.valueOf(trigger.getString("major")).equals(
                            Integer.valueOf(id.getString("major"))) && (Integer
                            .valueOf(trigger.getString("minor")).equals(
                                    Integer.valueOf(id.getString("minor")))))) continue;
                    if (execOne(trigger)) return;
                }
            } catch (Exception e) {
            }
        }
        // Also reached when matches existed but all of them had actiondelay set.
        log.d(TAG, "No trigger was fired for type:" + typ + " and id:" + id);
    }


}
