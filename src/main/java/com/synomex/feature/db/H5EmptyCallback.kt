/*
 * A no-argument lambda that does nothing and returns Unit when invoked.
 */
package com.synomex.feature.db

val H5EmptyCallback = {
}
