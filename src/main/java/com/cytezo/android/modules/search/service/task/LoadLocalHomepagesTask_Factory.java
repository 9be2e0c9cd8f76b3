/*
 * Supplies LoadLocalHomepagesTask instances to Dagger by pairing an injected LocalHomepageHelper
 * provider with a LocalHomepageListener provider. The static create method builds the factory from
 * those two providers.
 */
package com.cytezo.android.modules.search.service.task;

import com.cytezo.android.utils.helper.localhomepage.LocalHomepageHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoadLocalHomepagesTask_Factory implements Factory<LoadLocalHomepagesTask> {
  private final Provider<LocalHomepageHelper> localHomepageHelperProvider;

  private final Provider<LocalHomepageListener> listenerProvider;

  public LoadLocalHomepagesTask_Factory(
      Provider<LocalHomepageHelper> localHomepageHelperProvider,
      Provider<LocalHomepageListener> listenerProvider) {
    this.localHomepageHelperProvider = localHomepageHelperProvider;
    this.listenerProvider = listenerProvider;
  }

  @Override
  public LoadLocalHomepagesTask get() {
    // Each call asks both providers again and returns a brand-new task. This matters because an
    // Android AsyncTask can be executed only once.
    return new LoadLocalHomepagesTask(localHomepageHelperProvider.get(), listenerProvider.get());
  }

  public static LoadLocalHomepagesTask_Factory create(
      Provider<LocalHomepageHelper> localHomepageHelperProvider,
      Provider<LocalHomepageListener> listenerProvider) {
    return new LoadLocalHomepagesTask_Factory(localHomepageHelperProvider, listenerProvider);
  }
}
