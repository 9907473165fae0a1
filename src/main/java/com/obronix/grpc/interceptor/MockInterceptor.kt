/*
 * Replaces a call's result with canned data from the mock.json asset when that asset has an entry
 * for the request's method name, parsing the entry into the class named by responseTypeName;
 * otherwise the default result passes through unchanged.
 */
package com.obronix.grpc.interceptor

import android.content.Context
import assets.AssetJson
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.lanvalix.cake.core.ReturnTypeInfo as Request2
import com.lanvalix.cake.core.interceptors.LegacyInterceptor as Interceptor

class MockInterceptor(context: Context) : Interceptor {

    /**
     * Read once, on first use rather than at construction.
     */
    private val mockMap by lazy { AssetJson.toHashMap(context, "mock.json") }

    override fun onRequest(r: Request2) {
    }

    override fun onResponse(r: Request2, defaultResponse: Result<Any?>): Result<Any?> {
        var response = defaultResponse
        // Any failure here, such as an unknown class name or unparsable entry, keeps the default
        // result.
        try {
            mockMap?.get(r.methodName)?.let { json ->
                response = Result.success(
                    Gson().fromJson(
                        GsonBuilder().disableHtmlEscaping().create().toJson(json),
                        Class.forName(r.responseTypeName)
                    )
                )
            }
        } catch (e: Exception) {
        }
        return response
    }

}
