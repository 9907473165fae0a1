/*
 * Empty interface that g()'s result is cast to.
 */
package com.synomex.feature.search.video;

public interface VideoSearchEntryPoint {
}
