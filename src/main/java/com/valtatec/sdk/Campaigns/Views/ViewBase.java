/*
 * Base for campaign views: it holds the Gson-mapped type and a start method that subclasses
 * override to present the view.
 */
package com.valtatec.sdk.Campaigns.Views;

import android.util.Log;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.json.JSONObject;

public class ViewBase {
    private static final String TAG = ViewBase.class.getName();

    @SerializedName("type")
    @Expose
    public  String type;

    public ViewBase() {
    }

    /**
     * The default only logs an error, so a subclass that does not override it shows nothing.
     */
    public void start() {
        Log.e(TAG, "TODO! View start not implemented.");
    }


    /**
     * Picks the subclass by type, ignoring case: "url" or "URL" gives a ViewUrl and "appevent" a
     * ViewAppevent. Any other type logs and returns null, so callers must check the result. A null
     * type throws NullPointerException.
     */
    public static ViewBase fromJsonObject(JSONObject oJson, String type) {

        if (type.equalsIgnoreCase("url"))
            return new ViewUrl(oJson);
        if (type.equalsIgnoreCase("appevent"))
            return new ViewAppevent(oJson);
        Log.e(TAG, "Unknown view type: " + type);
        return null;
    }


}
