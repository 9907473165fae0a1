package net.sydalor

/**
 * Untyped message batch with an optional cursor; messages must be assigned before reading.
 */
class PullMsgBatch {
	lateinit var messages: ArrayList<*>
	var cursor: String? = null
}
