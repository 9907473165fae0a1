/*
 * Describes one request on the long connection and sends it. A Builder fills in a single Request
 * field by field, and start passes that Request to ConnectionsManager.sendRequest, returning the
 * int that call gives back. The outcome is reported to the attached listener.
 */
package com.lanvalix.corelib.mnet;

import com.lanvalix.corelib.mnet.listener.OnRequestCompleteListener;

/**
 * One request on the long connection: a command number and its payload. sendRequest sets token.
 */
public class Request {
    public int cmd;
    public byte[] buffer;
    /**
     * Fields that are never set keep Java's defaults: retries and timeout stay 0, and useSSL and
     * noAck stay false.
     */
    public int retries;
    public int timeout;
    public boolean useSSL;
    public OnRequestCompleteListener listener;
    public int token;
    public boolean noAck;

    public int start() {
        return ConnectionsManager.getInstance().sendRequest(this);
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {
        /**
         * Each Builder owns one Request. build returns that object without copying it, so setters
         * called after build still change the built request, and a second build returns the same
         * object.
         */
        private final Request request = new Request();

        public Builder setCmd(int cmd) {
            request.cmd = cmd;
            return this;
        }

        public Builder setBuffer(byte[] buffer) {
            request.buffer = buffer;
            return this;
        }

        public Builder setRetries(int retries) {
            request.retries = retries;
            return this;
        }

        public Builder setTimeout(int timeout) {
            request.timeout = timeout;
            return this;
        }

        /**
         * noAck can only be switched on here; there is no way to clear it through the Builder.
         */
        public Builder setFlagNoAck() {
            request.noAck = true;
            return this;
        }

        public Builder setUseSSL(boolean useSSL) {
            request.useSSL = useSSL;
            return this;
        }

        public Builder setListener(OnRequestCompleteListener listener) {
            request.listener = listener;
            return this;
        }

        public Request build() {
            return request;
        }
    }
}
