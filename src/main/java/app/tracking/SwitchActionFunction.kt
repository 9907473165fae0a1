/*
 * Bundles thirteen small callbacks chosen by kind, and each one casts the stored owner and the
 * argument to what that kind expects. Kinds 0 to 4 turn an owner value into a single analytics
 * parameter pair. The other kinds react to UI or request events: they invoke owner callbacks,
 * write state, log failures or compute an offset. An owner or argument of the wrong type for a
 * kind throws ClassCastException.
 */
package app.tracking

import androidx.compose.animation.core.Animatable
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import app.log.LogHub
import com.obronix.av.room.model.ApiResult
import com.obronix.av.room.model.ApiResultKt
import com.obronix.av.room.model.ObservableAudioUserInfo
import com.obronix.av.room.presentation.activity.CylaRaActivity
import com.obronix.grpc.model.video.VideoInfoBinding
import com.obronix.stat.mtd.StateMtdLoginUtils.LoginSourceFrom
import com.lanvalix.cake.core.ApiResource
import com.synomex.feature.profile.edit.EditUserInfoViewModel
import com.synomex.feature.video.ui.dialog.VideoRetireDialog
import kotlin.jvm.internal.Ref

class SwitchActionFunction(@JvmField val owner: Any?, @JvmField val kind: Int) : Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    public override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> return Pair("history_type", (owner as HistoryTabEvent).historyType.code.toString())
            1 -> return Pair("tab", (owner as TabEvent.Selected).tab.toString())
            // A null owner gives the text "null" instead of failing.
            2 -> return Pair("to_vj_uid", (owner as Long?).toString())
            3 -> return Pair("tab_id", (owner as Int).toString())
            4 -> return Pair("source", (owner as LoginSourceFrom).code.toString())
            5 -> {
                // The owner callback runs only when the argument is true; false does nothing.
                if (p1 as Boolean) {
                    (owner as Function0<*>).invoke()
                }
                return Unit
            }
            6 -> {
                val item = p1 as ObservableAudioUserInfo
                (owner as CylaRaActivity.Launcher).userViewModel().showUserInfo(item.info.uid)
                return Unit
            }
            // Stores the measured height in pixels, taken from the IntSize argument, into the
            // owner's int state.
            7 -> {
                (owner as MutableIntState).intValue = (p1 as IntSize).height
                return Unit
            }
            8 -> {
                val failure = p1 as ApiResource.Failure
                // The converted failure is written into the owner's ObjectRef, so code holding
                // that ref can read it after this callback.
                val result: ApiResult = ApiResultKt.fromFailure(failure)
                (owner as Ref.ObjectRef<Any?>).element = result
                LogHub.common().i("\u83b7\u53d6\u7533\u8bf7\u8fde\u9ea6\u7684\u5217\u8868 \u8bf7\u6c42\u5931\u8d25:onFailure ")
                return Unit
            }
            9 -> {
                val density = p1 as Density
                // The owner's animated Dp value is rounded to whole pixels at the given density,
                // so 10.dp at density 2 gives 20. It is used as a vertical-only offset.
                val offsetY = with(density) { ((owner as Animatable<*, *>).value as Dp).roundToPx() }
                return IntOffset(0, offsetY)
            }
            10 -> {
                val failure = p1 as ApiResource.Failure
                LogHub.common().e(
                    androidx.appcompat.view.menu.a_2.d(
                        failure.errorCode,
                        "\u83b7\u53d6\u6307\u5b9a\u8ba2\u9605\u5546\u54c1\u4fe1\u606f\u5931\u8d25: ", " ",
                        failure.msg
                    )
                )
                // After logging with the error code, the owner callback receives a message built
                // from the failure text.
                val message = androidx.browser.trusted.f_2.d("\u83b7\u53d6\u8ba2\u9605\u4fe1\u606f\u5931\u8d25: ", failure.msg)
                (owner as Function1<String, Any?>).invoke(message)
                return Unit
            }
            11 -> {
                // The picked path is written directly into the view model's pickedImagePath state.
                val path = p1 as String
                (owner as EditUserInfoViewModel).pickedImagePath.value = path
                return Unit
            }
            else -> {
                val video = p1 as VideoInfoBinding
                val dialog = owner as VideoRetireDialog
                // The retire callback runs first, then the click report, and the dialog is
                // dismissed last.
                dialog.onRetire.invoke()
                dialog.reportClick(video, 1)
                dialog.dismiss()
                return Unit
            }
        }
    }
}
