/*
 * Adapts a single (Any?) -> Unit callback to two kinds of input, chosen by the integer fixed at
 * construction. For type 0 the value must be a successful login resource, and the callback
 * receives its data only when the response head exists with code 0. Every other type casts the
 * value to LayoutCoordinates and passes on what its c() returns.
 */
package com.obronix.account.helper

import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.c
import app.apiresult.ApiResultUtils
import com.obronix.grpc.model.LoginAccountRespBinding
import com.lanvalix.cake.core.ApiResource

class DispatchCallback(
    private val callback: (Any?) -> Unit,
    private val type: Int
) : Function1<Any?, Unit> {

    // type 0 handles a login response, any other type forwards the layout bounds
    override fun invoke(value: Any?) {
        when (type) {
            0 -> {
                // Unchecked cast: a value that is not ApiResource.Success throws
                // ClassCastException, and the generic argument is not checked at runtime.
                val resource = value as ApiResource.Success<LoginAccountRespBinding>
                val rspHead = resource.data.rspHead
                // A missing head and any nonzero code both count as failure.
                if (rspHead == null || rspHead.code != 0) {
                    ApiResultUtils.showBindingError(resource.data.rspHead)
                    return
                }

                callback(resource.data)
            }

            else -> {
                val layoutCoordinates = value as LayoutCoordinates
                callback(layoutCoordinates.c())
            }
        }
    }
}
