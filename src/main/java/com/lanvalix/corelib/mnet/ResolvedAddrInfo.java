package com.lanvalix.corelib.mnet;

/**
 * The address the native layer is connected to, as ConnectionsManager.native_currentAddrInfo returns it.
 */
public class ResolvedAddrInfo {
    public String host;
    public String ip;
    public int port;
}
