/*
 * Packs unrelated callbacks into one two-argument function object, and kind decides how the
 * untyped slots are read. Kinds 0 and 1 take a Composer and flags and redraw AvatarWithOrnament or
 * PicturePager from the stored parameters. Kind 2 takes a clicked item and its index, files click
 * reports through SquareViewModel, then forwards to the stored click callback. Only the
 * constructor used fixes what each slot means, so the casts in invoke depend on it.
 */
package com.obronix.av.room.presentation.screen.widget.msg

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import com.obronix.grpc.model.room.user.AudioUserInfoBinding
import com.obronix.grpc.model.video.ModuleAoBinding
import com.obronix.grpc.model.video.ModuleItemBinding
import com.synomex.base.picture.PicturePager
import com.synomex.feature.main.ui.square.SquareViewModel

// Shared handler whose slots hold different values depending on kind:
// 0 and 1 re-run a composable with its changed flags, 2 reports a module item click.
class ModuleItemHandler : (Any?, Any?) -> Any? {
    /**
     * Any value other than 0 or 1 selects the click branch.
     */
    val kind: Int
    val target: Any?
    val first: Any?
    val second: Any?
    val number: Int
    /**
     * Holds the content lambda for kinds 0 and 1, or the nullable occurrence id for kind 2.
     */
    val third: Any?

    constructor(
        isOverlayModule: Int,
        moduleItem: ModuleAoBinding,
        viewModel: SquareViewModel,
        occurrenceId: Int?,
        onClick: Function2<*, *, *>
    ) {
        kind = 2
        target = onClick
        first = moduleItem
        second = viewModel
        // number carries the overlay flag for kind 2 and the changed flags for the other kinds.
        number = isOverlayModule
        third = occurrenceId
    }

    /**
     * Kind must be 0 or 1 here. Any other value sends these composable parameters into the click
     * branch, whose casts would then fail.
     */
    constructor(modifier: Modifier, first: Any?, second: Any?, content: Function1<*, *>, changed: Int, kind: Int) {
        this.kind = kind
        target = modifier
        this.first = first
        this.second = second
        third = content
        number = changed
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? { when (kind) {
        0 -> {
            val composer = p1 as Composer
            p2 as Int
            // Sets bit 0 of the stored flags before updateChangedFlags. The incoming int is only
            // cast, so the redraw uses the captured flags.
            AvatarWithOrnament(
                target as Modifier,
                first as AudioUserInfoBinding,
                second as AnnotatedString,
                third as Function1<Any?, Unit>,
                composer,
                updateChangedFlags(number or 1)
            )
        }
        1 -> {
            val composer = p1 as Composer
            p2 as Int
            PicturePager(
                target as Modifier,
                first as List<*>,
                second as PagerState,
                third as Function1<Any?, Unit>,
                composer,
                updateChangedFlags(number or 1)
            )
        }
        else -> {
            val moduleItem = p1 as ModuleItemBinding
            val index = p2 as Int
            val viewModel = second as SquareViewModel
            val module = first as ModuleAoBinding
            val occurrenceId = third as Int?
            if (moduleItem.videoInfo?.cid?.isNotEmpty() == true) {
                moduleItem.videoInfo?.let { videoInfo ->
                    viewModel.reportModuleClick(
                        moduleId = module.moduleId,
                        moduleName = module.moduleName,
                        isOverlayModule = number,
                        cid = videoInfo.cid,
                        index = index,
                        occurrenceId = occurrenceId,
                        clickType = "0",
                    )
                }
            }

            // Reports an anchor click (clickType "1") only when the room id is above zero; a
            // missing session counts as 0. An item with both a video cid and such a room sends two
            // reports. The stored click callback runs afterwards in every case and receives the
            // item and the module id.
            if ((moduleItem.anchorInfo?.roomSession?.roomId ?: 0L) > 0L) {
                moduleItem.anchorInfo?.let { anchorInfo ->
                    viewModel.reportModuleClick(
                        moduleId = module.moduleId,
                        moduleName = module.moduleName,
                        isOverlayModule = number,
                        index = index,
                        occurrenceId = occurrenceId,
                        clickType = "1",
                        linkType = anchorInfo.roomSession?.uid.toString(),
                        linkKey = anchorInfo.material,
                    )
                }
            }
            (target as Function2<Any?, Any?, Any?>).invoke(moduleItem, module.moduleId)
        }
    }
        // Every branch returns Unit, so callers get no result back.
        return Unit
    }

}
