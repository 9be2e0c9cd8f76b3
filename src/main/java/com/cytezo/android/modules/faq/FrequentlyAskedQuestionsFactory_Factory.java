/*
 * Supplies FrequentlyAskedQuestionsFactory through the Factory interface. It resolves the
 * AssetHelper and ObjectMapper providers each time a factory is requested.
 */
package com.cytezo.android.modules.faq;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.cytezo.android.utils.helper.asset.AssetHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FrequentlyAskedQuestionsFactory_Factory implements Factory<FrequentlyAskedQuestionsFactory> {
  private final Provider<AssetHelper> assetHelperProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  public FrequentlyAskedQuestionsFactory_Factory(Provider<AssetHelper> assetHelperProvider,
      Provider<ObjectMapper> objectMapperProvider) {
    this.assetHelperProvider = assetHelperProvider;
    this.objectMapperProvider = objectMapperProvider;
  }

  @Override
  public FrequentlyAskedQuestionsFactory get() {
    return newInstance(assetHelperProvider.get(), objectMapperProvider.get());
  }

  /**
   * Static counterpart of the constructor. It only stores the two providers.
   */
  public static FrequentlyAskedQuestionsFactory_Factory create(
      Provider<AssetHelper> assetHelperProvider, Provider<ObjectMapper> objectMapperProvider) {
    return new FrequentlyAskedQuestionsFactory_Factory(assetHelperProvider, objectMapperProvider);
  }

  /**
   * Builds the factory from already-resolved values. get routes through here.
   */
  public static FrequentlyAskedQuestionsFactory newInstance(AssetHelper assetHelper,
      ObjectMapper objectMapper) {
    return new FrequentlyAskedQuestionsFactory(assetHelper, objectMapper);
  }
}
