/*
 * Holds preset SizeConfig values; combinedSize's first argument is unitSize's offset plus size.
 */
package app.dimens

import app.sizing.SizeConfig

internal object DimensPresets {

    val zeroSize = SizeConfig.SizeValue(0, 1)
    val unitSize = SizeConfig.SizeValue(0, 1)

    // Starts right after unitSize
    val combinedSize = SizeConfig.SizeValue(unitSize.offset + unitSize.size, 1)

}
