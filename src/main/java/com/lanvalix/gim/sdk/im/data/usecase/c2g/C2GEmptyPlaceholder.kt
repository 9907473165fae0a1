/*
 * Declares an empty class with no members, state or behavior.
 */
package com.lanvalix.gim.sdk.im.data.usecase.c2g

class C2GEmptyPlaceholder
