/*
 * Mutable record of one server address, port, address-family flag and ranking score. The private
 * constructor means instances come from the static factory, which sets no score and so leaves it
 * at zero.
 */
package com.lanvalix.corelib.mnet;

public class Endpoint {
    public String address;
    public boolean isIpV6;
    public int port;
    public int score;

    private Endpoint() {
        this.address = "";
        this.port = 0;
        this.isIpV6 = false;
        this.score = 0;
    }

    public static Endpoint from(String address, int port, boolean isIpV6) {
        Endpoint endpoint = new Endpoint();
        endpoint.address = address;
        endpoint.port = port;
        endpoint.isIpV6 = isIpV6;
        return endpoint;
    }

    @Override
    public String toString() {
        return "Endpoint{address='" + this.address + "', port=" + this.port + ", isIpV6=" + this.isIpV6 + ", score=" + this.score + '}';
    }
}
