/*
 * Empty final class with no members.
 */
package com.synomex.base.utils;

public final class UtilsPlaceholder {
}
