/*
 * Lets bridge replies run script in the page or close it.
 */
package com.synomex.base.web

public interface JsBridgeInterface {
    fun evaluate(script: String)
    fun close()
}
