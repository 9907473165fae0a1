/*
 * Response whose error head falls back to orDefault when unset; chatList must be assigned before
 * it is read.
 */
package net.sydalor

import app.data.ModelProvider
import net.lorlelix.ErrorInfo
import net.lorlelix.orDefault

class ChatListResponse : ModelProvider {

	var head: ErrorInfo? = null
	lateinit var chatList: ArrayList<MessageSyncResponse>

	override fun provideModel(): ErrorInfo = head.orDefault()
}
