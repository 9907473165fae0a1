/*
 * Resolves a host for gRPC with the lookup from DnsServers, and sends the listener one address
 * group per returned address, each paired with the same port. The constructor parses the host and
 * port. start stores the listener and runs one ResolveTask on the args' offload executor or the
 * shared thread pool. The resolving flag stops a second start from launching another lookup while
 * one runs. shutdown only blocks later starts, and each lookup also stores its dnsType in
 * GrpcManager.channelCache.
 */
package app.dns2

import app.log.LogHub
import app.net.dns.DnsServers
import com.zalrimex.thread.Scheduler
import com.google.common.base.Preconditions
import com.synomex.base.grpc.GrpcManager
import io.grpc.EquivalentAddressGroup
import io.grpc.NameResolver
import io.grpc.Status
import java.net.InetSocketAddress
import java.net.URI
import java.net.UnknownHostException

class DnsNameResolver(name: String, private val config: NameResolver.Args?) : NameResolver()  {
    private var host:String = ""
    private var port:Int = 443
    private var resolving = false
    private var shutdownRequested = false
    private var listener: NameResolver.Listener2? = null
    init {
        Preconditions.checkNotNull(name, "name")
        // The // prefix makes URI parse name as an authority, so "example.com:8443" gives host
        // example.com and port 8443. Without a port, uri.port is -1, and the args' default port is
        // used, or 443 when there are no args.
        val uri = URI.create("//$name")
        Preconditions.checkArgument(uri.host != null, "Invalid DNS name: %s", name)
        host = uri.host
        port = if (uri.port == -1) {
             if (config != null)config.defaultPort else 443
        }else{
            uri.port
        }
    }

    override fun getServiceAuthority(): String = host

    override fun shutdown() {
        shutdownRequested = true
    }

    override fun start(listener: NameResolver.Listener2) {
        this.listener = listener
        // A start during a running lookup or after shutdown only replaces the listener, and the
        // running task then reports to the new one.
        if (resolving || shutdownRequested) {
            LogHub.webviewLog().w("resolve: ${resolving} or ${shutdownRequested}")
            return
        }
        val task = ResolveTask()
        resolving = true
        // Falls back to the shared pool when there are no args or they carry no offload executor.
        config?.offloadExecutor?.execute(task)?:Scheduler.getThreadPool().execute(task)
    }

    inner class ResolveTask : Runnable {
        override fun run() {
            try {
                val result = DnsServers.resolverLazy.value.lookup(host)
                GrpcManager.channelCache = result.dnsType
                if (result.addresses.isNotEmpty()) {
                    val socketAddressList = result.addresses.map { EquivalentAddressGroup(InetSocketAddress(it,port)) }
                    listener?.onResult(
                        NameResolver.ResolutionResult.newBuilder()
                            .setAddresses(socketAddressList)
                            .build()
                    )
                } else {
                    reportFailure()
                }
            } catch (e: Exception) {
                LogHub.webviewLog().w("DnsNameResolver resolve failed: ${e.message}")
                reportFailure()
            }
            // Reached after success or any caught exception, so a later start can resolve again.
            resolving = false
        }

        /**
         * Sends an error status naming the host, with a wrapped UnknownHostException as its cause;
         * it is used both for an empty address list and for a thrown exception.
         */
        fun reportFailure() {
            listener?.onError(Status.l_2.g("Unable to resolve host $host")
                .withCause(RuntimeException(UnknownHostException("Unable to resolve host $host"))))
        }
    }

}
