/*
 * Builds MyPlaceMapper from a MyPlaceValidationMapper and a StringResolver. create() stores the
 * two providers. Each get() pulls one value from each and passes them to the static newInstance,
 * which calls the mapper constructor, so every get() returns a new mapper.
 */
package com.cytezo.myplaces.detail.presentation;

import com.cytezo.myplaces.detail.presentation.validation.MyPlaceValidationMapper;
import com.cytezo.utility.android.StringResolver;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class MyPlaceMapper_Factory implements Factory<MyPlaceMapper> {
  private final Provider<MyPlaceValidationMapper> validatorMapperProvider;

  private final Provider<StringResolver> stringResolverProvider;

  private MyPlaceMapper_Factory(Provider<MyPlaceValidationMapper> validatorMapperProvider,
      Provider<StringResolver> stringResolverProvider) {
    this.validatorMapperProvider = validatorMapperProvider;
    this.stringResolverProvider = stringResolverProvider;
  }

  @Override
  public MyPlaceMapper get() {
    // The validation mapper is read before the string resolver, matching the constructor's
    // parameter order.
    return newInstance(validatorMapperProvider.get(), stringResolverProvider.get());
  }

  public static MyPlaceMapper_Factory create(
      Provider<MyPlaceValidationMapper> validatorMapperProvider,
      Provider<StringResolver> stringResolverProvider) {
    return new MyPlaceMapper_Factory(validatorMapperProvider, stringResolverProvider);
  }

  public static MyPlaceMapper newInstance(MyPlaceValidationMapper validatorMapper,
      StringResolver stringResolver) {
    return new MyPlaceMapper(validatorMapper, stringResolver);
  }
}
