/*
 * Copies the region config's strengthenCreateStyle, which may be null, into a shared mutable
 * reference so the caller can read it afterwards.
 */
package com.synomex.feature.main.ui.social

import com.synomex.base.databean.RegionLiveModeBean
import kotlin.jvm.internal.Ref

internal fun updateStrengthenCreateStyle(
    regionLiveModeBean: RegionLiveModeBean,
    strengthenCreateStyle: Ref.ObjectRef<Int?>
) {
    strengthenCreateStyle.element = regionLiveModeBean.strengthenCreateStyle
}
