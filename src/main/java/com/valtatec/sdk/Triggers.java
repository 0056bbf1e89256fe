/*
 * Holds the trigger definitions sent by the server and decides, when a proximity event arrives,
 * which trigger fires and what it does. registerTriggersFromServer replaces and persists the list.
 * execTrigger scans it for a match on type and identifiers, execOne may consult the server, and
 * localNotify raises an app action or a notification, then records the run time to throttle
 * repeats. execPage runs later, when the user opens that notification, and returns the trigger if
 * it has a page to show. initTriggers must run first, since the other methods read the static
 * list.
 */
package com.valtatec.sdk;

import android.content.Context;

import com.loopj.android.http.JsonHttpResponseHandler;

import java.util.Locale;

import org.apache.http.Header;
import org.json.JSONArray;
import org.json.JSONObject;

public class Triggers {

    // Will host all the trigger config arrays & data.

    private final static String TAG = "Triggers";
    /**
     * Loaded from storage on init and replaced by each valid server push; execTrigger and execPage
     * both search it by tid.
     */
    private static JSONArray inbTriggers = null;
    /**
     * Last run time per tid, used by localNotify to block repeats.
     */
    private static JSONArray triggerHistory = null;

    static boolean notificationSend = false;


    public static void initTriggers(Context context) {
        inbTriggers = Cos.readJsonArray(context, "triggers");
        // History lives only in memory and is reset here, so throttling starts fresh on each init.
        triggerHistory = new JSONArray();
    }

    public static void registerTriggersFromServer(JSONArray triggers) {
        // Only a non-empty array replaces the stored list; null or empty input keeps the previous
        // triggers.
        if(triggers!=null && triggers instanceof JSONArray && triggers.length()>0) {
            Cos.writeJsonArray(ValtatecManager.getAppContext(), "triggers", triggers);
            inbTriggers = triggers;
        } else {Cos.log(TAG, "registerTriggersFromServer: Invalid triggers received:"+triggers);}
    }

    /**
     * Skips triggers whose action type is "none" and triggers still inside their block window;
     * otherwise it dispatches "appaction" types as app events and all other types as notifications
     * keyed by tid.
     */
    private static void localNotify(JSONObject trigger) {
        try {
            JSONObject action = trigger.getJSONObject("action");
            String tid = trigger.getString("tid");
            if (!action.getString("type").equals("none")) {
                JSONObject lastExec = Cos.findObjectInJsonArray(triggerHistory, "tid", tid);
                // blocktime is scaled by 60 and padded by 2: a last run at 1000 with blocktime "5"
                // gives 1302, so calls while unixtime is 1301 or less are blocked.
                if (lastExec!=null && (lastExec.getLong("time")+Long.valueOf(trigger.getString("blocktime"))*60+2)>Cos.unixtime()) {
                    Cos.log(TAG, "Trigger execution blocked due to prev execution at " + lastExec.getLong("time") + " now=" + Cos.unixtime() + " for " + trigger);
                } else {
                    if (action.getString("type").equals("appaction")) {
                        Cos.log(TAG, "Trigger callback appaction for "+trigger);
                        Cos.sendEventNotification("appaction", action);
                    } else {
                        Cos.log(TAG, "Localnotification of "+trigger);
                        Cos.showNotification(tid, action);
                    }

                    // Block trigger for future executions.
                    triggerHistory = Cos.removeObjectFromJsonArray(triggerHistory, "tid", tid);
                    // Stored after removing this tid's earlier entry, so the next lookup sees the
                    // latest run time.
                    JSONObject hist = new JSONObject();
                    hist.put("tid", tid);
                    hist.put("time", Cos.unixtime());
                    triggerHistory.put(hist);
                }
            } else {
                Cos.log(TAG, "Trigger type NONE not executed"+trigger);
            }
        } catch (Exception e) {e.printStackTrace(); }
    }

    /**
     * The tid is added to Cos's device info before building the URL; if that put fails, the URL is
     * built without it.
     */
    public static String buildTriggerUrl(String url, String tid) {
        JSONObject extra = Cos.getDeviceInfo(false);
        try { extra.put("tid", tid); } catch (Exception e) {}
        return Cos.buildUrl(url, extra);
    }

    /**
     * Returns the trigger only when notify.page is true and the page type is not "appevent". It
     * returns null for an unknown tid, when page is off, after an appevent is dispatched, or on
     * any JSON error. The server is told about the page event before the type is checked.
     */
    public static JSONObject execPage(String tid) {

        try {
            JSONObject trigger = Cos.findObjectInJsonArray(inbTriggers, "tid", tid);
            if(trigger==null) {
                Cos.log(TAG, "openedNotification panic: cant find trigger tid=" + tid);
                return null;
            }

            Cos.log(TAG, "User opened notification for "+trigger);

            JSONObject notify = trigger.getJSONObject("notify");
            if (notify.has("page") && notify.getBoolean("page")) {

                JSONObject trigaction = new JSONObject();
                trigaction.put("tid", trigger.get("tid"));
                trigaction.put("event", "page");
                ApiClient.post("trigger/action", null, trigaction, new JsonHttpResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                    }
                    @Override
                    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                        Cos.log(TAG, "Error calling trigger/action valtaTec API: "+ Integer.toString(statusCode));
                    }
                });

                JSONObject page = trigger.getJSONObject("page");
                String pageType = page.getString("type");
                if (pageType.equals("appevent")) {
                    Cos.log(TAG, "Trigger pagetyp appevent for "+trigger);
                    Cos.sendEventNotification("appevent", page);
                } else {
                    return trigger;
                }
            }
        } catch (Exception e) { e.printStackTrace(); }
        return null;
    }

    /**
     * Returns true once a notification or app action has been dispatched, which stops
     * execTrigger's scan. With actiondelay false, the trigger fires locally at once. With
     * actiondelay true, it fires only if the trigger/action reply has fire set to true. Send is
     * marked true even when localNotify itself blocks or skips the trigger.
     */
    private static boolean execOne(final JSONObject trigger) {
        Cos.log(TAG, "Exec Trigger " + trigger);
        try {
            // A JSONObject carries the result because the anonymous handler cannot reassign a
            // captured local, but it can change its contents.
            final JSONObject notificationsend = new JSONObject();
            notificationsend.put("send", false);

            JSONObject notify = trigger.getJSONObject("notify");
            final boolean actiondelay = notify.getBoolean("actiondelay");
            final boolean action = notify.getBoolean("action");
            if (actiondelay||action) {
                JSONObject trigaction = new JSONObject();
                trigaction.put("tid", trigger.get("tid"));
                trigaction.put("event", "trigger");
                // The send flag is read right after this call, so a fire reply counts only if the
                // handler has run by then.
                ApiClient.postsync("trigger/action", null, trigaction, new JsonHttpResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                        try {
                            // With only the action flag set, the reply is ignored: the server is
                            // merely told about the event.
                            if (!actiondelay) return;
                            if (response.getBoolean("fire")) {
                                localNotify(trigger);
                                notificationsend.put("send", true);
                            } else {
                                Cos.log(TAG, "trigger NOT fired!! response=" + response);
                            }
                        } catch (Exception e) {}
                    }
                    @Override
                    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                        Cos.log(TAG, "Error calling trigger/action valtaTec API: "+ Integer.toString(statusCode));
                    }
                });

            }

            if (!actiondelay) {
                localNotify(trigger);
                notificationsend.put("send", true);
            }

            return notificationsend.getBoolean("send");
        } catch (Exception e) { e.printStackTrace(); }
        return false;
    }

    /**
     * Scans triggers in order and runs the first one whose proxspec equals typ and whose
     * identifiers match id: rid for "r", uuid and major for "m", and uuid, major and minor
     * otherwise. When execOne reports nothing sent, the scan goes on, and a trigger missing a
     * field is skipped by the per-item catch.
     */
    public static void execTrigger(String typ, JSONObject id) {
        Cos.logD(TAG, "Test if we need to fire a trigger for type:" + typ + " with id:" + id);
        for (int i = 0; i < inbTriggers.length(); i++) {
            try {
                JSONObject trigger = inbTriggers.getJSONObject(i);
                if(!trigger.getString("proxspec").equals(typ)) continue;
                // proxspec must equal typ exactly, but the branch test ignores case, so "R" with a
                // proxspec of "R" still takes the rid branch.
                if (typ.toLowerCase(Locale.US).equals("r")) {
                    if (trigger.get("rid").equals(id.getString("rid"))) {
                        if (execOne(trigger)) return;
                    }
                } else if (typ.toLowerCase(Locale.US).equals("m")) {
                    if (trigger.getString("uuid").equalsIgnoreCase(id.getString("uuid"))) {
                        // uuid compares case-insensitively, while major and minor compare as
                        // integers, so "05" matches "5".
                        if (Integer.valueOf(trigger.getString("major")).equals(Integer.valueOf(id.getString("major")))) {
                            if (execOne(trigger)) return;
                        }
                    }
                } else {
                    if (trigger.getString("uuid").equalsIgnoreCase(id.getString("uuid"))) {
                        if (Integer.valueOf(trigger.getString("major")).equals(Integer.valueOf(id.getString("major")))) {
                            if (Integer.valueOf(trigger.getString("minor")).equals(Integer.valueOf(id.getString("minor")))) {
                                if (execOne(trigger)) return;
                            }
                        }
                    }
                }
            } catch (Exception e) {
            }
        }
        // Reached when no trigger matched or every matching execOne returned false.
        Cos.logD(TAG, "No trigger was fired for type:" + typ + " and id:" + id);
    }

}
