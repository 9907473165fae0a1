/*
 * Declares no members; PayPanelContextListener casts the activity's g() result to this type.
 */
package com.synomex.feature.wallet.paypanel;

public interface PayPanelEntryPoint {
}
