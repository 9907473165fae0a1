/*
 * Reads the current name, description and extra values from three Compose states at the moment of
 * the click. It hands them, together with the stored Context, to the submitter.
 */
package com.obronix.av.create;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import app.function.Function4;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.t_2;

public final class SubmitFormAction implements Function0 {
    public final MutableState nameState;

    public SubmitFormAction(MutableState nameState, Function4 submitter, MutableState descriptionState, MutableState extraState, Context context) {
        this.nameState = nameState;
        this.submitter = submitter;
        this.descriptionState = descriptionState;
        this.extraState = extraState;
        this.context = context;
    }
    public final Function4 submitter;
    public final MutableState descriptionState;
    public final MutableState extraState;
    public final Context context;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Name and description each pass through t_2.W and toString before use, while extra is
        // forwarded exactly as stored.
        String name = t_2.W((String) nameState.getValue()).toString();
        String description = t_2.W((String) descriptionState.getValue()).toString();
        Object extra = extraState.getValue();
        // The submitter receives description first, then name, extra and context, so its
        // parameters must follow that order.
        submitter.invoke(description, name, extra, context);
        return Unit.INSTANCE;
    }
}
