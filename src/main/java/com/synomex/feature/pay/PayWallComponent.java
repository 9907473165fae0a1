/*
 * Marker interface with no members, which PayWallDialogBase casts its component object to.
 */
package com.synomex.feature.pay;

public interface PayWallComponent {
}
