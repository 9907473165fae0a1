/*
 * Whether the tips confirm shows and its PkTipsType, defaulting to IdlePkType.
 */
package com.obronix.av.room.model

data class PrileTecTipsConfirm(
    val show : Boolean = false,
    val type : PkTipsType = PkTipsType.IdlePkType.instance,
)
