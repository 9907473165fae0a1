/*
 * Stand-in for libmnet, corelib's native network library, which is not to be had: the native methods
 * of com.lanvalix.corelib.mnet.ConnectionsManager as a Robolectric shadow (the host's way to supply
 * native code; ConnectionsManager itself is the app's). Each native goes to MNetLink, which does the
 * library's work in Java against the stand-in server (stubs.backend.SsoServer). Named in
 * src/test/resources/robolectric.properties, so every run of the app has it. Not part of the app.
 */
package stubs.mnet;

import com.lanvalix.corelib.mnet.ConnectionsManager;
import com.lanvalix.corelib.mnet.Request;
import com.lanvalix.corelib.mnet.ResolvedAddrInfo;
import com.lanvalix.corelib.mnet.listener.OnRequestNativeCompleteListener;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(ConnectionsManager.class)
public class ShadowConnectionsManager {

    @Implementation
    protected void native_useJavaByteBuffer(boolean reuse) {
        MNetLink.get().useJavaByteBuffer(reuse);
    }

    @Implementation
    protected static void native_setUin(long uin) {
        MNetLink.get().setUin(uin);
    }

    @Implementation
    protected static void native_setHeaderVersion(int version) {
        MNetLink.get().setHeaderVersion(version);
    }

    @Implementation
    protected static void native_addRemoteAddress(String host, String ip, int port, boolean ipv6) {
        MNetLink.get().addRemoteAddress(host, ip, port, ipv6, false);
    }

    @Implementation
    protected static void native_useRemoteAddress(String host, String ip, int port, boolean ipv6) {
        MNetLink.get().addRemoteAddress(host, ip, port, ipv6, true);
    }

    @Implementation
    protected static String native_currentAddress() {
        return MNetLink.get().currentAddress();
    }

    @Implementation
    protected static String native_currentRemoteAddress() {
        return MNetLink.get().currentRemoteAddress();
    }

    /** An empty address while the connection is down (its callers read it without a null check). */
    @Implementation
    protected static ResolvedAddrInfo native_currentAddrInfo() {
        return MNetLink.get().currentAddrInfo();
    }

    @Implementation
    protected static int native_currentPort() {
        return MNetLink.get().currentPort();
    }

    @Implementation
    protected static void native_getStats(ConnectionsManager.Stats stats) {
        MNetLink.get().getStats(stats);
    }

    @Implementation
    protected static void native_pauseNetwork() {
        MNetLink.get().pause();
    }

    @Implementation
    protected static void native_resumeNetwork(boolean partial) {
        MNetLink.get().resume();
    }

    @Implementation
    protected static void native_removeAllAddresses() {
        MNetLink.get().removeAllAddresses();
    }

    @Implementation
    protected static void native_start() {
        MNetLink.get().start();
    }

    @Implementation
    protected static void native_cleanup() {
        MNetLink.get().cleanup();
    }

    @Implementation
    protected static int native_sendRequest(Request request, OnRequestNativeCompleteListener listener) {
        return MNetLink.get().sendRequest(request, listener);
    }

    @Implementation
    protected static void native_useSSL(boolean required) {
        MNetLink.get().useSsl(required);
    }

    @Implementation
    protected static void native_resetStats() {
        MNetLink.get().resetStats();
    }

    @Implementation
    protected static void native_setNetworkAvailable(boolean yes) {
        MNetLink.get().setNetworkAvailable(yes);
    }

    @Implementation
    protected static boolean native_isNetThreadAlive() {
        return MNetLink.get().isNetThreadAlive();
    }

    @Implementation
    protected static void native_cancelRequest(int token) {
        MNetLink.get().cancelRequest(token);
    }
}
