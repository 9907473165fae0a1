/*
 * Immutable value pairing a show flag with an error count.
 */
package app.showresult

data class ShowResult (
    val show : Boolean,
    val errorNetCount : Int
 )
