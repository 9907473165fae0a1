/*
 * Contract for a source whose provideModel call yields an ErrorInfo.
 */
package app.data

import net.lorlelix.ErrorInfo

interface ModelProvider {

    fun provideModel(): ErrorInfo
}
