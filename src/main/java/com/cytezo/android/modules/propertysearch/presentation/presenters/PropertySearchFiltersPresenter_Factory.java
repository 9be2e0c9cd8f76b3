/*
 * Creates PropertySearchFiltersPresenter objects from five provider-backed dependencies plus two
 * values known only at call time: a TransactionType and the PropertySearchFiltersView. Because get
 * takes those two values as arguments, one factory can serve many views and transaction types. get
 * fetches each dependency from its provider on every call and passes everything to newInstance.
 */
package com.cytezo.android.modules.propertysearch.presentation.presenters;

import com.cytezo.android.modules.propertysearch.domain.track.PropertySearchTracker;
import com.cytezo.android.modules.propertysearch.domain.usecase.LoadPropertySearchFiltersUseCase;
import com.cytezo.android.modules.propertysearch.domain.usecase.SavePropertySearchFiltersUseCase;
import com.cytezo.android.modules.propertysearch.presentation.views.PropertySearchFiltersView;
import com.cytezo.domain.propertysearch.TransactionType;
import com.cytezo.utility.android.StringResolver;
import com.cytezo.utility.coroutine.CoroutineDispatchers;

import javax.inject.Provider;

public final class PropertySearchFiltersPresenter_Factory {
  private final Provider<LoadPropertySearchFiltersUseCase> loadSearchFiltersProvider;

  private final Provider<SavePropertySearchFiltersUseCase> saveSearchFiltersProvider;

  private final Provider<PropertySearchTracker> trackerProvider;

  private final Provider<StringResolver> stringResolverProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  public PropertySearchFiltersPresenter_Factory(
      Provider<LoadPropertySearchFiltersUseCase> loadSearchFiltersProvider,
      Provider<SavePropertySearchFiltersUseCase> saveSearchFiltersProvider,
      Provider<PropertySearchTracker> trackerProvider,
      Provider<StringResolver> stringResolverProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.loadSearchFiltersProvider = loadSearchFiltersProvider;
    this.saveSearchFiltersProvider = saveSearchFiltersProvider;
    this.trackerProvider = trackerProvider;
    this.stringResolverProvider = stringResolverProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  public PropertySearchFiltersPresenter get(TransactionType transactionType,
      PropertySearchFiltersView view) {
    // The call-time arguments go between the StringResolver and the dispatchers, matching the
    // presenter constructor rather than get's own parameter order. transactionType and view are
    // passed through unchecked, so a null reaches the presenter unchanged.
    return newInstance(loadSearchFiltersProvider.get(), saveSearchFiltersProvider.get(), trackerProvider.get(), stringResolverProvider.get(), transactionType, view, dispatchersProvider.get());
  }

  public static PropertySearchFiltersPresenter_Factory create(
      Provider<LoadPropertySearchFiltersUseCase> loadSearchFiltersProvider,
      Provider<SavePropertySearchFiltersUseCase> saveSearchFiltersProvider,
      Provider<PropertySearchTracker> trackerProvider,
      Provider<StringResolver> stringResolverProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new PropertySearchFiltersPresenter_Factory(loadSearchFiltersProvider, saveSearchFiltersProvider, trackerProvider, stringResolverProvider, dispatchersProvider);
  }

  /**
   * The dispatchers come last here, after the view, even though they are the fifth provider held
   * by this class; keep this order in step with the PropertySearchFiltersPresenter constructor.
   */
  public static PropertySearchFiltersPresenter newInstance(
      LoadPropertySearchFiltersUseCase loadSearchFiltersUseCase,
      SavePropertySearchFiltersUseCase saveSearchFiltersUseCase,
      PropertySearchTracker tracker, StringResolver stringResolver,
      TransactionType transactionType, PropertySearchFiltersView view,
      CoroutineDispatchers dispatchers) {
    return new PropertySearchFiltersPresenter(loadSearchFiltersUseCase, saveSearchFiltersUseCase, tracker, stringResolver, transactionType, view, dispatchers);
  }
}
