/*
 * Declares an empty final class with no fields or methods.
 */
package com.zalrimex.utils;

public final class PlaceholderD {
}
