/*
 * Dagger factory for WebViewHelper that stores a PackageManager provider. Each get() asks it for a
 * PackageManager and builds a new helper around it.
 */
package com.cytezo.android.utils.helper.user;

import android.content.pm.PackageManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WebViewHelper_Factory implements Factory<WebViewHelper> {
	private final Provider<PackageManager> packageManagerProvider;

	public WebViewHelper_Factory(Provider<PackageManager> packageManagerProvider) {
		this.packageManagerProvider = packageManagerProvider;
	}

	@Override
	public WebViewHelper get() {
		return new WebViewHelper(packageManagerProvider.get());
	}

	/**
	 * Returns a new factory on every call, unlike the shared instances of the dependency-free
	 * factories.
	 */
	public static WebViewHelper_Factory create(Provider<PackageManager> packageManagerProvider) {
		return new WebViewHelper_Factory(packageManagerProvider);
	}
}
