/*
 * Builds a local-homepage MIS worker factory by resolving three dependencies and passing them to a
 * static provider method on the module's companion. Callers get an instance through create, which
 * only stores the providers, and later call get. That call resolves the DAO, the network client
 * and the dispatchers, then routes them through localHomepageMISWorkerFactory, which refuses a
 * null result. The static method can also be called directly with ready-made dependencies,
 * skipping the providers entirely.
 */
package com.cytezo.android.modules.mis.di;

import com.cytezo.android.modules.mis.data.database.LocalHomepageViewDao;
import com.cytezo.android.modules.mis.data.network.MISLocalHomepageViewClient;
import com.cytezo.android.modules.mis.data.worker.LocalHomepageMISWorkerFactory;
import com.cytezo.utility.coroutine.CoroutineDispatchers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class MisModule_Companion_LocalHomepageMISWorkerFactoryFactory implements Factory<LocalHomepageMISWorkerFactory> {
  /**
   * Providers are kept rather than their values, so every get call asks each one again; whether
   * the same DAO, client or dispatchers come back depends on how those providers are scoped.
   */
  private final Provider<LocalHomepageViewDao> homepageDaoProvider;

  private final Provider<MISLocalHomepageViewClient> homepageClientProvider;

  private final Provider<CoroutineDispatchers> coroutineDispatchersProvider;

  private MisModule_Companion_LocalHomepageMISWorkerFactoryFactory(
      Provider<LocalHomepageViewDao> homepageDaoProvider,
      Provider<MISLocalHomepageViewClient> homepageClientProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider) {
    this.homepageDaoProvider = homepageDaoProvider;
    this.homepageClientProvider = homepageClientProvider;
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
  }

  @Override
  public LocalHomepageMISWorkerFactory get() {
    // Providers are queried left to right, DAO first, so an exception from an earlier provider
    // stops the later ones from ever being asked.
    return localHomepageMISWorkerFactory(homepageDaoProvider.get(), homepageClientProvider.get(), coroutineDispatchersProvider.get());
  }

  /**
   * The constructor is private, so this is the only way to obtain the factory; no provider is
   * called here.
   */
  public static MisModule_Companion_LocalHomepageMISWorkerFactoryFactory create(
      Provider<LocalHomepageViewDao> homepageDaoProvider,
      Provider<MISLocalHomepageViewClient> homepageClientProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider) {
    return new MisModule_Companion_LocalHomepageMISWorkerFactoryFactory(homepageDaoProvider, homepageClientProvider, coroutineDispatchersProvider);
  }

  public static LocalHomepageMISWorkerFactory localHomepageMISWorkerFactory(
      LocalHomepageViewDao homepageDao, MISLocalHomepageViewClient homepageClient,
      CoroutineDispatchers coroutineDispatchers) {
    // checkNotNullFromProvides throws a NullPointerException if the companion method returns null,
    // so a null worker factory never reaches the caller.
    return Preconditions.checkNotNullFromProvides(MisModule.Companion_2.localHomepageMISWorkerFactory(homepageDao, homepageClient, coroutineDispatchers));
  }
}
