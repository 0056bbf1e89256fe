/*
 * Activity that shows the page of a trigger the user opened from a notification. onCreate and
 * onNewIntent both hand the intent to startTrigger, which reads the trigger id from the
 * "cosnot.id" extra and asks execPage for a trigger that has a page. It then styles the action bar
 * from the page's closebar options and loads the page into the WebView as a URL or inline HTML. A
 * false result finishes the activity.
 */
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

import com.valtatec.sdk.Base.Cos;
import com.valtatec.sdk.Campaigns.Triggers;
import com.valtatec.sdk.Inject.Injector;

import org.json.JSONObject;

/**
 * This Activity is used to display the page of a matched trigger
 */
public class valtatecNotification extends Activity {
    private static final String TAG = "valtatecNotification";
    /**
     * Holds the last trigger from execPage; an intent without extras leaves the previous value in
     * place.
     */
    JSONObject trigger = null;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        Cos.log(TAG, "Created valtatecNotification!! ");
        super.onCreate(savedInstanceState);
        setTheme (android.R.style.Theme_Holo);
        setContentView(R.layout.activity_notify);
        Intent myIntent = getIntent();
        // On false, the activity closes instead of staying open with an empty page.
        if (!startTrigger(myIntent)) finish();
    }

    @Override
    protected void onNewIntent (Intent intent)
    {
        Cos.log(TAG, "Got NewIntent for valtatecNotification!! ");
        // As in onCreate, a trigger with no page closes the activity instead of leaving the page
        // already on screen in place.
        if (!startTrigger(intent)) finish();
    }

    protected boolean startTrigger(Intent myIntent) {
        try {
            //get our extra's
            Bundle extras = myIntent.getExtras();
            String tid = null;
            if (extras != null){
                tid = extras.getString("cosnot.id");
                // execPage may itself dispatch an appevent and report the page event to the server
                // before returning null or the trigger.
                trigger = Injector.getInstance().getComponent().triggers().execPage(tid);
            }
            if (trigger==null)
            {
                //no page to show for this trigger
                Cos.log(TAG, "ExecPage handled trigger. Closing activity now Tid=" + tid);
                return false;
            }

            final JSONObject page = trigger.getJSONObject("page");
            final JSONObject action = trigger.getJSONObject("action");
            JSONObject options = page.getJSONObject("options");
            JSONObject closebar = new JSONObject();
            // A missing closebar leaves it empty, so the bar gets its defaults and the title falls
            // back to the page title or push body.
            try{closebar = options.getJSONObject("closebar");}catch (Exception e) {e.printStackTrace();}


            // If the background step fails, the value stays 0 and is still used in the luminance
            // test below.
            int barBackgroundColor = 0, barForegroundColor=0;
            String barFgColor = "#ffffff",colorPrefix="";
            final Activity activity=this;

            ActionBar bar = getActionBar();
            if (bar!=null)
            {
                try {
                    // The default is replaced by closebar's backgroundColor; an unparseable value
                    // throws, leaving the bar's theme background while this variable keeps the
                    // default.
                    barBackgroundColor = Color.parseColor("#adb6cb");
                    if (closebar.has("backgroundColor")) barBackgroundColor = Color.parseColor(closebar.getString("backgroundColor"));
                    bar.setBackgroundDrawable(new ColorDrawable(barBackgroundColor));
                } catch (Exception e) {Cos.logE(TAG, "could not set backgroundcolor "+barBackgroundColor);e.printStackTrace();}

                try
                {
                    // A light background (luminance above 0.5) switches the default white text to
                    // black; an explicit closebar color overrides either choice.
                    if (Cos.getColorLuminance(barBackgroundColor) > 0.5) barFgColor ="#000000";
                    if (closebar.has("color")) barFgColor = closebar.getString("color");
                    // If parsing fails, barForegroundColor stays 0, while the title still uses the
                    // barFgColor string.
                    barForegroundColor = Color.parseColor(barFgColor);
                } catch (Exception e) {e.printStackTrace();}

                try
                {
                    String titletxt="";
                    if (closebar.has("title")) titletxt = closebar.getString("title");
                    else if (page.has("title")) titletxt = page.getString("title");
                    else titletxt = action.getString("pushbody");
                    // Html.fromHtml turns the font tag into a color span, so the title shows in
                    // barFgColor.
                    setTitle(Html.fromHtml("<font color='"+barFgColor+"'>"+titletxt+"</font>"));

                } catch (Exception e) {e.printStackTrace();}

                try
                {
                    // dark foreground uses the "b_" variant of the icon
                    if (Cos.getColorLuminance(barForegroundColor) < 0.5) colorPrefix="b_";
                    // pushicon replaces the default, and a closebar icon, checked second,
                    // overrides both; getIdentifier returns 0 for a missing drawable, which keeps
                    // the earlier choice.
                    int iconRes =  R.drawable.proximity;
                    if (action.has("pushicon"))
                    {
                        try{ int iconPush = getResources().getIdentifier(colorPrefix+ action.getString("pushicon"), "drawable", getPackageName());
                            if (iconPush > 0) iconRes = iconPush;
                        } catch (Exception e) {e.printStackTrace();}
                    }
                    if (closebar.has("icon"))
                    {
                        try{ int iconPush = getResources().getIdentifier(colorPrefix+ closebar.getString("icon"), "drawable", getPackageName());
                            if (iconPush > 0) iconRes = iconPush;
                        } catch (Exception e) {e.printStackTrace();}
                    }
                    bar.setIcon(iconRes);
                } catch (Exception e) {e.printStackTrace();}
            }

            //start process the page
            WebView web = findViewById(R.id.webView);
            web.getSettings().setJavaScriptEnabled(true);
            WebViewClient wvc = new WebViewClient(){
                @Override
                public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                    // Load errors appear only as a short toast; the activity stays open.
                    Toast.makeText(activity, description, Toast.LENGTH_SHORT).show();
                }
            };
            web.setWebViewClient(wvc);



            String pageType = page.getString("type");
            // URL pages get device info and the tid appended; a type other than url or html leaves
            // the WebView empty but still returns true.
            if (pageType.equals("url")) web.loadUrl( Triggers.buildTriggerUrl(page.getString("url"), tid));
            else if (pageType.equals("html")) web.loadData(page.getString("body"), "text/html", "UTF-8");

            web.requestFocus();

            Log.i(TAG, "Activity " + TAG + " CREATE");
            return true;
        } catch (Exception e)
        {
            e.printStackTrace();
        }
        // Any JSON error, such as a missing page or action object, ends here and closes the
        // activity.
        return false;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.i(TAG, "Activity " + TAG + " DESTROY");
    }
}
