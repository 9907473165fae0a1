package net.sydalor

import app.data.ModelProvider
import net.lorlelix.ErrorInfo
import net.lorlelix.orDefault

/**
 * Response carrying only an error head, defaulted through orDefault when unset.
 */
class StatusResponse : ModelProvider {

	var head: ErrorInfo? = null

	override fun provideModel(): ErrorInfo = head.orDefault()
}
