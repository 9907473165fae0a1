/*
 * Holds a url and an md5 as one immutable value.
 */
package app.beauty.model

data class IxmeTroLic(
    val md5: String,
    val url: String
)
