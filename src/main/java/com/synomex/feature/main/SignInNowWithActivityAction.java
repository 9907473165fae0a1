/*
 * Function0 that passes its captured MainActivity to MainActivity$signInNow$2.onLoginSucceeded and
 * returns that call's result.
 */
package com.synomex.feature.main;

import kotlin.jvm.functions.Function0;

public final class SignInNowWithActivityAction implements Function0 {
	public final MainActivity activity;

	public SignInNowWithActivityAction(MainActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public final Object invoke() {
		return MainActivity$signInNow$2.onLoginSucceeded(activity);
	}
}
