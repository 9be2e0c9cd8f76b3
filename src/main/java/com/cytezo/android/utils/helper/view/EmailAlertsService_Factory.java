/*
 * Dagger factory that builds a new EmailAlertsService on each get(), fetching the ViewHelper from
 * the provider at that moment rather than when the factory is built.
 */
package com.cytezo.android.utils.helper.view;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EmailAlertsService_Factory implements Factory<EmailAlertsService> {
	private final Provider<ViewHelper> viewHelperProvider;

	public EmailAlertsService_Factory(Provider<ViewHelper> viewHelperProvider) {
		this.viewHelperProvider = viewHelperProvider;
	}

	@Override
	public EmailAlertsService get() {
		return new EmailAlertsService(viewHelperProvider.get());
	}

	public static EmailAlertsService_Factory create(Provider<ViewHelper> viewHelperProvider) {
		return new EmailAlertsService_Factory(viewHelperProvider);
	}
}
