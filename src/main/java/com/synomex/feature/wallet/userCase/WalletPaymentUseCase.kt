/*
 * Declares an empty wallet payment use case class with no members.
 */
package com.synomex.feature.wallet.userCase

class WalletPaymentUseCase {

}
