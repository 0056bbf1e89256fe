/*
 * Batches messages for sending: takeFrom moves items off the front of a pending list into the
 * Expose-annotated messages field, and success forwards the success callback to each batched
 * message.
 */
package com.valtatec.sdk.Api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class MessageList {

    private static final String TAG = MessageList.class.getName();


    @Expose @SerializedName("messages") List<Message> messages;

    public MessageList() {
        messages = new ArrayList<>();
    }

    /**
     * Moves up to nr messages, removing each from the caller's list. For example, with 3 pending
     * and nr 5, it moves 3, then get(0) throws, the loop stops and the source is left empty. An nr
     * of 0 or less moves none.
     */
    public void takeFrom(List<Message> messages, int nr) {
        int i = 0;
        while (i < nr) {
            try {
                Message msg = messages.get(0);
                msg.lastminute(); //last chance to alter the 'message'
                this.messages.add(msg); //add to sendto message this one;
                messages.remove(0);
                i++;
            } catch (IndexOutOfBoundsException e) {
                break;
            }
        }
    }





    public void success() {
        for (Message message: this.messages) {
            message.success();
        }
    }






    @Override
    public String toString() {
        String rv = "";
        for (Message message: messages) {
            rv += "--> "+ message.toString()+"\n";
        }
        return rv;
    }
}
