/*
 * Builds EnhancedNewHomesForm.Factory objects for Dagger from four dependencies:
 * CoroutineDispatchers plus the string resolver, lead-state use case and enquiry mapper. create
 * only stores the providers. Each get() reads one value from each of them in a fixed order and
 * forwards them to newInstance, which calls the constructor. No instance is kept, so every get()
 * yields a new factory object.
 */
package com.cytezo.android.modules.email.ui.type;

import com.cytezo.android.modules.email.newhomes.domain.usecase.NewHomesLeadStateUseCase;
import com.cytezo.android.modules.email.ui.PropertyEnquiryMapper;
import com.cytezo.utility.android.StringResolver;
import com.cytezo.utility.coroutine.CoroutineDispatchers;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EnhancedNewHomesForm_Factory_Factory implements Factory<EnhancedNewHomesForm.Factory> {
  private final Provider<StringResolver> stringResolverProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<NewHomesLeadStateUseCase> stateUseCaseProvider;

  private final Provider<PropertyEnquiryMapper> enquiryMapperProvider;

  private EnhancedNewHomesForm_Factory_Factory(Provider<StringResolver> stringResolverProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<NewHomesLeadStateUseCase> stateUseCaseProvider,
      Provider<PropertyEnquiryMapper> enquiryMapperProvider) {
    this.stringResolverProvider = stringResolverProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.stateUseCaseProvider = stateUseCaseProvider;
    this.enquiryMapperProvider = enquiryMapperProvider;
  }

  @Override
  public EnhancedNewHomesForm.Factory get() {
    // The order here is resolver, dispatchers, state use case, then mapper, which differs from
    // BuyerProfileForm_Factory_Factory, so the two argument lists cannot be copied between
    // classes.
    return newInstance(stringResolverProvider.get(), dispatchersProvider.get(), stateUseCaseProvider.get(), enquiryMapperProvider.get());
  }

  /**
   * No provider is read here, so dependencies are resolved only when get() runs.
   */
  public static EnhancedNewHomesForm_Factory_Factory create(
      Provider<StringResolver> stringResolverProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<NewHomesLeadStateUseCase> stateUseCaseProvider,
      Provider<PropertyEnquiryMapper> enquiryMapperProvider) {
    return new EnhancedNewHomesForm_Factory_Factory(stringResolverProvider, dispatchersProvider, stateUseCaseProvider, enquiryMapperProvider);
  }

  public static EnhancedNewHomesForm.Factory newInstance(StringResolver stringResolver,
      CoroutineDispatchers dispatchers, NewHomesLeadStateUseCase stateUseCase,
      PropertyEnquiryMapper enquiryMapper) {
    return new EnhancedNewHomesForm.Factory(stringResolver, dispatchers, stateUseCase, enquiryMapper);
  }
}
