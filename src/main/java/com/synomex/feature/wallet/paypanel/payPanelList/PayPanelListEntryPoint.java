/*
 * Declares no members, so it serves only as a type name.
 */
package com.synomex.feature.wallet.paypanel.payPanelList;

public interface PayPanelListEntryPoint {
}
