/*
 * Supplies the property-summary MIS worker factory by combining a summary DAO, a summary network
 * client and coroutine dispatchers. create stores three providers without calling them. Each later
 * get resolves all three and passes them to the static misWorkerFactory, which delegates to the
 * module companion and rejects a null return. Code that already holds the three dependencies can
 * call misWorkerFactory directly and skip the providers.
 */
package com.cytezo.android.modules.mis.di;

import com.cytezo.android.modules.mis.data.database.PropertySummaryViewDao;
import com.cytezo.android.modules.mis.data.network.MISPropertySummaryViewClient;
import com.cytezo.android.modules.mis.data.worker.MISWorkerFactory;
import com.cytezo.utility.coroutine.CoroutineDispatchers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class MisModule_Companion_MisWorkerFactoryFactory implements Factory<MISWorkerFactory> {
  /**
   * Each field is a provider, not a value, so resolution is deferred until get runs and repeats on
   * every call.
   */
  private final Provider<PropertySummaryViewDao> summaryDaoProvider;

  private final Provider<MISPropertySummaryViewClient> summaryClientProvider;

  private final Provider<CoroutineDispatchers> coroutineDispatchersProvider;

  private MisModule_Companion_MisWorkerFactoryFactory(
      Provider<PropertySummaryViewDao> summaryDaoProvider,
      Provider<MISPropertySummaryViewClient> summaryClientProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider) {
    this.summaryDaoProvider = summaryDaoProvider;
    this.summaryClientProvider = summaryClientProvider;
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
  }

  @Override
  public MISWorkerFactory get() {
    // The summary DAO is resolved first, then the client, then the dispatchers; if one provider
    // throws, the later ones are not reached.
    return misWorkerFactory(summaryDaoProvider.get(), summaryClientProvider.get(), coroutineDispatchersProvider.get());
  }

  public static MisModule_Companion_MisWorkerFactoryFactory create(
      Provider<PropertySummaryViewDao> summaryDaoProvider,
      Provider<MISPropertySummaryViewClient> summaryClientProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider) {
    return new MisModule_Companion_MisWorkerFactoryFactory(summaryDaoProvider, summaryClientProvider, coroutineDispatchersProvider);
  }

  public static MISWorkerFactory misWorkerFactory(PropertySummaryViewDao summaryDao,
      MISPropertySummaryViewClient summaryClient, CoroutineDispatchers coroutineDispatchers) {
    // A null from the companion method makes checkNotNullFromProvides throw a NullPointerException
    // instead of returning null.
    return Preconditions.checkNotNullFromProvides(MisModule.Companion_2.misWorkerFactory(summaryDao, summaryClient, coroutineDispatchers));
  }
}
