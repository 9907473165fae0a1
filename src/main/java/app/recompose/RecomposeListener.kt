/*
 * A callback that reports a recomposition count together with a string id.
 */
package app.recompose

interface RecomposeListener {

    fun onRecompose(index: Int, id: String)
}
