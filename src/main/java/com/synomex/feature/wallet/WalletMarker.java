/*
 * Declares an interface without members, so implementing it adds only a type.
 */
package com.synomex.feature.wallet;

public interface WalletMarker {
}
