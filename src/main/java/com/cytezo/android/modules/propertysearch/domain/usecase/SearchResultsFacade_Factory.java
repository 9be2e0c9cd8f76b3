/*
 * Builds SearchResultsFacade objects from nine providers: the property search use case, the
 * sold-by-me lookup, the save, unsave and hide use cases, search metadata, a domain mapper,
 * advert-view logging and the ads use case. create() only stores the providers. get() resolves
 * each one and forwards them to newInstance, which calls the facade constructor with the same
 * positional order. Nothing is held besides the providers, so a new facade is built on each get().
 */
package com.cytezo.android.modules.propertysearch.domain.usecase;

import com.cytezo.android.modules.hideproperty.domain.usecase.HidePropertyUseCase;
import com.cytezo.android.modules.mis.domain.usecase.LogAdvertViewUseCase;
import com.cytezo.android.modules.product.soldbyme.domain.usecase.FetchSoldByMeInfoUseCase;
import com.cytezo.android.modules.savedproperty.domain.usecase.SavePropertyUseCase;
import com.cytezo.android.modules.savedproperty.domain.usecase.UnsavePropertyUseCase;
import com.cytezo.domain.search.SearchPropertiesUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SearchResultsFacade_Factory implements Factory<SearchResultsFacade> {
  /**
   * This provider is typed against the SearchPropertiesUseCase interface, so the facade receives
   * whatever implementation the graph binds to that type.
   */
  private final Provider<SearchPropertiesUseCase> propertiesUseCaseProvider;

  private final Provider<FetchSoldByMeInfoUseCase> soldByMeUseCaseProvider;

  private final Provider<SavePropertyUseCase> savePropertyUseCaseProvider;

  private final Provider<UnsavePropertyUseCase> unsavePropertyUseCaseProvider;

  private final Provider<HidePropertyUseCase> hidePropertyUseCaseProvider;

  /**
   * The metadata and domain mapper are obtained through providers like the use cases, so whether
   * the facade shares them with other consumers depends on their binding's scope.
   */
  private final Provider<SearchResultsMetaData> metaDataProvider;

  private final Provider<SearchResultsDomainMapper> domainMapperProvider;

  private final Provider<LogAdvertViewUseCase> logAdvertUseCaseProvider;

  private final Provider<SearchAdsUseCase> adsUseCaseProvider;

  /**
   * The constructor is private, so the factory is reached only through create().
   */
  private SearchResultsFacade_Factory(Provider<SearchPropertiesUseCase> propertiesUseCaseProvider,
      Provider<FetchSoldByMeInfoUseCase> soldByMeUseCaseProvider,
      Provider<SavePropertyUseCase> savePropertyUseCaseProvider,
      Provider<UnsavePropertyUseCase> unsavePropertyUseCaseProvider,
      Provider<HidePropertyUseCase> hidePropertyUseCaseProvider,
      Provider<SearchResultsMetaData> metaDataProvider,
      Provider<SearchResultsDomainMapper> domainMapperProvider,
      Provider<LogAdvertViewUseCase> logAdvertUseCaseProvider,
      Provider<SearchAdsUseCase> adsUseCaseProvider) {
    this.propertiesUseCaseProvider = propertiesUseCaseProvider;
    this.soldByMeUseCaseProvider = soldByMeUseCaseProvider;
    this.savePropertyUseCaseProvider = savePropertyUseCaseProvider;
    this.unsavePropertyUseCaseProvider = unsavePropertyUseCaseProvider;
    this.hidePropertyUseCaseProvider = hidePropertyUseCaseProvider;
    this.metaDataProvider = metaDataProvider;
    this.domainMapperProvider = domainMapperProvider;
    this.logAdvertUseCaseProvider = logAdvertUseCaseProvider;
    this.adsUseCaseProvider = adsUseCaseProvider;
  }

  @Override
  public SearchResultsFacade get() {
    // Each call resolves all nine providers before construction, evaluated left to right. A
    // provider that throws aborts creation and leaves the later ones unasked.
    return newInstance(propertiesUseCaseProvider.get(), soldByMeUseCaseProvider.get(), savePropertyUseCaseProvider.get(), unsavePropertyUseCaseProvider.get(), hidePropertyUseCaseProvider.get(), metaDataProvider.get(), domainMapperProvider.get(), logAdvertUseCaseProvider.get(), adsUseCaseProvider.get());
  }

  public static SearchResultsFacade_Factory create(
      Provider<SearchPropertiesUseCase> propertiesUseCaseProvider,
      Provider<FetchSoldByMeInfoUseCase> soldByMeUseCaseProvider,
      Provider<SavePropertyUseCase> savePropertyUseCaseProvider,
      Provider<UnsavePropertyUseCase> unsavePropertyUseCaseProvider,
      Provider<HidePropertyUseCase> hidePropertyUseCaseProvider,
      Provider<SearchResultsMetaData> metaDataProvider,
      Provider<SearchResultsDomainMapper> domainMapperProvider,
      Provider<LogAdvertViewUseCase> logAdvertUseCaseProvider,
      Provider<SearchAdsUseCase> adsUseCaseProvider) {
    return new SearchResultsFacade_Factory(propertiesUseCaseProvider, soldByMeUseCaseProvider, savePropertyUseCaseProvider, unsavePropertyUseCaseProvider, hidePropertyUseCaseProvider, metaDataProvider, domainMapperProvider, logAdvertUseCaseProvider, adsUseCaseProvider);
  }

  /**
   * This static shortcut is for callers that hold resolved dependencies. It only calls the
   * constructor, passing the arguments positionally in the order listed.
   */
  public static SearchResultsFacade newInstance(SearchPropertiesUseCase propertiesUseCase,
      FetchSoldByMeInfoUseCase soldByMeUseCase, SavePropertyUseCase savePropertyUseCase,
      UnsavePropertyUseCase unsavePropertyUseCase, HidePropertyUseCase hidePropertyUseCase,
      SearchResultsMetaData metaData, SearchResultsDomainMapper domainMapper,
      LogAdvertViewUseCase logAdvertUseCase, SearchAdsUseCase adsUseCase) {
    return new SearchResultsFacade(propertiesUseCase, soldByMeUseCase, savePropertyUseCase, unsavePropertyUseCase, hidePropertyUseCase, metaData, domainMapper, logAdvertUseCase, adsUseCase);
  }
}
