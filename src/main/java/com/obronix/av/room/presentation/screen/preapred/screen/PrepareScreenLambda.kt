/*
 * A two-argument lambda whose arity field selects among three bodies, casting its stored objects
 * per case. Arities 0 and 1 call the PrepareLiveScreen and IxmeTroEffectPannel composables, with
 * p1 as the Composer and p2 ignored. Any other arity reports a video click in a square module,
 * with p1 as the video and p2 as its position. It always returns Unit.
 */
package com.obronix.av.room.presentation.screen.preapred.screen

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.tracking.EventReporter
import com.obronix.av.room.presentation.activity.CylaRaActivity
import com.obronix.av.sense.dialog.IxmeTroEffectPannel
import com.obronix.grpc.model.video.VideoInfoBinding
import com.synomex.feature.main.ui.square.ModuleData
import com.synomex.feature.main.ui.square.SquareViewModel

class PrepareScreenLambda(
    val obj1: Any?, // box scope, list state, module data
    val obj2: Any?, // room view models, effect list, square view model
    val obj3: Any?, // callback, callback, module list
    val value: Int,
    val arity: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (arity) {
            0 -> PrepareLiveScreen(
                obj1 as BoxScope,
                obj2 as CylaRaActivity.CylaRaViewModels,
                obj3 as () -> Unit,
                p1 as Composer,
                updateChangedFlags(value or 0b1)
            )

            1 -> IxmeTroEffectPannel(
                obj1 as LazyListState,
                obj2 as List<MeEffect>,
                obj3 as (ME_EFFECT_TYPE) -> Unit,
                p1 as Composer,
                updateChangedFlags(value or 0b1)
            )

            else -> {
                val videoInfo = p1 as VideoInfoBinding
                val position = p2 as Int
                (obj1 as ModuleData).module?.let {
                    val actionListRef = obj2 as SquareViewModel
                    val dataList = obj3 as List<ModuleData>?

                    val index = (dataList?.lastIndex ?: 0) + 1
                    EventReporter.reportEventDetailed(
                        it.moduleId.toString(),
                        it.moduleName,
                        index,
                        videoInfo.cid,
                        position.toString(),
                        actionListRef.currentFrom,
                        value,
                        null,
                        null,
                        null
                    )
                }

            }
        }
        return Unit
    }
}
