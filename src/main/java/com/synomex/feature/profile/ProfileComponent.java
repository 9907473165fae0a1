/*
 * Memberless type that ActivityInjectionListener casts the activity's component to.
 */
package com.synomex.feature.profile;

public interface ProfileComponent {
}
