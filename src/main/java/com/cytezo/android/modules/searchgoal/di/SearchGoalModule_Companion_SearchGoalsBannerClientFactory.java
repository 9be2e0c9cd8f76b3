/*
 * Dagger factory for SearchGoalsBannerApi. get asks the Retrofit provider for an instance on every
 * call and passes it to the module's companion function. The static searchGoalsBannerClient also
 * builds the API straight from a given Retrofit. checkNotNullFromProvides throws if that function
 * hands back null, so a null never reaches an injection site.
 */
package com.cytezo.android.modules.searchgoal.di;

import com.cytezo.android.modules.searchgoal.data.SearchGoalsBannerApi;
import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchGoalModule_Companion_SearchGoalsBannerClientFactory implements Factory<SearchGoalsBannerApi> {
  // Resolved lazily, once per get call, not when the factory is created.
  private final Provider<Retrofit> retrofitProvider;

  private SearchGoalModule_Companion_SearchGoalsBannerClientFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SearchGoalsBannerApi get() {
    return searchGoalsBannerClient(retrofitProvider.get());
  }

  public static SearchGoalModule_Companion_SearchGoalsBannerClientFactory create(Provider<Retrofit> retrofitProvider) {
    return new SearchGoalModule_Companion_SearchGoalsBannerClientFactory(retrofitProvider);
  }

  public static SearchGoalsBannerApi searchGoalsBannerClient(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(SearchGoalModule.Companion.searchGoalsBannerClient(retrofit));
  }
}
