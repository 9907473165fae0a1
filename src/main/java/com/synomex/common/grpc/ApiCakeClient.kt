/*
 * Builds one shared gRPC channel to the address held in AddressMkv and exposes lazily created
 * service stubs that all run over it through a single ServiceFactory. Initializing the object
 * creates the channel, because the factory is built from it right away; each stub is then created
 * on first access. If building the channel throws, AddressMkv switches to another address and the
 * build is retried once.
 */
package com.synomex.common.grpc

import com.synomex.base.db.mkv.AddressMkv
import com.synomex.common.grpc.api.ApiPaymentService
import com.synomex.common.grpc.api.ApiSvrConfigService
import com.synomex.common.grpc.api.ApiUserService
import com.synomex.common.grpc.api.ApiVideoService
import com.synomex.common.grpc.api.ApiVideoSvrConfigService
import com.synomex.common.grpc.interceptor.AuthInterceptor
import com.synomex.common.grpc.interceptor.RpcErrorInterceptor
import com.synomex.common.grpc.interceptor.RpcTracingInterceptor
import io.grpc.Channel
import io.grpc.ManagedChannel
import io.grpc.okhttp.OkHttpChannelBuilder
import service.ServiceFactory

public object ApiCakeClient : AuthInterceptor.Listener {
   /**
    * Read once when the object initializes; later address changes reach only the fallback in
    * createChannel.
    */
   private val grpcAddress: String = AddressMkv.address.grpc_address
   private val grpcPort: Int = AddressMkv.address.grpc_port

   private val networkChannel: Channel by lazy { createChannel() }

   /**
    * Reading networkChannel here forces the lazy channel to be built during object initialization.
    */
   private val serviceFactory: ServiceFactory = ServiceFactory(networkChannel)

   public val apiUserService: ApiUserService by lazy { createService(ApiUserService::class.java) }

   public val apiVideoService: ApiVideoService by lazy { createService(ApiVideoService::class.java) }

   public val apiPaymentService: ApiPaymentService by lazy { createService(ApiPaymentService::class.java) }

   public val apiSvrConfigService: ApiSvrConfigService by lazy { createService(ApiSvrConfigService::class.java) }

   public val apiVideoSvrConfigService: ApiVideoSvrConfigService by lazy { createService(ApiVideoSvrConfigService::class.java) }

   private fun createChannel(): Channel {
      return try {
         buildChannel(grpcAddress, grpcPort)
      } catch (e: Exception) {
         // There is only one retry: a second exception from buildChannel propagates to the first
         // access of ApiCakeClient.
         AddressMkv.switchAddress()
         buildChannel(AddressMkv.address.grpc_address, AddressMkv.address.grpc_port)
      }
   }

   private fun <T> createService(serviceClass: Class<T>): T {
      return serviceFactory.create(serviceClass)
   }

   public fun shutdownChannel() {
      // The stubs keep using this channel, so calls made after shutdown are rejected rather than
      // reconnecting.
      val managedChannel: ManagedChannel? = networkChannel as? ManagedChannel
      managedChannel?.shutdown()
   }

   private fun buildChannel(address: String, port: Int): Channel {
      val builder: OkHttpChannelBuilder = OkHttpChannelBuilder.forAddress(address, port)
         .intercept(AuthInterceptor(this))
         .intercept(RpcTracingInterceptor(address))
         .intercept(RpcErrorInterceptor())
      // Port 443 uses TLS; any other port, for example 8080, sends plaintext.
      if (port != 443) {
         builder.usePlaintext()
      } else {
         builder.useTransportSecurity()
      }

      val channel: ManagedChannel = builder.build()
      return channel
   }
}
