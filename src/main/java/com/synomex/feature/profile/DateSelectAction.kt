/*
 * Commits a date pick into the shared state flow, then closes the picker through onDismiss.
 */
package com.synomex.feature.profile

import java.time.LocalDate
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * 确认日期选择：写入所选日期（未选择时写入初始日期），然后回调 onDismiss
 */
class DateSelectAction(
    val selectedDate: Ref.ObjectRef<LocalDate?>,
    val state: MutableStateFlow<Any?>,
    val initialDate: LocalDate?,
    val onDismiss: () -> Unit
) : () -> Unit {

    override fun invoke() {
        // A null selection falls back to initialDate, which may itself be null.
        state.value = selectedDate.element ?: initialDate
        onDismiss.invoke()
    }
}
