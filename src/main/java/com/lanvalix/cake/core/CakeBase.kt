/*
 * Declares an empty abstract base class with no members.
 */
package com.lanvalix.cake.core

abstract class CakeBase {
}
