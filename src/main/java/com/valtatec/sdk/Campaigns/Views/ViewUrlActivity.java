/*
 * Shows a url in a WebView under an action bar styled from intent extras. onCreate injects the log
 * and cos fields and sets the layout. onNewIntent stores a newer intent so that onResume, which
 * runs after it, renders the latest one. startWithIntent stops when no url extra is present.
 * Otherwise it sets the bar background, picks a title colour from the extra or from the background
 * luminance, sets the title and a drawable icon, then loads the page with JavaScript on and a
 * progress bar shown while loading.
 */
package com.valtatec.sdk.Campaigns.Views;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.valtatec.sdk.Base.Cos;
import com.valtatec.sdk.Base.Logger.Logger;
import com.valtatec.sdk.Inject.Injector;
import com.valtatec.sdk.R;

import javax.inject.Inject;

public class ViewUrlActivity extends Activity {

    private static final String TAG = ViewUrlActivity.class.getName();

    @Inject
    Logger log;

    @Inject
    Cos cos;


   @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before the log call on the next line, because log is only set here.
        Injector.getInstance().getComponent().inject(this);
        log.i(TAG, "Created viewUrlActivity! ");
       setTheme(android.R.style.Theme_Holo);
       setContentView(R.layout.activity_notify);
    }

    @Override
    public void onNewIntent(Intent intent) {
        log.i(TAG, "Got NewIntent url=" + intent.getStringExtra("url"));
        // Without setIntent, getIntent in onResume would still return the first intent and show
        // the old url.
        setIntent(intent);// important: activity could be called twice?
        super.onNewIntent(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // process the intent
        Intent intent = getIntent();
        log.i(TAG, "Got Resume url=" + intent.getStringExtra("url"));
        // This runs on every resume, so the page is loaded again each time the activity comes back
        // to the front.
        startWithIntent(intent);
    }

    private void startWithIntent(Intent intent) {

        String url = intent.getStringExtra("url");
        if (url == null) {
            log.e(TAG, "No url ginven in intentextra");
            return;
        }

        // Missing title and background extras pass through cos.ifnull with the fallbacks "title
        // placeholder" and "#adb6cb"; colour and icon can stay null.
        String closebarTitle = cos.ifnull(intent.getStringExtra("title"), "title placeholder");
        String closebarColor = intent.getStringExtra("color");
        String closebarBgColor = cos.ifnull(intent.getStringExtra("backgroundcolor"), "#adb6cb");
        String closebarIcon = intent.getStringExtra("icon");


        ActionBar actionBar = this.getActionBar();
        if (actionBar != null) {
            // Both stay 0 when parsing fails, and the luminance checks below then see 0.
            int argbBackgroundColor = 0;
            int argbColor = 0;

            // closebar background clor
            String stringBackgroundColor = "#ffffff";
            try {
                // Color.parseColor throws on a string it cannot read, which leaves the bar
                // unstyled and argbBackgroundColor at 0.
                stringBackgroundColor =  closebarBgColor;
                argbBackgroundColor = Color.parseColor(stringBackgroundColor);
                actionBar.setBackgroundDrawable(new ColorDrawable(argbBackgroundColor));
            } catch (Exception e) {
                log.e(TAG, "could not set backgroundcolor " + argbBackgroundColor);
            }

            // text title color
            String stringColor = "#ffffff";
            try {

                // With no colour extra the title stays white, unless the background luminance is
                // above 0.5, in which case it turns black.
                if (closebarColor == null) {
                    // do some default colors based on the backgroundcolor
                    if (cos.getColorLuminance(argbBackgroundColor) > .5) {
                        stringColor = "#000000";
                    }
                }
                else {
                    stringColor = closebarColor;
                }
                argbColor = Color.parseColor(stringColor);

            } catch (Exception e) {
                log.e(TAG, "could not set bcolor " + stringColor );
            }

            try {

                // The title colour is applied through an HTML font tag, which cos.fromHtml turns
                // into the text passed to setTitle.
                String titleString = "<font color='" + stringColor + "'>" + closebarTitle + "</font>";
                setTitle(cos.fromHtml(titleString));
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                String colPrefix = "";
                // On a light background the icon name gets the prefix "b_", so icon "star" is
                // looked up as drawable "b_star"; if no such drawable exists, the proximity
                // drawable stays.
                if (cos.getColorLuminance(argbBackgroundColor) > .5) {
                    colPrefix = "b_";
                }

                int iconRes = R.drawable.proximity;
                if (closebarIcon != null) {
                    try {
                        int iconPush = getResources().getIdentifier(colPrefix + closebarIcon, "drawable", getPackageName());
                        if (iconPush > 0)
                            iconRes = iconPush;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                actionBar.setIcon(iconRes);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }


        // The layout must contain webView and web_view_progress. A new WebViewClient replaces the
        // previous one on each resume.
        WebView web = this.findViewById(R.id.webView);
        WebSettings webSettings = web.getSettings();
        webSettings.setJavaScriptEnabled(true);
        final ProgressBar progressBar = this.findViewById(R.id.web_view_progress);
        final Activity activity = this;
        web.setWebViewClient(new WebViewClient() {
            // Shows any load error reported to the client as a short toast with its description.
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                Toast.makeText(activity, error.getDescription(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // The progress bar is visible from each page start until that page finishes.
                progressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                progressBar.setVisibility(View.GONE);
            }
        });
        web.loadUrl(url);
        web.requestFocus();
        Log.i(TAG, "Activity START url=" + url);
    }


}
