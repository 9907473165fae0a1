/*
 * Returns one behaviour chosen by kind, with a single captured value cast in each branch. Kinds 0
 * to 5 and the else branch return an analytics key-value pair. Kind 6 forwards a switch to the
 * gift view model, and kind 7 stores the index returned by an activity result into captured
 * Compose state. Kind 8 limits a search text field before passing it to VideoSearchViewModel.
 */
package app.tracking

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.appcompat.view.menu.b_2
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import app.analytics.dsl.DefaultReceiver
import app.codes.GiftEventCode
import app.codes.GiftTiming
import app.log.LogHub
import app.viewmodels.RoomViewModels
import com.obronix.grpc.model.video.VideoTypeBinding
import com.obronix.stat.mtd.ForYouClickType
import com.obronix.stat.mtd.StatMtdEvents
import com.synomex.base.utils.StringUtils
import com.synomex.feature.search.video.VideoSearchViewModel

class ParamPairLambda4(
    val capture: Any?,
    val kind: Int,
) : Function1<Any?, Any?> {
    override operator fun invoke(receiver: Any?): Any? {
        return when (kind) {
            0 -> {
                receiver as DefaultReceiver
                "action" to (capture as GiftEventCode).code.toString()
            }
            1 -> {
                receiver as DefaultReceiver
                "click_type" to (capture as ForYouClickType).code
            }
            2 -> {
                val receiver = receiver as DefaultReceiver
                // The capture is cast only to check its type, and the value is always the string
                // "0".
                capture as GiftTiming.GiftTimingS
                "to_uid" to 0L.toString()
            }
            3 -> {
                // A null capture yields the string "null", because toString is called on the
                // nullable Int.
                val receiver = receiver as DefaultReceiver
                "vid" to (capture as Int?).toString()
            }
            4 -> {
                receiver as DefaultReceiver
                "process" to (capture as ResultCode).code.toString()
            }
            5 -> {
                receiver as DefaultReceiver
                "cid" to (capture as StatMtdEvents.ExposureEvent).cid
            }
            6 -> {
                val enable = receiver as Boolean
                val vm = capture as RoomViewModels
                // The second argument is always false on this path.
                vm.giftViewModel.updateSwitch(enable, false)
                Unit
            }
            7 -> {
                val result = receiver as ActivityResult
                // A result other than RESULT_OK leaves the state unchanged. An OK result with no
                // data, or without the extra, stores index 0.
                if (result.resultCode == Activity.RESULT_OK) {
                    val returnedIndex = result.data?.getIntExtra("result_index", 0) ?: 0
                    LogHub.defaultLog().d(b_2.b(returnedIndex, "HeaderUserInfoUI: returnedIndex"))
                    (capture as MutableState<Int?>).value = returnedIndex
                }
                Unit
            }
            8 -> {
                val receiver = receiver as TextFieldValue
                // The length test counts code points, but truncation cuts UTF-16 chars. For
                // example, 250 ASCII chars become the first 200. Text of 120 two-char emoji plus
                // 90 ASCII has 210 code points and 330 chars, so it is cut to its first 100 emoji.
                val limit = 200
                var bool = StringUtils.countCodePoints(receiver.annotatedString.text) > limit
                val takeFirst = if (bool.not()) receiver.annotatedString.text else {
                    if (receiver.annotatedString.text.length <= limit) receiver.annotatedString.text else
                        receiver.annotatedString.text.substring(0, limit)
                }
                // copy replaces only the text, so the other fields of the value carry over.
                val trim = receiver.copy(text = takeFirst)
                (capture as VideoSearchViewModel).changeKeyWord(trim)
                Unit
            }
            else -> {
                // The value is the binding's value converted to a string.
                val receiver = receiver as DefaultReceiver
                "if_test" to (capture as VideoTypeBinding).value.toString()
            }
        }
    }
}
