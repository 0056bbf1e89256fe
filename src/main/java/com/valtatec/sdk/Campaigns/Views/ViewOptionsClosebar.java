/*
 * Gson model for closebar styling; ViewUrl copies each field, which may be null, into an intent
 * extra for ViewUrlActivity.
 */
package com.valtatec.sdk.Campaigns.Views;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ViewOptionsClosebar {
    @SerializedName("title")
    @Expose
    String title;

    @SerializedName("color")
    @Expose
    String color;

    @SerializedName("backgroundColor")
    @Expose
    String backgroundColor;

    @SerializedName("icon")
    @Expose
    String icon;
}
