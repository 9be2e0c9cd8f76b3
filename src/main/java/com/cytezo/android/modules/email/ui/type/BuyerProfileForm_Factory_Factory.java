/*
 * Builds BuyerProfileForm.Factory objects for Dagger from three dependencies. create stores the
 * StringResolver, PropertyEnquiryMapper and NewHomesLeadStateUseCase providers without calling
 * them. Each get() reads one value from every provider and passes them to newInstance, which runs
 * the constructor. Nothing is cached, so each get() returns a new factory object.
 */
package com.cytezo.android.modules.email.ui.type;

import com.cytezo.android.modules.email.newhomes.domain.usecase.NewHomesLeadStateUseCase;
import com.cytezo.android.modules.email.ui.PropertyEnquiryMapper;
import com.cytezo.utility.android.StringResolver;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BuyerProfileForm_Factory_Factory implements Factory<BuyerProfileForm.Factory> {
  private final Provider<StringResolver> stringResolverProvider;

  private final Provider<PropertyEnquiryMapper> enquiryMapperProvider;

  private final Provider<NewHomesLeadStateUseCase> stateUseCaseProvider;

  private BuyerProfileForm_Factory_Factory(Provider<StringResolver> stringResolverProvider,
      Provider<PropertyEnquiryMapper> enquiryMapperProvider,
      Provider<NewHomesLeadStateUseCase> stateUseCaseProvider) {
    this.stringResolverProvider = stringResolverProvider;
    this.enquiryMapperProvider = enquiryMapperProvider;
    this.stateUseCaseProvider = stateUseCaseProvider;
  }

  @Override
  public BuyerProfileForm.Factory get() {
    // Values go to newInstance by position, so this argument order has to match both newInstance
    // and the BuyerProfileForm.Factory constructor.
    return newInstance(stringResolverProvider.get(), enquiryMapperProvider.get(), stateUseCaseProvider.get());
  }

  public static BuyerProfileForm_Factory_Factory create(
      Provider<StringResolver> stringResolverProvider,
      Provider<PropertyEnquiryMapper> enquiryMapperProvider,
      Provider<NewHomesLeadStateUseCase> stateUseCaseProvider) {
    return new BuyerProfileForm_Factory_Factory(stringResolverProvider, enquiryMapperProvider, stateUseCaseProvider);
  }

  /**
   * Static path for callers that already hold the three dependencies and want to skip the
   * providers.
   */
  public static BuyerProfileForm.Factory newInstance(StringResolver stringResolver,
      PropertyEnquiryMapper enquiryMapper, NewHomesLeadStateUseCase stateUseCase) {
    return new BuyerProfileForm.Factory(stringResolver, enquiryMapper, stateUseCase);
  }
}
