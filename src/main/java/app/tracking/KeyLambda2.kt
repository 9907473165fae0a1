/*
 * The kind fixed at construction picks the behaviour. Kinds 0 to 3 ignore the argument and return
 * a fixed event-name string, kind 4 sets up an image request builder, and any other kind returns
 * Unit.
 */
package app.tracking

import transform.CropTransform
import transform.ImageTransform

class KeyLambda2(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(param: Any?): Any? {
        return when (kind) {
            0 -> "live_game_banner_show"
            1 -> "push_receive"
            2 -> "user_dp_popup_success"
            3 -> "user_video_live_slot_click"
            4 -> {
                // Casts the argument to the builder, so any other type throws ClassCastException.
                // It then sets p to a fixed integer and g from a one-element array holding a new
                // CropTransform.
                val builder = param as coil.request.h_2.a_2
                builder.p = 2131231469
                builder.g = coil.util.b_2.a(kotlin.collections.u_2.I(arrayOf<ImageTransform>(CropTransform())))
                Unit
            }
            else -> Unit
        }
    }
}
