/*
 * Declares no members; RecallOfferDialogBase casts its g() result to this type during attach.
 */
package com.synomex.feature.wallet.recalloffer;

public interface RecallOfferEntryPoint {
}
