/*
 * Holds a single int constant, DEFAULT_VALUE, fixed at zero.
 */
package com.synomex.feature.wallet.recalloffer;

public final class RecallOfferConstants {
    public static final int DEFAULT_VALUE = 0;
}
