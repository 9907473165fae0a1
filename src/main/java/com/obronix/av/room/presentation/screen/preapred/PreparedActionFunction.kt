/*
 * One Function1 whose branch is picked by type: 0 returns Unit, 1 returns 0, 2 returns the gift
 * id, 3 returns a fixed string. Each branch casts its argument and throws ClassCastException on a
 * mismatched type.
 */
package com.obronix.av.room.presentation.screen.preapred

import androidx.compose.ui.text.TextLayoutResult

import app.analytics.dsl.ReceiverHolder
import app.log.LogHub

import com.obronix.grpc.model.room.gift.GiftInfoBinding

// Shared body of several small lambdas; [type] selects which one runs.
class PreparedActionFunction(private val type: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (type) {
            0 -> {
                p1 as String
                Unit
            }

            1 -> {
                p1 as Int
                0
            }

            2 -> {
                val item = p1 as GiftInfoBinding
                item.id
            }

            3 -> {
                p1 as ReceiverHolder
                "completeregistration"
            }

            else -> {
                // Any type outside 0 to 3, negatives included, lands here and logs.
                val it = p1 as TextLayoutResult
                LogHub.defaultLog.d("RecommendView:截断 isTextTruncated" + it.d())
                Unit
            }
        }
    }
}
