/*
 * Empty marker interface; the activity's component is cast to it during injection.
 */
package com.synomex.feature.collect;

public interface CollectGeneratedComponent {
}
