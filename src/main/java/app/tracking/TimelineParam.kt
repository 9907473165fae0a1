/*
 * For flow 0 it returns a to_uid pair, and for any other flow except 1 a timeline pair. Flow 1
 * instead filters a list of background entries by uid.
 */
package app.tracking

import app.analytics.dsl.DefaultReceiver
import com.obronix.grpc.model.customization.BackgroundInfoBinding

class TimelineParam(val uid: Long, val flow: Int) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        return when (flow) {
            0 -> {
                p1 as DefaultReceiver
                "to_uid" to uid.toString()
            }

            1 -> {
                @Suppress("UNCHECKED_CAST")
                (p1 as List<BackgroundInfoBinding>).filterNot {
                    it.id == uid
                }
            }

            else -> {
                p1 as DefaultReceiver
                "timeline" to uid.toString()
            }
        }
    }


}
