/*
 * Supplies a MISQueue of MISPropertySummaryViewLogRequest items by giving
 * MisModule.provideMISPropertySummaryViewLogRequestMisQueue a MISPropertySummaryViewLogService and
 * an ORMLite Dao for MISPropertySummaryViewLogRequest rows with Integer ids. Both are held as
 * providers and fetched only when get() runs, so creating this factory builds neither. Each get()
 * call repeats both fetches and the module call.
 */
package com.cytezo.android.modules.mis.di;

import com.j256.ormlite.dao.Dao;
import com.cytezo.android.modules.mis.domain.MISPropertySummaryViewLogRequest;
import com.cytezo.android.modules.mis.service.MISPropertySummaryViewLogService;
import com.cytezo.android.modules.mis.service.MISQueue;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MisModule_ProvideMISPropertySummaryViewLogRequestMisQueueFactory
		implements Factory<MISQueue<MISPropertySummaryViewLogRequest>> {
	private final MisModule module;
	private final Provider<MISPropertySummaryViewLogService> serviceProvider;
	/**
	 * Integer is the id type of the Dao. It must match the Dao parameter of the module method, or
	 * the two would not fit together.
	 */
	private final Provider<Dao<MISPropertySummaryViewLogRequest, Integer>> misPropertySummaryViewLogRequestDaoProvider;

	public MisModule_ProvideMISPropertySummaryViewLogRequestMisQueueFactory(MisModule module,
			Provider<MISPropertySummaryViewLogService> serviceProvider,
			Provider<Dao<MISPropertySummaryViewLogRequest, Integer>> misPropertySummaryViewLogRequestDaoProvider) {
		this.module = module;
		this.serviceProvider = serviceProvider;
		this.misPropertySummaryViewLogRequestDaoProvider = misPropertySummaryViewLogRequestDaoProvider;
	}

	/**
	 * The service is fetched first, then the Dao, following Java's left-to-right argument
	 * evaluation.
	 */
	@Override
	public MISQueue<MISPropertySummaryViewLogRequest> get() {
		return proxyProvideMISPropertySummaryViewLogRequestMisQueue(module, serviceProvider.get(),
				misPropertySummaryViewLogRequestDaoProvider.get());
	}

	/**
	 * create and the constructor only store references and do not check them for null. A null
	 * module or provider fails only when get() runs.
	 */
	public static MisModule_ProvideMISPropertySummaryViewLogRequestMisQueueFactory create(MisModule module,
			Provider<MISPropertySummaryViewLogService> serviceProvider,
			Provider<Dao<MISPropertySummaryViewLogRequest, Integer>> misPropertySummaryViewLogRequestDaoProvider) {
		return new MisModule_ProvideMISPropertySummaryViewLogRequestMisQueueFactory(module, serviceProvider,
				misPropertySummaryViewLogRequestDaoProvider);
	}

	/**
	 * Callers with built dependencies can use this directly. If the module returns null,
	 * checkNotNull throws a NullPointerException with the message below.
	 */
	public static MISQueue<MISPropertySummaryViewLogRequest> proxyProvideMISPropertySummaryViewLogRequestMisQueue(
			MisModule instance, MISPropertySummaryViewLogService service,
			Dao<MISPropertySummaryViewLogRequest, Integer> misPropertySummaryViewLogRequestDao) {
		return Preconditions.checkNotNull(instance.provideMISPropertySummaryViewLogRequestMisQueue(service,
				misPropertySummaryViewLogRequestDao), "Cannot return null from a non-@Nullable @Provides method");
	}
}
