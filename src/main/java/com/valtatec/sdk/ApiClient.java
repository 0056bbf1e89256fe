/*
 * Signs and sends JSON API requests through two shared static HTTP clients. init must run first,
 * because it stores the client id, the Base64 signing key and the Android context that the post
 * calls pass on. Every request goes through buildUrl. It adds device and client arguments, signs
 * the versioned path and any post body with HMAC-SHA1, and puts the production or beta host in
 * front. get and post use the async client, while postsync uses the synchronous one, so it blocks
 * the calling thread while the request runs.
 */
package com.valtatec.sdk;

import android.content.Context;
import android.util.Base64;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.SyncHttpClient;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.apache.http.entity.StringEntity;
import org.json.JSONObject;

public class ApiClient
{
    private static final String TAG = "ApiClient";

    private static final String PROD_URL = "https://api.proxservice.example";
    private static final String BETA_URL = "https://beta.proxservice.example";

    public static final String API_VERSION = "/v3/";

    /**
     * Read on every request, so changing it redirects all later calls to the other host.
     */
    public static Boolean bProduction = true;
    public static String ClientID;
    /**
     * Decoded as URL-safe Base64 into the HMAC key each time a signature is computed.
     */
    private static String ClientSecret;

    private static Context sContext;

    public static void init(String cid, String csec, Context context)
    {
        ClientID = cid;
        ClientSecret = csec;
        sContext = context;
    }


    /**
     * One instance of each client serves all calls from this class.
     */
    private static AsyncHttpClient client = new AsyncHttpClient();
    private static SyncHttpClient syncClient = new SyncHttpClient();

    /**
     * A null params becomes an empty object, so device and client are still added. Every argument
     * travels in the URL, which is why the request params are null.
     */
    public static void get(String endpoint, JSONObject params, AsyncHttpResponseHandler responseHandler)
    {
        if (params == null)
            params = new JSONObject();

        String url = buildUrl(endpoint, params, null);

        RequestParams nix = null;

        Cos.log(TAG,"Calling API with " + url);

        client.get(url, nix, responseHandler);
    }

    /**
     * A non-null params object is changed in place by buildUrl and gains the device and client
     * keys.
     */
    public static void post(String endpoint, JSONObject params, Object post, AsyncHttpResponseHandler responseHandler)
    {
        String url = buildUrl(endpoint, params, post);

        // Any failure while building or sending the request, including a null post body, goes to
        // the handler as a failure.
        try
        {
            StringEntity entity = new StringEntity(post.toString());
            entity.setContentType("application/json");

            Cos.logD(TAG, "Posting API with " + url + " and postinfo " + post.toString());

            client.post(sContext, url, null, entity, "application/json", responseHandler);
        }
        catch (Exception e) { responseHandler.sendFailureMessage(0, null, null, e); }
    }

    /**
     * Same steps as post, but it goes through the synchronous client.
     */
    public static void postsync(String endpoint, JSONObject params, Object post, AsyncHttpResponseHandler responseHandler)
    {
        String url = buildUrl(endpoint, params, post);

        try
        {
            StringEntity entity = new StringEntity(post.toString());
            entity.setContentType("application/json");

            Cos.logD(TAG, "Posting API with " + url + " and postinfo " + post.toString());

            syncClient.post(sContext, url, null, entity, "application/json", responseHandler);
        }
        catch (Exception e) { responseHandler.sendFailureMessage(0, null, null, e); }
    }

    /**
     * args is filled in place, and any failure from put is ignored. The host is not part of the
     * signed string, but the path with its query is.
     */
    private static String buildUrl(String endpoint, JSONObject args, Object post)
    {
        if (args == null)
            args = new JSONObject();
        try
        {
            args.put("device", Cos.getDeviceUUID());
            args.put("client", ClientID);
        } catch (Exception E) {}

        // the signature covers the url path with query, plus the post body if any
        String urlPart = Cos.buildUrl(API_VERSION + endpoint, args);
        String sig;
        if (post == null)
            sig = calcSignature(urlPart);
        else
            sig = calcSignature(urlPart + post.toString());

        // Cos.buildUrl runs a second time here with the same, already filled args.
        return (bProduction ? PROD_URL : BETA_URL) + Cos.buildUrl(API_VERSION + endpoint, args) +"&signature=" + sig;
    }

    /**
     * Returns the URL-safe Base64 of the 20-byte HMAC-SHA1, with no padding or line breaks, which
     * makes 27 characters. Any exception, including a key that cannot be decoded, yields an empty
     * string.
     */
    private static String calcSignature(String sign)
    {
        byte[] secure = Base64.decode(ClientSecret, Base64.URL_SAFE);
        String HMAC_SHA1_ALGORITHM = "HmacSHA1";
        try
        {
            SecretKeySpec signingKey = new SecretKeySpec(secure, HMAC_SHA1_ALGORITHM);
            Mac mac = Mac.getInstance(HMAC_SHA1_ALGORITHM);
            mac.init(signingKey);



            // getBytes uses the platform default charset.
            byte[] rawHmac = mac.doFinal(sign.getBytes());

            String rv = Base64.encodeToString(rawHmac, Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);

            return rv;
        }
        catch (Exception e)
        {
            return "";
        }
    }

    /**
     * Adds the host chosen by bProduction but no arguments or signature.
     */
    private static String getAbsoluteUrl(String relativeUrl)
    {
        return (bProduction ? PROD_URL : BETA_URL) + relativeUrl;
    }
}
