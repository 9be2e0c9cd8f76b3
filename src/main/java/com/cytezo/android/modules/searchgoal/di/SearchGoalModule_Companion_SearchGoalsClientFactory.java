/*
 * Dagger factory for SearchGoalApi. Each get resolves a Retrofit from the provider and builds the
 * interface through SearchGoalModule's companion function. The static searchGoalsClient runs the
 * same step for a Retrofit given directly, and it rejects a null result with
 * checkNotNullFromProvides.
 */
package com.cytezo.android.modules.searchgoal.di;

import com.cytezo.android.modules.searchgoal.data.SearchGoalApi;
import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchGoalModule_Companion_SearchGoalsClientFactory implements Factory<SearchGoalApi> {
  // Read anew on every get, so each call can see a different Retrofit.
  private final Provider<Retrofit> retrofitProvider;

  private SearchGoalModule_Companion_SearchGoalsClientFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SearchGoalApi get() {
    return searchGoalsClient(retrofitProvider.get());
  }

  public static SearchGoalModule_Companion_SearchGoalsClientFactory create(Provider<Retrofit> retrofitProvider) {
    return new SearchGoalModule_Companion_SearchGoalsClientFactory(retrofitProvider);
  }

  public static SearchGoalApi searchGoalsClient(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(SearchGoalModule.Companion.searchGoalsClient(retrofit));
  }
}
