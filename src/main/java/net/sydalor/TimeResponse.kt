package net.sydalor

import app.data.ModelProvider
import net.lorlelix.ErrorInfo
import net.lorlelix.orDefault

/**
 * Response holding an error head plus start and end times, both zero until assigned.
 */
class TimeResponse : ModelProvider {

	var head: ErrorInfo? = null
	var startTime: Long = 0
	var endTime: Long = 0

	override fun provideModel(): ErrorInfo = head.orDefault()
}
