package com.synomex.base.widget.zalvofen.helper

/** One banner to show: what it is (type) and where it came from (the push's pType/pId and sender). */
data class EffectEntity(
    val pType: String = "",
    val pId: String = "",
    val bizType: EffectEntityType,
    val title: String = "",
    val content: String = "",
    val sender: Long? = null,
    /** Milliseconds the banner's own timer runs beside the display time. */
    val duration: Long = 0L,
) {
    val type: EffectEntityType get() = bizType
}

/** An effect as the banner queue holds it; equal states are queued once. */
data class EffectPushState(val entity: EffectEntity)
