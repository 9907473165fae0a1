/*
 * Reports whether the form can go ahead: the input must be non-empty and an option must be chosen.
 */
package com.synomex.feature.profile.fill;

import kotlin.jvm.functions.Function0;

public final class FillValidityCheck implements Function0 {
    public final String input;
    public final int selectedIndex;

    public FillValidityCheck(String input, int selectedIndex) {
        this.input = input;
        this.selectedIndex = selectedIndex;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // -1 means nothing is selected; for example, input "a" with index 0 gives true, while
        // empty input or index -1 gives false, and a null input throws NullPointerException.
        return Boolean.valueOf(this.input.length() > 0 && this.selectedIndex != -1);
    }
}
