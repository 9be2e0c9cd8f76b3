/*
 * Exposes BrochureModule.presenter as a Dagger Factory for BrochureComponentPresenter.Factory. Its
 * three providers supply a BrochureTrackerImpl.Factory, the CoroutineDispatchers and an
 * EnquiryQueryUseCase. get() resolves all three on every call and passes them, with the module, to
 * the static presenter method. That method calls the module and fails on a null result, so callers
 * only ever receive a non-null value. The constructor and create just store the module and the
 * providers.
 */
package com.cytezo.android.modules.brochure.di;

import com.cytezo.android.modules.brochure.data.track.BrochureTrackerImpl;
import com.cytezo.android.modules.brochure.presentation.BrochureComponentPresenter;
import com.cytezo.android.modules.email.domain.usecase.EnquiryQueryUseCase;
import com.cytezo.utility.coroutine.CoroutineDispatchers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BrochureModule_PresenterFactory implements Factory<BrochureComponentPresenter.Factory> {
  private final BrochureModule module;

  /**
   * This holds the concrete tracker factory type, not the BrochureTracker.Factory interface, so
   * the module's presenter method receives the implementation type.
   */
  private final Provider<BrochureTrackerImpl.Factory> firebaseTrackerFactoryProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<EnquiryQueryUseCase> enquiryQueryUseCaseProvider;

  public BrochureModule_PresenterFactory(BrochureModule module,
      Provider<BrochureTrackerImpl.Factory> firebaseTrackerFactoryProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<EnquiryQueryUseCase> enquiryQueryUseCaseProvider) {
    this.module = module;
    this.firebaseTrackerFactoryProvider = firebaseTrackerFactoryProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.enquiryQueryUseCaseProvider = enquiryQueryUseCaseProvider;
  }

  @Override
  public BrochureComponentPresenter.Factory get() {
    // The three arguments are fetched in the same order as the module method's parameters.
    return presenter(module, firebaseTrackerFactoryProvider.get(), dispatchersProvider.get(), enquiryQueryUseCaseProvider.get());
  }

  public static BrochureModule_PresenterFactory create(BrochureModule module,
      Provider<BrochureTrackerImpl.Factory> firebaseTrackerFactoryProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<EnquiryQueryUseCase> enquiryQueryUseCaseProvider) {
    return new BrochureModule_PresenterFactory(module, firebaseTrackerFactoryProvider, dispatchersProvider, enquiryQueryUseCaseProvider);
  }

  public static BrochureComponentPresenter.Factory presenter(BrochureModule instance,
      BrochureTrackerImpl.Factory firebaseTrackerFactory, CoroutineDispatchers dispatchers,
      EnquiryQueryUseCase enquiryQueryUseCase) {
    // Throws instead of returning null if the module yields no presenter factory.
    return Preconditions.checkNotNullFromProvides(instance.presenter(firebaseTrackerFactory, dispatchers, enquiryQueryUseCase));
  }
}
