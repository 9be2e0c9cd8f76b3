/*
 * Builds PropertyAlertShortlistUseCase objects that need two values known only at the call site,
 * an AlertShortlist and a CoroutineScope, plus two injected ones. This class does not implement
 * Factory. Instead, get takes the runtime values and combines them with fresh reads of the
 * SavedSearchEventSubscribable and CoroutineDispatchers providers.
 */
package com.cytezo.android.modules.notification.domain;

import com.cytezo.android.modules.savedsearch.domain.usecase.SavedSearchEventSubscribable;
import com.cytezo.utility.coroutine.CoroutineDispatchers;

import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class PropertyAlertShortlistUseCase_Factory {
  private final Provider<SavedSearchEventSubscribable> savedSearchEventSubscribableProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private PropertyAlertShortlistUseCase_Factory(
      Provider<SavedSearchEventSubscribable> savedSearchEventSubscribableProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.savedSearchEventSubscribableProvider = savedSearchEventSubscribableProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  /**
   * Caller-supplied arguments come first in the constructor call and injected values after them,
   * and each call returns a new use case.
   */
  public PropertyAlertShortlistUseCase get(AlertShortlist alertShortlist,
      CoroutineScope coroutineScope) {
    return newInstance(alertShortlist, coroutineScope, savedSearchEventSubscribableProvider.get(), dispatchersProvider.get());
  }

  public static PropertyAlertShortlistUseCase_Factory create(
      Provider<SavedSearchEventSubscribable> savedSearchEventSubscribableProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new PropertyAlertShortlistUseCase_Factory(savedSearchEventSubscribableProvider, dispatchersProvider);
  }

  /**
   * Static path for callers that already hold all four values.
   */
  public static PropertyAlertShortlistUseCase newInstance(AlertShortlist alertShortlist,
      CoroutineScope coroutineScope, SavedSearchEventSubscribable savedSearchEventSubscribable,
      CoroutineDispatchers dispatchers) {
    return new PropertyAlertShortlistUseCase(alertShortlist, coroutineScope, savedSearchEventSubscribable, dispatchers);
  }
}
