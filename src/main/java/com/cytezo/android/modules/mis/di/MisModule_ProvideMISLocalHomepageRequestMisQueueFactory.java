/*
 * Supplies a MISQueue of MISLocalHomepageRequest items by giving
 * MisModule.provideMISLocalHomepageRequestMisQueue two dependencies: a MISLocalHomepageService and
 * an ORMLite Dao for MISLocalHomepageRequest rows with Integer ids. Both come from providers held
 * in fields and are fetched only inside get(). Each get() call fetches both again and calls the
 * module method again.
 */
package com.cytezo.android.modules.mis.di;

import com.j256.ormlite.dao.Dao;
import com.cytezo.android.modules.mis.domain.MISLocalHomepageRequest;
import com.cytezo.android.modules.mis.service.MISLocalHomepageService;
import com.cytezo.android.modules.mis.service.MISQueue;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MisModule_ProvideMISLocalHomepageRequestMisQueueFactory implements Factory<MISQueue<MISLocalHomepageRequest>> {
	private final MisModule module;
	private final Provider<MISLocalHomepageService> serviceProvider;
	/**
	 * The Integer type argument is the id type of the Dao. It must match the Dao type that the
	 * module method declares.
	 */
	private final Provider<Dao<MISLocalHomepageRequest, Integer>> misLocalHomepageRequestDaoProvider;

	public MisModule_ProvideMISLocalHomepageRequestMisQueueFactory(MisModule module, Provider<MISLocalHomepageService> serviceProvider,
			Provider<Dao<MISLocalHomepageRequest, Integer>> misLocalHomepageRequestDaoProvider) {
		this.module = module;
		this.serviceProvider = serviceProvider;
		this.misLocalHomepageRequestDaoProvider = misLocalHomepageRequestDaoProvider;
	}

	/**
	 * The service provider is called before the Dao provider, because Java evaluates arguments
	 * left to right.
	 */
	@Override
	public MISQueue<MISLocalHomepageRequest> get() {
		return proxyProvideMISLocalHomepageRequestMisQueue(module, serviceProvider.get(), misLocalHomepageRequestDaoProvider.get());
	}

	public static MisModule_ProvideMISLocalHomepageRequestMisQueueFactory create(MisModule module,
			Provider<MISLocalHomepageService> serviceProvider,
			Provider<Dao<MISLocalHomepageRequest, Integer>> misLocalHomepageRequestDaoProvider) {
		return new MisModule_ProvideMISLocalHomepageRequestMisQueueFactory(module, serviceProvider, misLocalHomepageRequestDaoProvider);
	}

	/**
	 * Usable directly with built dependencies. A null result from the module method becomes a
	 * NullPointerException carrying the message below.
	 */
	public static MISQueue<MISLocalHomepageRequest> proxyProvideMISLocalHomepageRequestMisQueue(MisModule instance, MISLocalHomepageService service,
			Dao<MISLocalHomepageRequest, Integer> misLocalHomepageRequestDao) {
		return Preconditions.checkNotNull(instance.provideMISLocalHomepageRequestMisQueue(service, misLocalHomepageRequestDao),
				"Cannot return null from a non-@Nullable @Provides method");
	}
}
