/*
 * Callback that Compose invokes with a Composer to run SquareTagsPanel.TagSection again. It reuses
 * the tab id, expanded flag, view model, content lambda and changed flags captured when the
 * original call was made.
 */
package com.synomex.feature.main.ui.square.widget;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.synomex.feature.main.ui.square.SquareViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SquareSectionRecomposeAction implements Function2 {
    public final int tabId;
    public final boolean expanded;
    public final SquareViewModel viewModel;
    public final Function2 content;
    public final int changedFlags;

    public SquareSectionRecomposeAction(
            int tabId,
            boolean expanded,
            SquareViewModel viewModel,
            Function2 content,
            int changedFlags
    ) {
        this.tabId = tabId;
        this.expanded = expanded;
        this.viewModel = viewModel;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        int i = ((Integer) changed).intValue();
        // The stored flags are ORed with 1 and passed through updateChangedFlags before TagSection
        // receives them, so each rerun gets the same adjusted value.
        SquareTagsPanel.TagSection(tabId, expanded, viewModel, content, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
        return Unit.INSTANCE;
    }
}
