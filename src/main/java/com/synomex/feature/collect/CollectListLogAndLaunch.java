/*
 * Callback that writes a fixed debug message, then builds a
 * CollectScreenKt$CollectListView$4$1$1$1 action from the view model and the compose state and
 * hands it, with the stored scope, to g_2.c. It returns Unit without waiting. The state field is
 * declared after the constructor, which Java allows for a final field.
 */
package com.synomex.feature.collect;

import androidx.compose.runtime.MutableState;

import app.log.LogHub;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.g_2;
import kotlinx.coroutines.internal.c_2;

public final class CollectListLogAndLaunch implements Function0 {
    public final c_2 scope;
    public final CollectViewModel viewModel;

    public CollectListLogAndLaunch(c_2 scope,
            CollectViewModel viewModel,
            MutableState state) {
        this.scope = scope;
        this.viewModel = viewModel;
        this.state = state;
    }

    public final MutableState state;

    @Override
    public final Object invoke() {
        // Logged on every invocation, before the action is created.
        LogHub.getDefaultLog().d("CollectListView: 有没有的啊");
        CollectScreenKt$CollectListView$4$1$1$1
                action = new CollectScreenKt$CollectListView$4$1$1$1(viewModel, state, null);
        g_2.c(scope, null, null, action, 3);
        return Unit.INSTANCE;
    }
}
