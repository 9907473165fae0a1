package app.tracking

import app.codes.HomeEvent

/**
 * Kind 0 needs an CylaRaItemClick source and any other kind a HomeRoomItemClick. A mismatched
 * source throws on the cast.
 */
class CallParamFunction(@JvmField val source: HomeEvent, @JvmField val kind: Int) : Function1<Any?, Any?> {
    public override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                // The flag is sent as the string "1" or "0".
                val value = if ((source as HomeEvent.CylaRaItemClick).isRedEnvelope) "1" else "0"
                return Pair("is_red_envelope", value)
            }
            else -> {
                val oncallNum = (source as HomeEvent.HomeRoomItemClick).oncallNum
                return Pair("oncall_num", oncallNum)
            }
        }
    }
}
