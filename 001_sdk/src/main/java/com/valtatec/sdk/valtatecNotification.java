package com.valtatec.sdk;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import org.json.JSONObject;

public class valtatecNotification extends Activity {
    private final static String TAG = "valtatecNotification";
    JSONObject trigger = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
 
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notify);

        Intent myIntent = getIntent();
        // A null trigger or any setup error ends the activity without showing it.
        if (!startTrigger(myIntent)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        Cos.log(TAG, "Got NEW intent!! ");
        // The result is ignored here, so a failed new intent leaves the activity open with the old
        // page.
        startTrigger(intent);
    }

    protected boolean startTrigger(Intent myIntent) {
        try {
            // Start trigger(action) and deliver page from trigger.
            String tid = null;
            Bundle extras = myIntent.getExtras();
            if(extras!=null) {
                tid = extras.getString("cosnot.id");
                // The trigger field is only replaced when extras are present; with no extras the
                // previous trigger is kept.
                trigger = Triggers.execPage(tid);
            }

            if(trigger==null) {
                Cos.log(TAG, "ExecPage handled trigger. Closing activity now Tid="+tid);
                return false;
            }

            JSONObject page = trigger.getJSONObject("page");
            JSONObject action = trigger.getJSONObject("action");
            JSONObject options = page.getJSONObject("options");
            JSONObject closebar = options.getJSONObject("closebar");
            ActionBar bar = getActionBar();
            int barBackgroundColor = Color.parseColor("#adb6cb"); // Default bar color.
            if (closebar.has("backgroundColor")) {
                barBackgroundColor = Color.parseColor(closebar.getString("backgroundColor"));
            }
            bar.setBackgroundDrawable(new ColorDrawable(barBackgroundColor));
            String barFgColor = "#ffffff";
            // Light backgrounds (luminance over 0.5) get black text, unless closebar sets "color".
            if (Cos.getColorLuminance(barBackgroundColor)>0.5) barFgColor="#000000";
            if (closebar.has("color")) {
                barFgColor = closebar.getString("color");
            }
            // Title falls back in order: closebar title, page title, then the push body.
            String titletxt;
            if (closebar.has("title")) {
                titletxt = closebar.getString("title");
            } else if (page.has("title")) {
                titletxt = page.getString("title");
            } else {
                titletxt = action.getString("pushbody");
            }
            // The title text goes into HTML markup unescaped.
            setTitle(Html.fromHtml("<font color='"+barFgColor+"'>"+titletxt+"</font>"));


            String colorPrefix = "";
            // The "b_" prefix picks the drawable variant for light backgrounds.
            if (Cos.getColorLuminance(barBackgroundColor)>0.5) colorPrefix = "b_";
            int iconRes = (R.drawable.proximity);
            if (action.has("pushicon")) {
                try {
                    int iconPush = (getResources().getIdentifier(colorPrefix+action.getString("pushicon"), "drawable", getPackageName()));
                    // getIdentifier returns 0 when no such drawable exists, so the default icon is
                    // kept. The closebar icon, checked second, takes precedence.
                    if (iconPush > 0) iconRes = iconPush;
                } catch (Exception e) {e.printStackTrace();}
            }
            if (closebar.has("icon")) {
                try {
                    int iconPush = (getResources().getIdentifier(colorPrefix+closebar.getString("icon"), "drawable", getPackageName()));
                    if (iconPush > 0) iconRes = iconPush;
                } catch (Exception e) {e.printStackTrace();}
            }
            bar.setIcon(iconRes);

            WebView web = (WebView) findViewById(R.id.webView);
            web.getSettings().setJavaScriptEnabled(true);
            final Activity activity = this;
            web.setWebViewClient(new WebViewClient() {
                public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                    Toast.makeText(activity, description, Toast.LENGTH_SHORT).show();
                }
            });

            String pageType = page.getString("type");
            if(pageType.equals("url")) {
                // The URL gets device info and the tid added as parameters by buildTriggerUrl.
                web.loadUrl(Triggers.buildTriggerUrl(page.getString("url"), tid));
            } else if (pageType.equals("html")) {
                // Any other page type leaves the WebView empty while still returning true.
                web.loadData(page.getString("body"), "text/html", "UTF-8");
            }
            web.requestFocus();
            Log.i(TAG, "Activity valtatecNotification CREATE");
            return true;

        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.i(TAG, "Activity valtatecNotification DESTROY");
    }
}
