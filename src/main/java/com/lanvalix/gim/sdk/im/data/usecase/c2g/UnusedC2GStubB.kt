/*
 * Declares an empty internal class with no members or behavior.
 */
package com.lanvalix.gim.sdk.im.data.usecase.c2g

internal class UnusedC2GStubB
