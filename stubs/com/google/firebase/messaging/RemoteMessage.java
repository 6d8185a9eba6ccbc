// Stand-in for Firebase Messaging (com.google.firebase.messaging), written for this project (no server, no real SDK).
package com.google.firebase.messaging;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One push message: a data map and an optional notification payload. Built with
 * {@code new RemoteMessage.Builder(to).addData(k, v).build()}; in this stand-in the builder also
 * takes the notification (setNotification).
 */
public final class RemoteMessage {

    private final Map<String, String> data;
    private final Notification notification;

    private RemoteMessage(Builder builder) {
        this.data = new LinkedHashMap<>(builder.data);
        this.notification = builder.notification;
    }

    /** The sender; no push server sends here, so there is none. */
    public String getFrom() {
        return null;
    }

    public Map<String, String> getData() {
        return data;
    }

    public Notification getNotification() {
        return notification;
    }

    public static final class Builder {

        private final Map<String, String> data = new LinkedHashMap<>();
        private Notification notification;

        /** The address the message is for; nothing here reads it. */
        public Builder(String to) {
        }

        public Builder addData(String key, String value) {
            this.data.put(key, value);
            return this;
        }

        /** Stand-in only: the notification payload that getNotification() reports. */
        public Builder setNotification(Notification notification) {
            this.notification = notification;
            return this;
        }

        public RemoteMessage build() {
            return new RemoteMessage(this);
        }
    }

    /** The notification payload of a message. */
    public static class Notification {

        private final String title;
        private final String body;

        /** Stand-in only: a payload with the given title and body. */
        public Notification(String title, String body) {
            this.title = title;
            this.body = body;
        }

        public String getTitle() {
            return title;
        }

        public String getBody() {
            return body;
        }
    }
}
