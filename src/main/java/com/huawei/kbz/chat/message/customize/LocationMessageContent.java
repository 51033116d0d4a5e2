/*
 * Location message that keeps latitude and longitude as strings, never parsed as numbers. decode
 * does not throw on bad input: a parse failure or null result returns early and leaves both fields
 * as they were. encode serializes both with Gson. digest always returns "[Location]".
 */
package com.huawei.kbz.chat.message.customize;

import com.google.gson.Gson;
import com.huawei.kbz.chat.chat_room.message.MessageContent;
import com.huawei.kbz.chat.chat_room.model.MessageParseException;
import com.belrebex.chat.CYMessage;

import annotation.MessageType;

@MessageType(type = 25)
public class LocationMessageContent extends MessageContent {
    private String latitude;

    private String longitude;

    @Override
    public void decode(String content) throws MessageParseException {
        LocationMessageContent self;
        try {
            self = new Gson().fromJson(content, new LocationMessageContentType().getType());
        } catch (Exception e) {
            // Bad JSON gives the caller no signal. The method returns and the old coordinates
            // stay.
            return;
        }
        if (self == null) {
            // Empty input parses to null and also returns without a change.
            return;
        }
        latitude = self.getLatitude();
        longitude = self.getLongitude();
    }

    @Override
    public String digest() {
        return "[Location]";
    }

    @Override
    public String encode() {
        return new Gson().toJson(this);
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    @Override
    public void updateFromClient(CYMessage cyMessage) {
        super.updateFromClient(cyMessage);
    }

    @Override
    public String notifyExecute() {
        return "";
    }
}
