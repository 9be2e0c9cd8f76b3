/*
 * Supplies a MISQueue of MISPhoneCallLogRequest items by passing a MISPhoneCallLogService and an
 * ORMLite Dao for MISPhoneCallLogRequest rows with Integer ids to
 * MisModule.provideMISPhoneCallLogRequestMisQueue. Both dependencies come from providers and are
 * fetched only inside get(). Each get() call fetches both again and calls the module method again.
 */
package com.cytezo.android.modules.mis.di;

import com.j256.ormlite.dao.Dao;
import com.cytezo.android.modules.mis.domain.MISPhoneCallLogRequest;
import com.cytezo.android.modules.mis.service.MISPhoneCallLogService;
import com.cytezo.android.modules.mis.service.MISQueue;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MisModule_ProvideMISPhoneCallLogRequestMisQueueFactory implements Factory<MISQueue<MISPhoneCallLogRequest>> {
	private final MisModule module;
	private final Provider<MISPhoneCallLogService> serviceProvider;
	/**
	 * Dao keyed by Integer id. Its type has to match the parameter of
	 * provideMISPhoneCallLogRequestMisQueue.
	 */
	private final Provider<Dao<MISPhoneCallLogRequest, Integer>> misPhoneCallLogRequestDaoProvider;

	public MisModule_ProvideMISPhoneCallLogRequestMisQueueFactory(MisModule module, Provider<MISPhoneCallLogService> serviceProvider,
			Provider<Dao<MISPhoneCallLogRequest, Integer>> misPhoneCallLogRequestDaoProvider) {
		this.module = module;
		this.serviceProvider = serviceProvider;
		this.misPhoneCallLogRequestDaoProvider = misPhoneCallLogRequestDaoProvider;
	}

	/**
	 * Arguments are evaluated left to right, so the service is obtained before the Dao.
	 */
	@Override
	public MISQueue<MISPhoneCallLogRequest> get() {
		return proxyProvideMISPhoneCallLogRequestMisQueue(module, serviceProvider.get(), misPhoneCallLogRequestDaoProvider.get());
	}

	public static MisModule_ProvideMISPhoneCallLogRequestMisQueueFactory create(MisModule module,
			Provider<MISPhoneCallLogService> serviceProvider,
			Provider<Dao<MISPhoneCallLogRequest, Integer>> misPhoneCallLogRequestDaoProvider) {
		return new MisModule_ProvideMISPhoneCallLogRequestMisQueueFactory(module, serviceProvider, misPhoneCallLogRequestDaoProvider);
	}

	/**
	 * Static path for callers holding the service and Dao. A null queue from the module throws a
	 * NullPointerException with the message below.
	 */
	public static MISQueue<MISPhoneCallLogRequest> proxyProvideMISPhoneCallLogRequestMisQueue(MisModule instance, MISPhoneCallLogService service,
			Dao<MISPhoneCallLogRequest, Integer> misPhoneCallLogRequestDao) {
		return Preconditions.checkNotNull(instance.provideMISPhoneCallLogRequestMisQueue(service, misPhoneCallLogRequestDao),
				"Cannot return null from a non-@Nullable @Provides method");
	}
}
