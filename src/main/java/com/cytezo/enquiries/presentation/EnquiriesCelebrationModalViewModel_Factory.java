/*
 * Builds EnquiriesCelebrationModalViewModel instances that need a caller-supplied
 * EnquiriesCelebrationModalType alongside injected dependencies. Unlike the plain factories, it
 * does not implement Factory. get() takes the modal type as an argument, resolves the string
 * resolver, checklist-creation use case, tracker and dispatchers from their providers, and passes
 * all five to newInstance. EnquiriesCelebrationModalViewModel_Factory_Impl wraps it to expose the
 * view model's nested Factory interface.
 */
package com.cytezo.enquiries.presentation;

import com.cytezo.enquiries.domain.CreateRenterChecklistUseCase;
import com.cytezo.enquiries.domain.EnquiriesCelebrationModalTracker;
import com.cytezo.utility.android.StringResolver;
import com.cytezo.utility.coroutine.CoroutineDispatchers;

import dagger.internal.Provider;

public final class EnquiriesCelebrationModalViewModel_Factory {
  private final Provider<StringResolver> stringResolverProvider;

  private final Provider<CreateRenterChecklistUseCase> createRenterChecklistProvider;

  private final Provider<EnquiriesCelebrationModalTracker> trackerProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private EnquiriesCelebrationModalViewModel_Factory(
      Provider<StringResolver> stringResolverProvider,
      Provider<CreateRenterChecklistUseCase> createRenterChecklistProvider,
      Provider<EnquiriesCelebrationModalTracker> trackerProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.stringResolverProvider = stringResolverProvider;
    this.createRenterChecklistProvider = createRenterChecklistProvider;
    this.trackerProvider = trackerProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  /**
   * The modal type is passed first, ahead of the resolved dependencies, because it comes first in
   * the constructor. The four providers are resolved afresh on each call, so two calls with the
   * same type still return separate view models.
   */
  public EnquiriesCelebrationModalViewModel get(EnquiriesCelebrationModalType modalType) {
    return newInstance(modalType, stringResolverProvider.get(), createRenterChecklistProvider.get(), trackerProvider.get(), dispatchersProvider.get());
  }

  public static EnquiriesCelebrationModalViewModel_Factory create(
      Provider<StringResolver> stringResolverProvider,
      Provider<CreateRenterChecklistUseCase> createRenterChecklistProvider,
      Provider<EnquiriesCelebrationModalTracker> trackerProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new EnquiriesCelebrationModalViewModel_Factory(stringResolverProvider, createRenterChecklistProvider, trackerProvider, dispatchersProvider);
  }

  /**
   * Calls the constructor directly; the argument order must stay in step with the view model's
   * constructor.
   */
  public static EnquiriesCelebrationModalViewModel newInstance(
      EnquiriesCelebrationModalType modalType, StringResolver stringResolver,
      CreateRenterChecklistUseCase createRenterChecklist,
      EnquiriesCelebrationModalTracker tracker, CoroutineDispatchers dispatchers) {
    return new EnquiriesCelebrationModalViewModel(modalType, stringResolver, createRenterChecklist, tracker, dispatchers);
  }
}
