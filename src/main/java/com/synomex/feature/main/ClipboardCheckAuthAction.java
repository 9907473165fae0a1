/*
 * Function0 returning whatever MainActivity$handleClipboard$clipBoardCheckAuth$1.emptyUnit()
 * returns, with no state of its own.
 */
package com.synomex.feature.main;

import kotlin.jvm.functions.Function0;

public final class ClipboardCheckAuthAction implements Function0 {
	@Override
	public final Object invoke() {
		return MainActivity$handleClipboard$clipBoardCheckAuth$1.emptyUnit();
	}
}
