/*
 * Empty type that EditContextInjector casts the edit activity's g() result to.
 */
package com.synomex.feature.profile.edit;

public interface EditUserInfoComponent {
}
