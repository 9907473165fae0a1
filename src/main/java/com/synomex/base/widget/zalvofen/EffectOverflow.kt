package com.synomex.base.widget.zalvofen

/** What EffectQueueManager does with a new effect when its queue is full. */
enum class EffectOverflow {
    /** The new effect is dropped. */
    DROP,

    /** The newest queued effect makes room. */
    DROP_LAST,

    /** The oldest queued effect makes room. */
    DROP_FIRST,
}
