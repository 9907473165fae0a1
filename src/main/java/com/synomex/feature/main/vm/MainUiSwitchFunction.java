/*
 * Two-argument function whose behaviour is picked by kind. Kind 0 takes a VideoInfoBinding and an
 * Integer and returns Unit. Any other kind acts as a fold step over coroutine context elements and
 * returns an I0_2 or null.
 */
package com.synomex.feature.main.vm;

import com.obronix.grpc.model.video.VideoInfoBinding;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.I0_2;

public final class MainUiSwitchFunction implements Function2 {
    /**
     * 0 selects the Unit branch, and every other value selects the context-element branch.
     */
    public final int kind;

    public MainUiSwitchFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        switch (this.kind) {
            case 0: {
                VideoInfoBinding binding = (VideoInfoBinding) arg0;
                ((Integer) arg1).intValue();
                return Unit.INSTANCE;
            }
            default: {
                // keeps the first matching context element
                I0_2 found = (I0_2) arg0;
                CoroutineContext.Element element = (CoroutineContext.Element) arg1;
                // A non-null accumulator passes through untouched. Otherwise the current element
                // becomes the result only if it is an I0_2.
                if (found == null) {
                    if (element instanceof I0_2) {
                        found = (I0_2) element;
                    } else {
                        found = null;
                    }
                }
                return found;
            }
        }
    }
}
