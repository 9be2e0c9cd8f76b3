/*
 * Supplies a MisMobileCallLogClient by taking an ApiServiceFactory from its provider and passing
 * it to MisModule.misMobileCallLogClient. Nothing is cached here, so each get() call fetches the
 * factory again and calls the module method again.
 */
package com.cytezo.android.modules.mis.di;

import com.cytezo.android.modules.client.ApiServiceFactory;
import com.cytezo.android.modules.mis.data.MisMobileCallLogClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MisModule_MisMobileCallLogClientFactory implements Factory<MisMobileCallLogClient> {
	private final MisModule module;
	private final Provider<ApiServiceFactory> apiServiceFactoryProvider;

	public MisModule_MisMobileCallLogClientFactory(MisModule module, Provider<ApiServiceFactory> apiServiceFactoryProvider) {
		this.module = module;
		this.apiServiceFactoryProvider = apiServiceFactoryProvider;
	}

	/**
	 * The ApiServiceFactory is requested only here, at call time, not in the constructor or in
	 * create.
	 */
	@Override
	public MisMobileCallLogClient get() {
		return proxyMisMobileCallLogClient(module, apiServiceFactoryProvider.get());
	}

	public static MisModule_MisMobileCallLogClientFactory create(MisModule module,
			Provider<ApiServiceFactory> apiServiceFactoryProvider) {
		return new MisModule_MisMobileCallLogClientFactory(module, apiServiceFactoryProvider);
	}

	public static MisMobileCallLogClient proxyMisMobileCallLogClient(MisModule instance, ApiServiceFactory apiServiceFactory) {
		// If misMobileCallLogClient returns null, checkNotNull throws a NullPointerException with
		// this message, so no null client is injected.
		return Preconditions.checkNotNull(instance.misMobileCallLogClient(apiServiceFactory), "Cannot return null from a non-@Nullable @Provides method");
	}
}
