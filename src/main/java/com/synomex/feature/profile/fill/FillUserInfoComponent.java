package com.synomex.feature.profile.fill;

/**
 * Empty type that FillContextInjector casts the fill activity's g() result to.
 */
public interface FillUserInfoComponent {
}
