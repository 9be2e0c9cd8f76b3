/*
 * Dagger factory that builds a new AuthKeyVerifier on every get(); create() always returns the
 * same stateless factory.
 */
package com.cytezo.android.utils.helper.user;

import dagger.internal.Factory;

public final class AuthKeyVerifier_Factory implements Factory<AuthKeyVerifier> {
	private static final AuthKeyVerifier_Factory INSTANCE = new AuthKeyVerifier_Factory();

	@Override
	public AuthKeyVerifier get() {
		return new AuthKeyVerifier();
	}

	public static AuthKeyVerifier_Factory create() {
		return INSTANCE;
	}
}
