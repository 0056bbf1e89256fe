package com.valtatec.sdk;

import android.content.Context;
import android.util.Base64;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.SyncHttpClient;

import cz.msebera.android.httpclient.entity.StringEntity;

import java.io.InputStream;
import java.nio.charset.Charset;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONObject;

/**
 * Static holder for API credentials and the two shared HTTP clients. init must run before any
 * request, because buildUrl signs with ClientSecret and post passes sContext.
 */
public class ApiClient {
    private final static String TAG = "ApiClient";		// Logging tag
	private final static String PROD_URL = "https://mapi.valtatec.nl";
	private  final static String BETA_URL = "https://betamapi.valtatec.nl";

	/** 
	 * The API key
	 */
	public static String ClientID; 
	private static String ClientSecret; 
	public static Boolean bProduction = true;

	/**
	 * True = production, false = beta.
	 * Set before init!
	 */

	private static Context sContext = null;

	/**
	 * Init called by Valtatec init
	 * @param cid	API key
	 * @param csec  API secret
	 * @param context	current context)
	 */
	public static void init(String cid, String csec, Context context) {
		// No validation here. A null or non-Base64 secret surfaces later as an empty or "CALCERR"
		// signature rather than an exception.
		ClientID = cid;
		ClientSecret = csec;
		sContext = context;
	}
	
	/** Current version attached to API call
	 */
	public static final String API_VERSION = "/v4/";

    /**
     * Asynchronous client
     */
    private static AsyncHttpClient client = new AsyncHttpClient();
    /**
     * Synchronous client, for direct api calls
     */
	private static SyncHttpClient syncClient = new SyncHttpClient();

	/**
     * Make async get
	 */
    public static void get(String endpoint, JSONObject params, AsyncHttpResponseHandler responseHandler) {
		// buildUrl adds device, client and env keys to this object, so a caller's JSONObject is
		// modified in place.
		if (params==null) params = new JSONObject();
		String url = buildUrl(endpoint,params,null);
		// All arguments travel in the query string built by buildUrl, so no separate request
		// params are sent.
		RequestParams requestParams = null;
		Cos.log(TAG,"Calling API with " + url);
		client.get(url,requestParams,responseHandler);
    }

    /**
     * Post request
	 * @param endpoint		Name of the API endpoint
	 * @param params		Base JSON arguments (non-post arguments)
     * @param post			Post object
     * @param responseHandler   ResponseHandler
     */
    public static void post(String endpoint, JSONObject params, Object post, AsyncHttpResponseHandler responseHandler) {
        try {
			// A null post throws here and the whole call is silently dropped, so responseHandler
			// is never invoked.
			String postString = post.toString();
            StringEntity postEntity = new StringEntity(postString	,Charset.forName("UTF-8"));
            postEntity.setContentType("application/json");
			// The entity is passed so its bytes are included in the signature. The URL must be
			// built after the entity, not before.
			String url = buildUrl(endpoint,params,postEntity);
			Cos.logD(TAG,"Posting API with " + url + " and postinfo " + postString);
			client.post(sContext,url,null,postEntity,"application/json",responseHandler);
        }
        catch (Exception E) {};
    }

    /**
     * Sync post request. Only for use within ValtatecCOS thread.
	 * @param endpoint		Name of the API endpoint
	 * @param params		Base JSON arguments (non-post arguments)
     * @param post			Post object
     * @param responseHandler   ResponseHandler
     */
    public static void postsync(String endpoint, JSONObject params,Object post, AsyncHttpResponseHandler responseHandler) {
        try {
			String postString = post.toString();
			StringEntity postEntity = new StringEntity(postString	,Charset.forName("UTF-8"));
			postEntity.setContentType("application/json");
			String url = buildUrl(endpoint,params,postEntity);
			Cos.logD(TAG,"Posting API with " + url + " and postinfo " + postString);
			// SyncHttpClient blocks the calling thread until the response handler has run, so this
			// must not be called from the main thread.
			syncClient.post(sContext,url,null, postEntity,"application/json",responseHandler);
        }
        catch (Exception E) {};
    }

    /**
     * Build the url, including all required arguments.
     * @param endpoint  name of the enpoint
     * @param args      other arguments
       @param post      post object
     * @return full url
     */
    private static String buildUrl(String endpoint, JSONObject args, StringEntity post) {
        // The signature covers the exact query string bytes followed by the exact body bytes. Any
        // change to key order or encoding after signing would invalidate it.
        String sig = null;
		String urlPart = null;
		if(args==null) args=new JSONObject();
		try {
	 		// These three keys overwrite any same-named keys the caller supplied.
	 		args.put("device",Cos.getDeviceUUID());
			args.put("client",ClientID);
			args.put("env",Cos.getUrlEnvelope());
			urlPart = Cos.buildUrl(API_VERSION+endpoint, args);
			if (post==null)
				sig = calcSignature(urlPart.getBytes());
			else {
				InputStream postStream = post.getContent();
				byte[] urlBytes = urlPart.getBytes();
				// The buffer is sized from available(), which for an in-memory StringEntity stream
				// is the full body length. For example, a body of {"a":1} gives 7 bytes.
				byte[] postBytes = new byte[postStream.available()];
				byte[] sigCalcBytes = new byte[urlBytes.length+postBytes.length];
				postStream.read(postBytes,0,postStream.available());
				// Concatenate URL bytes then body bytes. A 40-byte URL and 7-byte body give a
				// 47-byte buffer, with the body starting at index 40.
				for(int j=0;j<urlBytes.length;j++) sigCalcBytes[j] = urlBytes[j];
				for(int j=0;j<postBytes.length;j++) sigCalcBytes[urlBytes.length+j] = postBytes[j];
				sig = calcSignature(sigCalcBytes);
			}

		}
		catch (Exception E){
			Cos.logE(TAG,"Signature calc error: "+E.getMessage());
			// On failure the request is still sent, with signature=CALCERR. If urlPart was never
			// set, the URL contains "null".
			sig = "CALCERR";
		}
        // urlPart always already holds a query string, because device, client and env are always
        // added, so "&" is the correct separator here.
        return (bProduction ? PROD_URL : BETA_URL)+urlPart + "&signature=" + sig;

	}

	/**
	 * HMAC-SHA1 keyed by the URL-safe Base64-decoded secret. The result is URL-safe Base64 with no
	 * padding and no line breaks, so it can go straight into a query string. Any failure inside
	 * the try yields an empty string.
	 */
	private static String calcSignature(byte[] base) {
		SecretKeySpec key = null;
		// This decode sits outside the try, so an undecodable secret throws to buildUrl, which
		// then uses "CALCERR".
		byte secure[] = Base64.decode(ClientSecret,Base64.URL_SAFE);
		String HMAC_SHA1_ALGORITHM = "HmacSHA1";
		String rv = "";
		try {
			key = new SecretKeySpec(secure,HMAC_SHA1_ALGORITHM);
			Mac mac = Mac.getInstance(HMAC_SHA1_ALGORITHM);
			mac.init(key);
			byte[] rawHmac = mac.doFinal(base);
			rv = Base64.encodeToString(rawHmac,Base64.URL_SAFE|Base64.NO_PADDING|Base64.NO_WRAP);
		}
		catch (Exception E){
		}
		return rv;


	}

	/**
	 * Get absolute url.
	 * @param relativeUrl Relative url
	 * @return absolute url
     */
	private static String getAbsoluteUrl(String relativeUrl) {
		// bProduction is read on every call, so changing it switches hosts for later requests.
		return (bProduction ? PROD_URL : BETA_URL)+relativeUrl;
	}

}
