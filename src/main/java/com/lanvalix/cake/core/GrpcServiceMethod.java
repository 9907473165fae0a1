/*
 * Turns each proxied interface call into a GrpcCall object rather than running the RPC at once.
 * parseAnnotations fetches the client-wide callback and builds one instance per interface method.
 * invoke then pairs that method's RequestFactory with the call's arguments and the client.
 */
package com.lanvalix.cake.core;

import com.brileno.rpc.GrpcCall;
import com.lanvalix.cake.rpc.MdigCallback;

import java.lang.reflect.Method;

public class GrpcServiceMethod<ResponseT, ReturnT> extends ServiceMethod<ReturnT> {

    private final RequestFactory requestFactory;
    private final MdigCallback<ResponseT, ReturnT> callAdapter;
    private CakeBase converterFactory;
    private final CakeClient cake;

    public GrpcServiceMethod(RequestFactory requestFactory, CakeBase converterFactory, CakeClient cakeClient, MdigCallback<ResponseT, ReturnT> adapter) {
        this.callAdapter = adapter;
        this.requestFactory = requestFactory;
        this.cake = cakeClient;
    }

    /**
     * The first time, this installs an empty MdigCallback on the client, then returns that same
     * object for every method afterwards. The method argument is not consulted.
     */
    private static <ResponseT, ReturnT> MdigCallback<ResponseT, ReturnT> createCallAdapter(CakeClient cakeClient, Method method) {
        if (cakeClient.callback == null) {
            cakeClient.callback = new MdigCallback() {};
        }

        return (MdigCallback) cakeClient.callback;
    }

    /**
     * Always yields null, so every instance is built with a null converter factory.
     */
    private static CakeBase createConverterFactory(CakeClient cakeClient, Method method) {
        return null;
    }

    public static <ResponseT, ReturnT> GrpcServiceMethod<ResponseT, ReturnT> parseAnnotations(CakeClient cakeClient, RequestFactory requestFactory, Method method) {

        MdigCallback<ResponseT, ReturnT> callAdapter = createCallAdapter(cakeClient, method);

        CakeBase converterFactory = createConverterFactory(cakeClient, method);

        return new GrpcServiceMethod<>(requestFactory, converterFactory, cakeClient, callAdapter);
    }

    @Override
    public ReturnT invoke(Object[] args) {
        MdigCallback<ResponseT, ReturnT> callAdapter = this.callAdapter;
        GrpcCall call = new GrpcCall<>(requestFactory, args, cake);
        // the adapter hands the call back unchanged
        callAdapter.getClass();
        // This unchecked cast is erased. If the interface method's declared return type is not a
        // supertype of GrpcCall, the ClassCastException appears in the caller rather than here.
        return (ReturnT) call;
    }
}
