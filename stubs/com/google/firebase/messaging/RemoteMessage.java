// Stand-in for Firebase Messaging (com.google.firebase.messaging), written for this project (no server, no real SDK).
package com.google.firebase.messaging;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One push message: a data map and an optional notification payload. Built with
 * {@code new RemoteMessage.Builder(to).setData(map).addData(k, v).build()}; in this stand-in the
 * builder also takes the sender (setFrom) and the notification (setNotification).
 */
public final class RemoteMessage {

    private final String from;
    private final Map<String, String> data;
    private final Notification notification;

    private RemoteMessage(Builder builder) {
        this.from = builder.from;
        this.data = new LinkedHashMap<>(builder.data);
        this.notification = builder.notification;
    }

    public String getFrom() {
        return from;
    }

    public Map<String, String> getData() {
        return data;
    }

    public Notification getNotification() {
        return notification;
    }

    public static final class Builder {

        private final String to;
        private String from;
        private final Map<String, String> data = new LinkedHashMap<>();
        private Notification notification;

        public Builder(String to) {
            this.to = to;
        }

        public Builder setData(Map<String, String> data) {
            this.data.clear();
            this.data.putAll(data);
            return this;
        }

        public Builder addData(String key, String value) {
            this.data.put(key, value);
            return this;
        }

        /** Stand-in only: the sender that getFrom() reports. */
        public Builder setFrom(String from) {
            this.from = from;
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
