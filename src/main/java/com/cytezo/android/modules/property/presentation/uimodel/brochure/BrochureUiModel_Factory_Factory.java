/*
 * Supplies instances of the nested BrochureUiModel.Factory class, which is built from a
 * BrochureTracker.Factory, an EnquiryQueryUseCase and a BrochureUiMapper. create captures the
 * three providers once. Each get resolves them in turn and passes the results, in that fixed
 * order, to newInstance, which calls the constructor directly. newInstance can also be called on
 * its own when the caller already holds all three objects.
 */
package com.cytezo.android.modules.property.presentation.uimodel.brochure;

import com.cytezo.android.modules.brochure.domain.track.BrochureTracker;
import com.cytezo.android.modules.email.domain.usecase.EnquiryQueryUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BrochureUiModel_Factory_Factory implements Factory<BrochureUiModel.Factory> {
  private final Provider<BrochureTracker.Factory> trackerFactoryProvider;

  private final Provider<EnquiryQueryUseCase> enquiryQueryProvider;

  private final Provider<BrochureUiMapper> mapperProvider;

  private BrochureUiModel_Factory_Factory(Provider<BrochureTracker.Factory> trackerFactoryProvider,
      Provider<EnquiryQueryUseCase> enquiryQueryProvider, Provider<BrochureUiMapper> mapperProvider) {
    this.trackerFactoryProvider = trackerFactoryProvider;
    this.enquiryQueryProvider = enquiryQueryProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public BrochureUiModel.Factory get() {
    // Providers are read in argument order: tracker factory, then enquiry query, then mapper. A
    // new BrochureUiModel.Factory object is built on every call.
    return newInstance(trackerFactoryProvider.get(), enquiryQueryProvider.get(), mapperProvider.get());
  }

  public static BrochureUiModel_Factory_Factory create(
      Provider<BrochureTracker.Factory> trackerFactoryProvider,
      Provider<EnquiryQueryUseCase> enquiryQueryProvider, Provider<BrochureUiMapper> mapperProvider) {
    return new BrochureUiModel_Factory_Factory(trackerFactoryProvider, enquiryQueryProvider, mapperProvider);
  }

  public static BrochureUiModel.Factory newInstance(BrochureTracker.Factory trackerFactory,
      EnquiryQueryUseCase enquiryQuery, BrochureUiMapper mapper) {
    return new BrochureUiModel.Factory(trackerFactory, enquiryQuery, mapper);
  }
}
