/*
 * Composes the mic sticker panel: a colored sheet with rounded top corners that holds the sticker
 * pager inside a single layout node. The node is emitted by hand through the Composer, which sets
 * the measure policy, composition locals, key hash and modifier in that order. The pager is then
 * composed as the node's child. The sticker click callback is remembered per view model instance,
 * so the pager keeps receiving the same lambda until the view model changes.
 */
package com.obronix.av.room.presentation.screen.micsticker

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.b
import androidx.compose.foundation.layout.e
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.c
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.dp
import app.ViewModelCallback
import com.obronix.av.room.model.msg.CustomSticker
import com.obronix.av.room.presentation.viewmodel.MicStickerViewModel
import com.synomex.base.widget.compose.ColorTokens
import unnamed.LayoutHelper

class MicStickerPanel(
    val pages: List<List<CustomSticker>>,
    val viewModel: MicStickerViewModel,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // When the low two bits of changed equal 2 and the composer allows skipping, the whole
        // body is skipped; any other combination recomposes it.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Only the top corners use the 24dp radius, so the bottom edge of the sheet stays
            // square.
            val cornerRadius = 24.dp
            val modifier = Modifier.background(
                ColorTokens.ColorStickerBg,
                RoundedCornerShape(topStart = cornerRadius, topEnd = cornerRadius),
            ).b()
            // Box layout node that hosts the sticker pager
            val measurePolicy = e(Alignment.f, false)
            // The key hash and local map are read before the node is started, because both are
            // written into the node below.
            val compositeKeyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val materialized = c(composer, modifier)
            val factory = ComposeUiNode.Constructor
            // Emitting a node needs an applier; invalidApplier is called when the composer has
            // none.
            if (composer.applier == null) {
                invalidApplier()
            }
            composer.startReusableNode()
            // A fresh node is created while inserting, and on recomposition the existing node is
            // reused.
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
            val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
            // The key hash is written on insertion, or when the remembered value differs from the
            // current hash.
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                LayoutHelper.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
            composer.startReplaceGroup(-1303689171)
            val viewModel = this.viewModel
            // changedInstance compares by identity, so only a different view model instance
            // rebuilds the callback; otherwise the remembered ViewModelCallback, built with 4, is
            // reused.
            val invalid = composer.changedInstance(viewModel)
            var onStickerClick = composer.rememberedValue()
            if (invalid || onStickerClick === Composer.Empty) {
                onStickerClick = ViewModelCallback(viewModel, 4)
                composer.updateRememberedValue(onStickerClick)
            }
            val function = onStickerClick as (CustomSticker) -> Unit
            composer.endReplaceGroup()
            // Composed between startReusableNode and endNode, so the pager becomes the child of
            // the node emitted above.
            StickerPager(this.pages, function, composer, 0)
            composer.endNode()
        }
    }
}
