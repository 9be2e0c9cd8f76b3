/*
 * Dagger factory that hands out the ConsumerDetailsDto JSON adapter by calling
 * UtilityModule.jsonAdapterConsumerDetailsDto with a Moshi from its provider. get asks the
 * provider again on every call. Both get and the static method reject a null result through
 * Preconditions.
 */
package com.cytezo.utility.di;

import com.cytezo.utility.consumerdetails.data.ConsumerDetailsDto;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class UtilityModule_JsonAdapterConsumerDetailsDtoFactory implements Factory<JsonAdapter<ConsumerDetailsDto>> {
  private final UtilityModule module;

  private final Provider<Moshi> moshiProvider;

  private UtilityModule_JsonAdapterConsumerDetailsDtoFactory(UtilityModule module,
      Provider<Moshi> moshiProvider) {
    this.module = module;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public JsonAdapter<ConsumerDetailsDto> get() {
    return jsonAdapterConsumerDetailsDto(module, moshiProvider.get());
  }

  /**
   * Each call makes a new factory bound to the given module and provider, unlike a shared
   * stateless factory.
   */
  public static UtilityModule_JsonAdapterConsumerDetailsDtoFactory create(UtilityModule module,
      Provider<Moshi> moshiProvider) {
    return new UtilityModule_JsonAdapterConsumerDetailsDtoFactory(module, moshiProvider);
  }

  public static JsonAdapter<ConsumerDetailsDto> jsonAdapterConsumerDetailsDto(
      UtilityModule instance, Moshi moshi) {
    return Preconditions.checkNotNullFromProvides(instance.jsonAdapterConsumerDetailsDto(moshi));
  }
}
