/*
 * Works as a two-argument function whose result depends on kind: kind 0 expects an Int and a
 * RecBannerItemBinding and returns Unit, and any other kind expects two AudioUserInfoBinding
 * values and returns 0.
 */
package com.obronix.av.room.presentation.screen.widget

import com.obronix.grpc.model.room.RecBannerItemBinding
import com.obronix.grpc.model.room.user.AudioUserInfoBinding

class BindingCallback(
    private val kind: Int,
) : (Any?, Any?) -> Any {
    override fun invoke(left: Any?, right: Any?): Any =
        when (kind) {
            0 -> {
                // A null or mismatched argument makes these casts throw, so callers must pass the
                // types that match kind.
                left as Int
                right as RecBannerItemBinding
                Unit
            }

            else -> {
                left as AudioUserInfoBinding
                right as AudioUserInfoBinding
                0
            }
        }
}
