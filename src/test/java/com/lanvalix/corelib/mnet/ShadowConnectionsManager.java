package com.lanvalix.corelib.mnet;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Test stand-in for one of libmnet's natives (the library is not here; robolectric.properties
 * instruments its natives into no-ops that return null). The callers (MetricsRequestListener,
 * SsoConnEventManager, EventTrackerUtils) read the current address without a null check, so the
 * native gives an address even while the long connection is down: here an empty one.
 */
@Implements(ConnectionsManager.class)
public class ShadowConnectionsManager {
    @Implementation
    protected static ResolvedAddrInfo native_currentAddrInfo() {
        return new ResolvedAddrInfo();
    }
}
