package com.synomex.start

/**
 * The backend stand-in (stubs/backend, stubs.backend.BackendServer) for a run: started on a free
 * port of 127.0.0.1 when it is on the class path, and the app's address setting (AddressMkv) and
 * its gRPC channel pointed at it. Both are reached by name, so the host builds without them.
 */
class Backend private constructor(val server: Any) : AutoCloseable {

    val port: Int get() = server.javaClass.getMethod("port").invoke(server) as Int

    /** `state().signInDevice(device)` of the stand-in: {uid, access token, refresh token, nickname}. */
    fun signInDevice(device: String): Array<String> {
        val state = server.javaClass.getMethod("state").invoke(server)
        @Suppress("UNCHECKED_CAST")
        return state.javaClass.getMethod("signInDevice", String::class.java).invoke(state, device) as Array<String>
    }

    override fun close() {
        server.javaClass.getMethod("stop").invoke(server)
    }

    companion object {
        fun startIfThere(): Backend? {
            val type = runCatching { Class.forName("stubs.backend.BackendServer") }.getOrNull() ?: return null
            val backend = Backend(type.getMethod("start", Int::class.javaPrimitiveType).invoke(null, 0)!!)
            pointAppAt("127.0.0.1", backend.port, backend.server.javaClass.getMethod("ssoAddressUrl").invoke(backend.server) as String)
            return backend
        }

        /**
         * Sets the gRPC host and port and the IM long connection's address step (url_gim) in
         * AddressMkv and has GrpcManager build its channel anew. Without the stand-in the runner still
         * points the app at 127.0.0.1 (port 1, closed), never at the hosts named in the code. Calls
         * made in Application.onCreate come before this.
         */
        fun pointAppAt(host: String, port: Int, gim: String = "http://127.0.0.1:1") {
            val mkv = runCatching { Class.forName("com.synomex.base.db.mkv.AddressMkv") }.getOrNull() ?: return
            val store = mkv.getField("INSTANCE").get(null)
            // A new address, not the stored one changed in place: that may be the app's default
            // object, and event_address can't be set. The web, CDN, event and APM hosts go to
            // 127.0.0.1 too (port 1: nothing serves them here). Constructor order: h5, h5 web,
            // gRPC host, CDN, gRPC port, video CDN, event, APM, gim, bluedfinger.
            val off = "http://127.0.0.1:1"
            val address = mkv.getMethod("getAddress").returnType.constructors.single { it.parameterCount == 10 }
                .newInstance(off, off, host, off, port, off, off, off, gim, off)
            mkv.getMethod("address", address.javaClass).invoke(store, address) // the setter's JVM name
            val grpc = runCatching { Class.forName("com.synomex.base.grpc.GrpcManager") }.getOrNull() ?: return
            grpc.getMethod("resetChannel", String::class.java, Int::class.javaPrimitiveType)
                .invoke(grpc.getField("INSTANCE").get(null), host, port)
        }
    }
}
