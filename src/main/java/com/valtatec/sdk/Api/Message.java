package com.valtatec.sdk.Api;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.valtatec.sdk.Base.UUIDGen;

import java.util.UUID;

import javax.inject.Inject;

public abstract class Message {

    @Expose @SerializedName("id")
    protected UUID id;

    @Expose @SerializedName("type")
    protected String type;

    @Expose @SerializedName("payload")
    protected Payload payload;

    protected boolean overwriteOld = false;


    /**
     * Gson skips transient fields, so these injected helpers never reach the JSON.
     */
    @Inject
    public transient MessageQueue messageQueue;   //transient hint to GSON to never serialize

    @Inject
    public transient Gson gson;


    public Message() {
        this.id = UUIDGen.getTimeUUID();
    }


    /**
     * Allows you to queue a message at a certain point in the future
     * @param when delay before sending, or null
     */
    public void queue(Long when) {
        // Passes overwriteOld, false unless changed, along with the delay.
        this.messageQueue.queueMessage(this, overwriteOld, when);
    }

    public void queue() {
        queue(null);
    }




    /**
     * serialize message
     */
    public String serialize() {
        return gson.toJson(this);
    }

    /**
     * Overloads Object.equals rather than overriding it. It compares only type, ignoring case, so
     * a null type throws.
     */
    public boolean equals(Message message) {
        return this.type.equalsIgnoreCase(message.type);
    }

    /**
     * called whenever message is about to go out
     */
    public void lastminute() {}

    /**
     * called once message has successfully been transmitted
     */
    public void success() {}


    @Override
    public String toString() {
        // The catch keeps toString from throwing, e.g. when gson was never injected.
        try {
            return "MSG:" + this.type + " " + gson.toJson(this.payload);
        } catch (Exception e) {
            return "MSG:"+ this.type + " Cant toString message: "+ e.getMessage();
        }
    }
}
