/*
 * An empty entry-point type; the fragment base only casts its generated component to it.
 */
package com.synomex.feature.video.ui.main;

public interface VideoFragmentEntryPoint {
}
