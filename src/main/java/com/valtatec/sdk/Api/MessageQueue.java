package com.valtatec.sdk.Api;

import android.content.Context;
import android.content.Intent;

import com.google.gson.Gson;
import com.valtatec.sdk.Api.Channels.ChannelAdapter;
import com.valtatec.sdk.Api.Messages.MessageDispatcher;
import com.valtatec.sdk.Base.Config;
import com.valtatec.sdk.Base.Constants;
import com.valtatec.sdk.Base.DeviceInfo;
import com.valtatec.sdk.Base.Logger.Logger;
import com.valtatec.sdk.Base.Settings;
import com.valtatec.sdk.Monitors.ActivityMonitor;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;
import javax.inject.Singleton;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Singleton scope gives every injection site in the same component one shared sendqueue, so
 * messages queued anywhere go out in the same batches.
 */
@Singleton
public class MessageQueue {

    final String TAG = "MessageQueue";

    @Inject
    Context context;

    @Inject
    Logger log;

    @Inject
    ChannelAdapter channelAdapter;

    @Inject
    Provider<Gson> gsonFactory;

    @Inject
    Settings settings;

    @Inject
    DeviceInfo deviceInfo;

    @Inject
    MessageDispatcher messageDispatcher;

    @Inject
    ActivityMonitor activityMonitor;

    List<Message> sendqueue = new ArrayList<>();

    @Inject
    public MessageQueue(Context context, Logger log, ChannelAdapter channelAdapter, Provider<Gson> gsonFactory, Settings settings, DeviceInfo deviceInfo, MessageDispatcher messageDispatcher) {
        this.context = context;
        this.log = log;
        this.channelAdapter = channelAdapter;
        this.gsonFactory = gsonFactory;
        this.settings = settings;
        this.deviceInfo = deviceInfo;
        this.messageDispatcher = messageDispatcher;
    }

    /**
     * With overwriteOld, the first queued message equal to newMsg gets the new payload and keeps
     * its place in the queue; nothing is appended. A non-null send schedules a send with that
     * delay. Otherwise a send starts at once only when the queue is over maxQueueLength, e.g. the
     * 11th message when the limit is 10.
     */
    public void queueMessage(Message newMsg, Boolean overwriteOld, Long send) {
        if (overwriteOld) {
            boolean didOverwriteOld = false;
            for (Message msg : sendqueue) {
                if (msg.equals(newMsg)) {
                    msg.payload = newMsg.payload;
                    didOverwriteOld = true;
                    break;
                }
            }
            if (!didOverwriteOld) {
                sendqueue.add(newMsg);
            }
        } else {
            sendqueue.add(newMsg);
        }
        if (send != null) {
            sendRequest(send);
        } else if (sendqueue.size() > settings.maxQueueLength) {
            sendRequest(0l);
        }
    }

    public void queueSingleMessage(Message message){
        sendqueue.add(message);
    }

    public void sendRequest() {
        sendRequest(2000l);
    }

    /**
     * A failure to enqueue the job is only logged, and nothing retries it here; queued messages
     * wait for the next call.
     */
    public void sendRequest(Long delay) {

        // enqueue messageSend
        log.d(TAG, "Enqueue messageSend with " + Long.toString(delay)+" msec delay");
        try {
            Intent mServiceIntent = new Intent(context, JobApiService.class);
            mServiceIntent.putExtra("delay", delay);
            JobApiService.enqueueWork(context, mServiceIntent);
        } catch(Exception e){
            log.e(TAG,"can't send the request."+e.getMessage());
        }
    }

    public void send() {
        // send the contents of the sendqueue to the backend

        // construct the messageList from the messageQueue
        MessageList sending = new MessageList();
        // An empty queue makes no request, so syncver is not refreshed either.
        if (sendqueue.size() == 0) {
            return;
        }
        // One request carries at most settings.maxQueueItems messages.
        sending.takeFrom(sendqueue, (int) settings.maxQueueItems);

        // encode the messagelist
        String sendJson= "[]";
        try {
            // encode the object as JSON for transmission
            sendJson = this.gsonFactory.get().toJson(sending);
            log.i(TAG, sending.toString());
        }catch (Exception e){
            log.e(TAG,"Cant encode message to json: "+e.getMessage());
            log.e(TAG, "illegal messagelist: "+sending.toString());
            // Nothing is sent, and the batch goes back to the front of the queue.
            sendqueue.addAll(0, sending.messages);
            return;
        }

        //send the request
        JSONArray messagesReceived = channelAdapter.stream(makeRequestUrl(),sendJson);

        // check for errors
        if (messagesReceived == null) {
            // communication with backend failed
            // requeue the items in the sending queue: the failed batch goes back ahead of newer
            // messages in its own order
            sendqueue.addAll(0, sending.messages);
            log.e(TAG, "Error communicating with backend. Will retry later.");
            return;
        }
        // the batch is transmitted: every message gets its success callback
        sending.success();
        // set the new syncver if it was part of the response
        if (channelAdapter.getNewSyncver() != null) {
            // syncver is stored only after a successful response and is sent back as the syncver
            // query parameter; a non-numeric value makes parseLong throw out of send().
            settings.setLong("syncver", Long.parseLong(channelAdapter.getNewSyncver()));
        }

        // json array is expected
        if(messagesReceived.length() == 0){
            log.i(TAG, "<-- OK, received 0 messages ");
        }
        for (int i = 0; i < messagesReceived.length(); i++) {
            // Each message is decoded and dispatched on its own, so one bad entry is logged and
            // the rest still run.
            try {

                JSONObject message = messagesReceived.getJSONObject(i);
                messageDispatcher.dispatch(message);

            } catch (Exception e) {
                log.e(TAG,"Cant decode message: "+e.getMessage());
            }
        }
    }

    /**
     * Builds a relative path; syncver is 0 until a response has set it.
     */
    private String makeRequestUrl() {
        // retrieve the path of the requested resource
        String url = "/sync/" + Constants.API_LEVEL;
        // append the device id as a query parameter
        url +="?device="+deviceInfo.getDeviceUUID();
        // append the environment
        url += "&env=A" + Constants.INB_ENV;
        // append the client-id
        url += "&client="+Config.clientId;
        // append the syncver
        url += "&syncver="+settings.getLong("syncver", 0L);
        return url;
    }
}
