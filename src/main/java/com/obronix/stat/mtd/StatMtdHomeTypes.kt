package com.obronix.stat.mtd

import com.obronix.stat.MtdEventBuilder

/*
 * What StatMtdRoomUtils' home drama bar events name and no file holds, written from those calls: the
 * bar's event and source types (reported by value) and StatMtdClickUtils.trackEvent, which reports an
 * event built the same way as onMtdEvent.
 */

/** What the user did on the home drama bar. */
enum class StatEventType(val value: Int) { Show(1), Click(2) }

/** Which kind of item the home drama bar showed. */
enum class StatSourceType(val value: Int) { Video(1) }

fun StatMtdClickUtils.trackEvent(block: MtdEventBuilder.() -> Unit): MtdEventBuilder = onMtdEvent(block)
