/*
 * Builds the MISQueue of MISLocalHomepageRequest from a MISLocalHomepageService and an ORMLite
 * Dao, through MisModule.Companion.provideMISLocalHomepageRequestMisQueue. The providing method
 * sits on the companion object, so the factory holds no module instance, only the two Providers.
 * MisModule_Companion_ProvideMISQueueManagerFactory in this package takes a Provider of this same
 * queue type as input.
 */
package com.cytezo.android.modules.mis.di;

import com.j256.ormlite.dao.Dao;
import com.cytezo.android.modules.mis.domain.MISLocalHomepageRequest;
import com.cytezo.android.modules.mis.service.MISLocalHomepageService;
import com.cytezo.android.modules.mis.service.MISQueue;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MisModule_Companion_ProvideMISLocalHomepageRequestMisQueueFactory implements Factory<MISQueue<MISLocalHomepageRequest>> {
  private final Provider<MISLocalHomepageService> serviceProvider;

  /**
   * The Dao's second type argument is the Integer id type of stored MISLocalHomepageRequest rows;
   * it must match what the companion method expects.
   */
  private final Provider<Dao<MISLocalHomepageRequest, Integer>> misLocalHomepageRequestDaoProvider;

  public MisModule_Companion_ProvideMISLocalHomepageRequestMisQueueFactory(
      Provider<MISLocalHomepageService> serviceProvider,
      Provider<Dao<MISLocalHomepageRequest, Integer>> misLocalHomepageRequestDaoProvider) {
    this.serviceProvider = serviceProvider;
    this.misLocalHomepageRequestDaoProvider = misLocalHomepageRequestDaoProvider;
  }

  @Override
  public MISQueue<MISLocalHomepageRequest> get() {
    // The service is resolved before the Dao, because Java evaluates arguments left to right; both
    // are resolved on every call.
    return provideMISLocalHomepageRequestMisQueue(serviceProvider.get(), misLocalHomepageRequestDaoProvider.get());
  }

  public static MisModule_Companion_ProvideMISLocalHomepageRequestMisQueueFactory create(
      Provider<MISLocalHomepageService> serviceProvider,
      Provider<Dao<MISLocalHomepageRequest, Integer>> misLocalHomepageRequestDaoProvider) {
    return new MisModule_Companion_ProvideMISLocalHomepageRequestMisQueueFactory(serviceProvider, misLocalHomepageRequestDaoProvider);
  }

  public static MISQueue<MISLocalHomepageRequest> provideMISLocalHomepageRequestMisQueue(
      MISLocalHomepageService service,
      Dao<MISLocalHomepageRequest, Integer> misLocalHomepageRequestDao) {
    // A null queue from the companion method becomes a NullPointerException here rather than an
    // injected null.
    return Preconditions.checkNotNullFromProvides(MisModule.Companion.provideMISLocalHomepageRequestMisQueue(service, misLocalHomepageRequestDao));
  }
}
