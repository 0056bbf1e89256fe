/*
 * Gson model for the options object of a url view: a bounce flag and an optional closebar style.
 */
package com.valtatec.sdk.Campaigns.Views;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ViewOptions {
    @SerializedName("bounce")
    @Expose
    boolean isBounce;

    @SerializedName("closebar")
    @Expose
    ViewOptionsClosebar viewOptionsClosebar;
}
