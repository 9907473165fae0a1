/*
 * Gives handlers a late-set EffectLayout to report animation progress to.
 */
package com.synomex.base.effect.handler

import com.synomex.base.effect.EffectLayout

internal abstract class BaseEffectHandler : EffectHandler {
    lateinit var callBack: EffectLayout
}
