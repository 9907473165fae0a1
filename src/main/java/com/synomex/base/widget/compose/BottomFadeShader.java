/*
 * Sets the float uniform named bottomFade on the given RuntimeShader to the value passed in.
 */
package com.synomex.base.widget.compose;

import android.graphics.RuntimeShader;

public final class BottomFadeShader {
    public static void applyBottomFade(RuntimeShader shader, float bottomFade) {
        shader.setFloatUniform("bottomFade", bottomFade);
    }
}
