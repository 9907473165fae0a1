/*
 * Empty interface used as the cast target for the entry point.
 */
package com.synomex.feature.search.user;

public interface UserSearchEntryPoint {
}
