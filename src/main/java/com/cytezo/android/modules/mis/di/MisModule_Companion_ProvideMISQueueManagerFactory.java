/*
 * Creates the MISQueueManager from a ConnectivityBroadcastReceiver and the homepage-request
 * MISQueue, via MisModule.Companion.provideMISQueueManager. Like the other companion factories, it
 * keeps only Providers and no module instance. The queue Provider is resolved inside get().
 * Building a manager therefore also builds the queue, along with its service and Dao, unless that
 * Provider returns a cached queue.
 */
package com.cytezo.android.modules.mis.di;

import com.cytezo.android.arch.web.connectivity.ConnectivityBroadcastReceiver;
import com.cytezo.android.modules.mis.domain.MISLocalHomepageRequest;
import com.cytezo.android.modules.mis.service.MISQueue;
import com.cytezo.android.modules.mis.service.MISQueueManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MisModule_Companion_ProvideMISQueueManagerFactory implements Factory<MISQueueManager> {
  private final Provider<ConnectivityBroadcastReceiver> connectivityBroadcastReceiverProvider;

  private final Provider<MISQueue<MISLocalHomepageRequest>> misLocalHomepageRequestMISQueueProvider;

  public MisModule_Companion_ProvideMISQueueManagerFactory(
      Provider<ConnectivityBroadcastReceiver> connectivityBroadcastReceiverProvider,
      Provider<MISQueue<MISLocalHomepageRequest>> misLocalHomepageRequestMISQueueProvider) {
    this.connectivityBroadcastReceiverProvider = connectivityBroadcastReceiverProvider;
    this.misLocalHomepageRequestMISQueueProvider = misLocalHomepageRequestMISQueueProvider;
  }

  @Override
  public MISQueueManager get() {
    // The receiver is resolved before the queue because Java evaluates arguments left to right. A
    // failure while building the queue surfaces only after the receiver has already been obtained.
    return provideMISQueueManager(connectivityBroadcastReceiverProvider.get(), misLocalHomepageRequestMISQueueProvider.get());
  }

  public static MisModule_Companion_ProvideMISQueueManagerFactory create(
      Provider<ConnectivityBroadcastReceiver> connectivityBroadcastReceiverProvider,
      Provider<MISQueue<MISLocalHomepageRequest>> misLocalHomepageRequestMISQueueProvider) {
    return new MisModule_Companion_ProvideMISQueueManagerFactory(connectivityBroadcastReceiverProvider, misLocalHomepageRequestMISQueueProvider);
  }

  public static MISQueueManager provideMISQueueManager(
      ConnectivityBroadcastReceiver connectivityBroadcastReceiver,
      MISQueue<MISLocalHomepageRequest> misLocalHomepageRequestMISQueue) {
    // checkNotNullFromProvides turns a null manager from the companion method into a
    // NullPointerException at provision time.
    return Preconditions.checkNotNullFromProvides(MisModule.Companion.provideMISQueueManager(connectivityBroadcastReceiver, misLocalHomepageRequestMISQueue));
  }
}
