/*
 * Builds PropertyLeadFormUiMapper objects that combine three provided dependencies with an Actions
 * value the caller passes in. It does not implement Dagger's Factory interface, because get needs
 * that argument at call time. create only captures the providers, and each get call resolves all
 * three and hands them, with the actions, to newInstance in constructor order.
 */
package com.cytezo.android.modules.email.ui;

import com.cytezo.android.modules.email.domain.providers.LocalCountryProvider;
import com.cytezo.utility.android.StringResolver;
import com.cytezo.validator.ValidatorReasonMapper;

import dagger.internal.Provider;

public final class PropertyLeadFormUiMapper_Factory {
  private final Provider<ValidatorReasonMapper> validatorReasonMapperProvider;

  private final Provider<StringResolver> stringResolverProvider;

  /**
   * Holds a Provider of LocalCountryProvider despite its name; get unwraps it once per call.
   */
  private final Provider<LocalCountryProvider> countryProvider;

  private PropertyLeadFormUiMapper_Factory(
      Provider<ValidatorReasonMapper> validatorReasonMapperProvider,
      Provider<StringResolver> stringResolverProvider,
      Provider<LocalCountryProvider> countryProvider) {
    this.validatorReasonMapperProvider = validatorReasonMapperProvider;
    this.stringResolverProvider = stringResolverProvider;
    this.countryProvider = countryProvider;
  }

  /**
   * actions goes third, between the string resolver and the country provider, to match the
   * constructor's parameter order.
   */
  public PropertyLeadFormUiMapper get(PropertyLeadFormUiMapper.Actions actions) {
    return newInstance(validatorReasonMapperProvider.get(), stringResolverProvider.get(), actions, countryProvider.get());
  }

  public static PropertyLeadFormUiMapper_Factory create(
      Provider<ValidatorReasonMapper> validatorReasonMapperProvider,
      Provider<StringResolver> stringResolverProvider,
      Provider<LocalCountryProvider> countryProvider) {
    return new PropertyLeadFormUiMapper_Factory(validatorReasonMapperProvider, stringResolverProvider, countryProvider);
  }

  public static PropertyLeadFormUiMapper newInstance(
      ValidatorReasonMapper validatorReasonMapper, StringResolver stringResolver,
      PropertyLeadFormUiMapper.Actions actions, LocalCountryProvider countryProvider) {
    return new PropertyLeadFormUiMapper(validatorReasonMapper, stringResolver, actions, countryProvider);
  }
}
