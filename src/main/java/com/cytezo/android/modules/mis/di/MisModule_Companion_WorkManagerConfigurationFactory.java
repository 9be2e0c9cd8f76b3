/*
 * Produces an androidx.work Configuration by passing a PropertySummaryViewDao, a
 * MISPropertySummaryViewClient and CoroutineDispatchers to
 * MisModule.Companion.workManagerConfiguration. No module instance is stored, since the method
 * lives on the companion. get() resolves all three Providers and reuses the static
 * workManagerConfiguration, which direct callers may also use.
 */
package com.cytezo.android.modules.mis.di;

import androidx.work.Configuration;

import com.cytezo.android.modules.mis.data.database.PropertySummaryViewDao;
import com.cytezo.android.modules.mis.data.network.MISPropertySummaryViewClient;
import com.cytezo.utility.coroutine.CoroutineDispatchers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MisModule_Companion_WorkManagerConfigurationFactory implements Factory<Configuration> {
  private final Provider<PropertySummaryViewDao> daoProvider;

  private final Provider<MISPropertySummaryViewClient> clientProvider;

  private final Provider<CoroutineDispatchers> coroutineDispatchersProvider;

  public MisModule_Companion_WorkManagerConfigurationFactory(
      Provider<PropertySummaryViewDao> daoProvider,
      Provider<MISPropertySummaryViewClient> clientProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider) {
    this.daoProvider = daoProvider;
    this.clientProvider = clientProvider;
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
  }

  @Override
  public Configuration get() {
    // Every call resolves the three dependencies and asks the companion for a Configuration.
    // Whether one Configuration is shared for the whole app depends on the binding's scope, not on
    // this factory.
    return workManagerConfiguration(daoProvider.get(), clientProvider.get(), coroutineDispatchersProvider.get());
  }

  public static MisModule_Companion_WorkManagerConfigurationFactory create(
      Provider<PropertySummaryViewDao> daoProvider,
      Provider<MISPropertySummaryViewClient> clientProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider) {
    return new MisModule_Companion_WorkManagerConfigurationFactory(daoProvider, clientProvider, coroutineDispatchersProvider);
  }

  public static Configuration workManagerConfiguration(PropertySummaryViewDao dao,
      MISPropertySummaryViewClient client, CoroutineDispatchers coroutineDispatchers) {
    // checkNotNullFromProvides throws a NullPointerException when the companion returns null, so
    // no consumer ever receives a null Configuration.
    return Preconditions.checkNotNullFromProvides(MisModule.Companion.workManagerConfiguration(dao, client, coroutineDispatchers));
  }
}
