/*
 * A campaign view that opens a web page in ViewUrlActivity. The constructor injects its context,
 * log and Gson provider, then reads url and parses the nested options object with Gson. start
 * builds an intent with the url and any closebar styling as extras and launches the activity in a
 * new task. Subclasses can override buildUrl to change the address just before launch.
 */
package com.valtatec.sdk.Campaigns.Views;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.valtatec.sdk.Base.Logger.Logger;
import com.valtatec.sdk.Inject.Injector;

import javax.inject.Inject;
import javax.inject.Provider;

import org.json.JSONObject;

public class ViewUrl extends ViewBase {
    private static final String TAG = ViewUrl.class.getName();

    @Inject
    Context context;

    @Inject
    Logger log;

    @Inject
    Provider<Gson> gsonFactory;

    @SerializedName("url")
    @Expose
    String url;

    @SerializedName("options")
    ViewOptions options;

    public ViewUrl(JSONObject json) {
        Injector.getInstance().getComponent().inject(this);

        this.type = "url";
        try {
            if (json.has("url")) {
                this.url = json.getString("url");
            }
            if (json.has("options")) {
                // The options object is turned back into a string and parsed by a Gson from the
                // provider; a malformed object is caught below and leaves options null.
                this.options = gsonFactory.get().fromJson(json.getJSONObject("options").toString(), ViewOptions.class);
            }
        } catch (Exception e) {
            Log.e(TAG, e.getMessage());
        }
    }

    @Override
    public String toString() {
        return "ViewUrl(url:" + this.url;
    }

    @Override
    public void start() {
        // The context need not be an activity, and starting an activity from a non-activity
        // context requires FLAG_ACTIVITY_NEW_TASK.
        try {

            // intent
            Intent myIntent = new Intent(context, ViewUrlActivity.class);
            // XXX start intent in new task!
            myIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            myIntent.putExtra("url",buildUrl(url));

            // Without a closebar the extras are absent, and ViewUrlActivity falls back to its own
            // defaults.
            if (options != null && options.viewOptionsClosebar != null) {
                myIntent.putExtra("title",options.viewOptionsClosebar.title);
                myIntent.putExtra("color",options.viewOptionsClosebar.color);
                myIntent.putExtra("backgroundcolor",options.viewOptionsClosebar.backgroundColor);
                myIntent.putExtra("icon",options.viewOptionsClosebar.icon);
            }
            context.startActivity(myIntent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // virtual function
    protected String buildUrl(String url) {
        // The default returns the url unchanged; start passes the result, possibly null, as the
        // "url" extra.
        return url;
    }

}
