/*
 * Takes a float and hands it to action together with item, but only when item is an
 * IxmeTroStyleMakeupUiModel. For any other model, or for a null item, nothing is called and Unit
 * is returned.
 */
package com.obronix.av.sense.dialog;

import app.beauty.model.BaseEffectUiModel;
import app.beauty.model.IxmeTroStyleMakeupUiModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FloatValueDispatchLambda implements Function1 {
    public final BaseEffectUiModel item;
    public final Function2 action;

    public FloatValueDispatchLambda(BaseEffectUiModel item, Function2 action) {
        this.item = item;
        this.action = action;
    }

    @Override
    public final Object invoke(Object o) {
        Float f = (Float) o;
        // Unboxing here throws NullPointerException on a null input, before the type check on item
        // is reached.
        f.floatValue();
        BaseEffectUiModel baseEffectUiModel = item;
        IxmeTroStyleMakeupUiModel styleMakeup;

        // instanceof is false for null, so a null item takes the else branch.
        if (baseEffectUiModel instanceof IxmeTroStyleMakeupUiModel) {
            styleMakeup = (IxmeTroStyleMakeupUiModel) baseEffectUiModel;
        } else {
            styleMakeup = null;
        }
        if (styleMakeup != null) {
            action.invoke(styleMakeup, f);
        }
        return Unit.INSTANCE;
    }
}
