/*
 * Saves and reads string values as files in the app's private storage, one file per key, with the
 * name built by filenameFromKey. load returns null when the file is missing or cannot be read, so
 * callers must treat null as "no stored value".
 */
package com.valtatec.sdk.Base.Persistence;

import android.content.Context;
import android.util.Log;

import com.valtatec.sdk.Base.Logger.Logger;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InputStreamReader;

import javax.inject.Inject;

public class DiskIO implements Persistence {
    private static final String TAG = DiskIO.class.getSimpleName();

    private transient Logger log;
    private transient Context appContext;

    @Inject
    public DiskIO(Logger log, Context appContext) {
        this.log = log;
        this.appContext = appContext;
    }

    public void store(String key, String value) {
        // MODE_PRIVATE truncates an existing file, so store replaces the old value. Errors are
        // only logged, so callers cannot tell that a write failed. The stream is closed either way.
        try (FileOutputStream fos = appContext.openFileOutput(filenameFromKey(key), Context.MODE_PRIVATE)) {
            // getBytes uses the platform default charset and load decodes with InputStreamReader's
            // default charset, so both sides must agree on it.
            fos.write(value.getBytes());
            log.v(TAG, "store: succesfully written "+filenameFromKey(key));
        } catch (Exception e) {
            Log.e(TAG,"store: Could not write "+filenameFromKey(key)+" - "+e.getMessage());
        }
    }

    public String load(String key) {
        try (FileInputStream fis = appContext.openFileInput(filenameFromKey(key))) {
            InputStreamReader isr=new InputStreamReader(fis);
            BufferedReader bufferedReader=new BufferedReader(isr);
            StringBuilder sb=new StringBuilder();
            String line;
            // readLine drops line terminators and the pieces are joined directly, so a stored
            // "a\nb" comes back as "ab".
            while((line=bufferedReader.readLine())!=null) {
                sb.append(line);
            }
            log.v(TAG, "load: succesfully loaded "+filenameFromKey(key)+ " Contents:" +sb.toString());
            return sb.toString();
        } catch (FileNotFoundException e) {
            log.i(TAG, "readFromDisk: File "+filenameFromKey(key)+" not found. ");

        } catch (Exception e) {
            Log.e(TAG,"readFromDisk: Could not read "+filenameFromKey(key)+" - "+e.getMessage());
        }
        return null;
    }

    private String filenameFromKey(String key) {
        // Key "regions" becomes "valtatec_regions.json".
        return "valtatec_"+key+".json";
    }
}
