/*
 * Builds BuyerProfileEnquiryViewModel instances from six providers, among them the NewHomesTracker
 * that NewHomesTracker_Factory produces. create() only keeps the providers. Each get() pulls one
 * value from every provider and hands them to newInstance(), which calls the view model
 * constructor. Every get() therefore yields a separate view model, and no state is kept between
 * calls except the providers themselves.
 */
package com.cytezo.android.modules.email.newhomes.presentation;

import com.cytezo.android.modules.email.newhomes.domain.track.NewHomesTracker;
import com.cytezo.android.modules.email.newhomes.domain.usecase.NewHomesEnquiryStateUseCase;
import com.cytezo.android.modules.email.newhomes.domain.usecase.NewHomesEnquiryUseCase;
import com.cytezo.android.modules.email.newhomes.presentation.buyerprofile.BuyerProfileAboutMoveForm;
import com.cytezo.android.modules.email.newhomes.presentation.buyerprofile.BuyerProfileAboutMoveUiMapper;
import com.cytezo.utility.coroutine.CoroutineDispatchers;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BuyerProfileEnquiryViewModel_Factory implements Factory<BuyerProfileEnquiryViewModel> {
  private final Provider<NewHomesEnquiryUseCase> useCaseProvider;

  private final Provider<NewHomesEnquiryStateUseCase> stateUseCaseProvider;

  private final Provider<BuyerProfileAboutMoveForm> aboutMoveFormProvider;

  private final Provider<BuyerProfileAboutMoveUiMapper> aboutMoveMapperProvider;

  private final Provider<NewHomesTracker> trackerProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  /**
   * The constructor is private so callers go through create(). It does no lookups, so a dependency
   * that cannot be built fails at get(), not here.
   */
  private BuyerProfileEnquiryViewModel_Factory(Provider<NewHomesEnquiryUseCase> useCaseProvider,
      Provider<NewHomesEnquiryStateUseCase> stateUseCaseProvider,
      Provider<BuyerProfileAboutMoveForm> aboutMoveFormProvider,
      Provider<BuyerProfileAboutMoveUiMapper> aboutMoveMapperProvider,
      Provider<NewHomesTracker> trackerProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.useCaseProvider = useCaseProvider;
    this.stateUseCaseProvider = stateUseCaseProvider;
    this.aboutMoveFormProvider = aboutMoveFormProvider;
    this.aboutMoveMapperProvider = aboutMoveMapperProvider;
    this.trackerProvider = trackerProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public BuyerProfileEnquiryViewModel get() {
    // The providers are read left to right in this call. If any one of them throws, the build
    // stops before the view model constructor runs.
    return newInstance(useCaseProvider.get(), stateUseCaseProvider.get(), aboutMoveFormProvider.get(), aboutMoveMapperProvider.get(), trackerProvider.get(), dispatchersProvider.get());
  }

  public static BuyerProfileEnquiryViewModel_Factory create(
      Provider<NewHomesEnquiryUseCase> useCaseProvider,
      Provider<NewHomesEnquiryStateUseCase> stateUseCaseProvider,
      Provider<BuyerProfileAboutMoveForm> aboutMoveFormProvider,
      Provider<BuyerProfileAboutMoveUiMapper> aboutMoveMapperProvider,
      Provider<NewHomesTracker> trackerProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new BuyerProfileEnquiryViewModel_Factory(useCaseProvider, stateUseCaseProvider, aboutMoveFormProvider, aboutMoveMapperProvider, trackerProvider, dispatchersProvider);
  }

  /**
   * The argument order mirrors the view model constructor. form and uiMapper are the about-move
   * form and its mapper, and they are passed straight through unchanged.
   */
  public static BuyerProfileEnquiryViewModel newInstance(
      NewHomesEnquiryUseCase newHomesEnquiryUseCase,
      NewHomesEnquiryStateUseCase newHomesEnquiryStateUseCase, BuyerProfileAboutMoveForm form,
      BuyerProfileAboutMoveUiMapper uiMapper, NewHomesTracker tracker,
      CoroutineDispatchers dispatchers) {
    return new BuyerProfileEnquiryViewModel(newHomesEnquiryUseCase, newHomesEnquiryStateUseCase, form, uiMapper, tracker, dispatchers);
  }
}
