/*
 * Contract for a source of ranked endpoints that learns from the connection outcomes its callers
 * report.
 */
package com.lanvalix.corelib.mnet;

import java.util.Collection;

public interface AddressProvider {
    void clearAll();

    Collection<Endpoint> getSortedEndpoints();

    void onConnectionFailure(String address, int port, boolean isIpV6);

    void onConnectionSuccess(String address, int port, boolean isIpV6);
}
