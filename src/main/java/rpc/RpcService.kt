package rpc

import kotlin.reflect.KClass

/**
 * Marks a service interface; the value is the generated *Grpc class of the backend service.
 * CakeClient builds a proxy for it, and ServiceMethod reads these annotations at run time.
 */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class RpcService(val value: KClass<*> = Any::class)

/** The backend method a service-interface function calls, e.g. "GetUserInfo". */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class RpcMethod(val methodName: String)

/** The request field a parameter fills, e.g. "query_uid". */
@Target(AnnotationTarget.VALUE_PARAMETER)
@Retention(AnnotationRetention.RUNTIME)
annotation class RpcParam(val value: String)
