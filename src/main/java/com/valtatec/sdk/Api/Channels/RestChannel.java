/*
 * Sends a signed JSON POST to the backend and turns the reply into a message array plus an
 * optional sync version. stream signs the operation and body together through calcSignature, which
 * hands the bytes to calcByteSignature for an HMAC-SHA1 keyed by the client secret from Config,
 * and the signature travels in the URL. Each call gets a fresh OkHttpClient from the injected
 * provider. A successful reply may update newSyncver, which callers read through getNewSyncver
 * after stream returns.
 */
package com.valtatec.sdk.Api.Channels;

import android.util.Base64;

import com.valtatec.sdk.Base.Config;
import com.valtatec.sdk.Base.Logger.Logger;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import javax.inject.Inject;
import javax.inject.Provider;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONObject;

public class RestChannel implements ChannelAdapter {
    final String TAG="RestChannel";
    public static final MediaType JSON = MediaType .parse("application/json; charset=utf-8");

    private Logger log;
    private Provider<OkHttpClient> okHttpClientFactory;

    public String getNewSyncver() {
        return newSyncver;
    }

    /**
     * Set only when a reply holds "syncver" and never cleared here, so it keeps the value from the
     * latest reply that had one, even across later failed calls.
     */
    public String newSyncver=null;


    @Inject
    public RestChannel(Logger log, Provider<OkHttpClient> okHttpClientFactory) {
        this.log = log;
        this.okHttpClientFactory = okHttpClientFactory;
    }


    /**
     * Returns null on a non-2xx status, on a "result" other than "OK", or on any exception inside
     * the try (network, bad JSON, missing "result"). Returns an empty array when the reply is OK
     * but has no "messages".
     */
    public JSONArray stream( String method , String postBody) {

        RequestBody body = RequestBody.create(JSON, postBody);
        String sig = calcSignature(method, postBody);
        // The operation string is appended to the base URL as is, and the signature follows as an
        // extra query parameter joined with "&".
        String url = Config.baseUrl + method + "&signature=" + sig;
        Request request = new Request.Builder()
                .url(url)
                .header("Accept", "application/json")
                .addHeader("Content-type", "application/json; charset=utf-8")
                .addHeader("Accept-Charset", "utf8")
                .post(body)
                .build();

        try (Response response = okHttpClientFactory.get().newCall(request).execute()) {
            // The body is read before the status check so that an error reply can be logged with
            // its content.
            String resultbody = response.body().string();
            if (!response.isSuccessful()) {
                log.e("RestChannel", "Response code=" + response.code() + " body=" + resultbody);
                return null;
            }
            JSONObject jResponse = new JSONObject(resultbody);
            if (!jResponse.getString("result").equals("OK")) {
                log.e("RestChannel", "Result code 200 but not OK " + "but " + jResponse.getString("result"));
                return null;
            }
            if ( jResponse.has("syncver")) {
                newSyncver = jResponse.getString("syncver");
            }
            if (jResponse.has("messages") ) {
                return jResponse.getJSONArray("messages");
            }
            else {
                return  new JSONArray();
            }
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        return  null;
    }

    private String calcSignature(String method, String postbody) {
        String fullcalc = method + postbody;
        // getBytes with no argument uses the platform default charset, so the server must hash the
        // same bytes for the signature to match.
        byte[] sigCalcBytes = fullcalc.getBytes();
        return calcByteSignature(sigCalcBytes);
    }

    private String calcByteSignature(byte[] base) {
        byte[] secure = Base64.decode(Config.clientSecret, Base64.URL_SAFE);
        String HMAC_SHA1_ALGORITHM = "HmacSHA1";
        String rv;
        try {
            SecretKeySpec signingKey = new SecretKeySpec(secure, HMAC_SHA1_ALGORITHM);
            Mac mac = Mac.getInstance(HMAC_SHA1_ALGORITHM);
            mac.init(signingKey);
            byte[] rawHmac = mac.doFinal(base);
            // URL-safe Base64 without padding or line breaks lets the value sit in the query
            // string unescaped; a 20-byte HMAC-SHA1 gives 27 characters.
            rv = Base64.encodeToString(rawHmac, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
        } catch (Exception e) {
            // A failure during key setup, Mac lookup or hashing gives an empty signature, and
            // stream still sends the request with it.
            rv = ("");
        }
        return rv;
    }
}
