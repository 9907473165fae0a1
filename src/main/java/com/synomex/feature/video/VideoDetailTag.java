/*
 * Empty marker interface; it declares no members.
 */
package com.synomex.feature.video;

public interface VideoDetailTag {
}
