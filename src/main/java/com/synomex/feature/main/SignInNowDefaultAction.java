/*
 * Function0 that returns the result of MainActivity$signInNow$2.encodeUtils().
 */
package com.synomex.feature.main;

import kotlin.jvm.functions.Function0;

public final class SignInNowDefaultAction implements Function0 {
	@Override
	public final Object invoke() {
		return MainActivity$signInNow$2.encodeUtils();
	}
}
