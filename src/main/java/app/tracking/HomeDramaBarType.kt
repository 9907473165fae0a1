/*
 * Two drama bar placements, bottom and float, coded as 1 and 2.
 */
package app.tracking

sealed class HomeDramaBarType(val value: Int)  {
    data object HomeDramaBarTypeBottom : HomeDramaBarType(1)
    data object HomeDramaBarTypeFloat : HomeDramaBarType(2)
}
