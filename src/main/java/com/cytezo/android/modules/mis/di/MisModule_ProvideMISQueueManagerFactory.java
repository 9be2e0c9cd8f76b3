/*
 * Supplies a MISQueueManager by gathering four dependencies and passing them to
 * MisModule.provideMISQueueManager: a ConnectivityBroadcastReceiver and three MISQueue instances,
 * one each for MISPhoneCallLogRequest, MISPropertySummaryViewLogRequest and
 * MISLocalHomepageRequest items. Each dependency is held as a provider and fetched only inside
 * get(). Each get() call fetches all four again and calls the module method again. Whether the
 * queues are shared with other consumers therefore depends on how those providers are set up.
 */
package com.cytezo.android.modules.mis.di;

import com.cytezo.android.arch.web.connectivity.ConnectivityBroadcastReceiver;
import com.cytezo.android.modules.mis.domain.MISLocalHomepageRequest;
import com.cytezo.android.modules.mis.domain.MISPhoneCallLogRequest;
import com.cytezo.android.modules.mis.domain.MISPropertySummaryViewLogRequest;
import com.cytezo.android.modules.mis.service.MISQueue;
import com.cytezo.android.modules.mis.service.MISQueueManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MisModule_ProvideMISQueueManagerFactory implements Factory<MISQueueManager> {
	private final MisModule module;
	/**
	 * Fetched in get() together with the three queues; this class does nothing else with the
	 * receiver.
	 */
	private final Provider<ConnectivityBroadcastReceiver> connectivityBroadcastReceiverProvider;
	/**
	 * The three queue providers differ only by element type. Generics keep them from being
	 * swapped, but the parameter order still has to match provideMISQueueManager.
	 */
	private final Provider<MISQueue<MISPhoneCallLogRequest>> misPhoneCallLogRequestMISQueueProvider;
	private final Provider<MISQueue<MISPropertySummaryViewLogRequest>> misPropertySummaryViewLogRequestMISQueueProvider;
	private final Provider<MISQueue<MISLocalHomepageRequest>> misLocalHomepageRequestMISQueueProvider;

	public MisModule_ProvideMISQueueManagerFactory(MisModule module,
			Provider<ConnectivityBroadcastReceiver> connectivityBroadcastReceiverProvider,
			Provider<MISQueue<MISPhoneCallLogRequest>> misPhoneCallLogRequestMISQueueProvider,
			Provider<MISQueue<MISPropertySummaryViewLogRequest>> misPropertySummaryViewLogRequestMISQueueProvider,
			Provider<MISQueue<MISLocalHomepageRequest>> misLocalHomepageRequestMISQueueProvider) {
		this.module = module;
		this.connectivityBroadcastReceiverProvider = connectivityBroadcastReceiverProvider;
		this.misPhoneCallLogRequestMISQueueProvider = misPhoneCallLogRequestMISQueueProvider;
		this.misPropertySummaryViewLogRequestMISQueueProvider = misPropertySummaryViewLogRequestMISQueueProvider;
		this.misLocalHomepageRequestMISQueueProvider = misLocalHomepageRequestMISQueueProvider;
	}

	/**
	 * The four providers are called left to right: the receiver first, then the phone call log,
	 * property summary view log and local homepage queues. Any side effects of those providers
	 * happen in that order.
	 */
	@Override
	public MISQueueManager get() {
		return proxyProvideMISQueueManager(module, connectivityBroadcastReceiverProvider.get(),
				misPhoneCallLogRequestMISQueueProvider.get(), misPropertySummaryViewLogRequestMISQueueProvider.get(),
				misLocalHomepageRequestMISQueueProvider.get());
	}

	/**
	 * Like the constructor, this stores the references without null checks, so a missing provider
	 * fails only when get() runs.
	 */
	public static MisModule_ProvideMISQueueManagerFactory create(MisModule module,
			Provider<ConnectivityBroadcastReceiver> connectivityBroadcastReceiverProvider,
			Provider<MISQueue<MISPhoneCallLogRequest>> misPhoneCallLogRequestMISQueueProvider,
			Provider<MISQueue<MISPropertySummaryViewLogRequest>> misPropertySummaryViewLogRequestMISQueueProvider,
			Provider<MISQueue<MISLocalHomepageRequest>> misLocalHomepageRequestMISQueueProvider) {
		return new MisModule_ProvideMISQueueManagerFactory(module, connectivityBroadcastReceiverProvider,
				misPhoneCallLogRequestMISQueueProvider, misPropertySummaryViewLogRequestMISQueueProvider,
				misLocalHomepageRequestMISQueueProvider);
	}

	/**
	 * Static form for callers that already hold all four dependencies. It keeps the same argument
	 * order and turns a null manager into a NullPointerException with the message below.
	 */
	public static MISQueueManager proxyProvideMISQueueManager(MisModule instance,
			ConnectivityBroadcastReceiver connectivityBroadcastReceiver,
			MISQueue<MISPhoneCallLogRequest> misPhoneCallLogRequestQueue,
			MISQueue<MISPropertySummaryViewLogRequest> misPropertySummaryViewLogRequestQueue,
			MISQueue<MISLocalHomepageRequest> misLocalHomepageRequestQueue) {
		return Preconditions.checkNotNull(instance.provideMISQueueManager(connectivityBroadcastReceiver,
				misPhoneCallLogRequestQueue, misPropertySummaryViewLogRequestQueue, misLocalHomepageRequestQueue),
				"Cannot return null from a non-@Nullable @Provides method");
	}
}
