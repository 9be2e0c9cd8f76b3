/*
 * Fills AccountPageFragment's two injected fields from Dagger providers. create stores the
 * providers, and injectMembers writes them into a fragment instance. The view-model Provider
 * itself is handed over, so the view model is built later and on demand. The consent helper is
 * fetched from its provider at injection time and stored as an instance. The static inject methods
 * write the fields directly and can also be called on their own.
 */
package com.cytezo.android.modules.myrightmove.view;

import com.cytezo.android.modules.myrightmove.presentation.AccountPageViewModel;
import com.cytezo.dataconsent.presentation.DataConsentPreferenceCenterHelper;

import dagger.MembersInjector;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class AccountPageFragment_MembersInjector implements MembersInjector<AccountPageFragment> {
  private final Provider<AccountPageViewModel> viewModelProvider;

  private final Provider<DataConsentPreferenceCenterHelper> dataConsentPreferenceCenterHelperProvider;

  private AccountPageFragment_MembersInjector(Provider<AccountPageViewModel> viewModelProvider,
      Provider<DataConsentPreferenceCenterHelper> dataConsentPreferenceCenterHelperProvider) {
    this.viewModelProvider = viewModelProvider;
    this.dataConsentPreferenceCenterHelperProvider = dataConsentPreferenceCenterHelperProvider;
  }

  public static MembersInjector<AccountPageFragment> create(
      Provider<AccountPageViewModel> viewModelProvider,
      Provider<DataConsentPreferenceCenterHelper> dataConsentPreferenceCenterHelperProvider) {
    return new AccountPageFragment_MembersInjector(viewModelProvider, dataConsentPreferenceCenterHelperProvider);
  }

  @Override
  public void injectMembers(AccountPageFragment instance) {
    // Passing the stored dagger.internal.Provider where javax.inject.Provider is expected compiles
    // because the former extends the latter.
    injectViewModelProvider(instance, viewModelProvider);
    injectDataConsentPreferenceCenterHelper(instance, dataConsentPreferenceCenterHelperProvider.get());
  }

  public static void injectViewModelProvider(AccountPageFragment instance,
      javax.inject.Provider<AccountPageViewModel> viewModelProvider) {
    instance.viewModelProvider = viewModelProvider;
  }

  public static void injectDataConsentPreferenceCenterHelper(AccountPageFragment instance,
      DataConsentPreferenceCenterHelper dataConsentPreferenceCenterHelper) {
    instance.dataConsentPreferenceCenterHelper = dataConsentPreferenceCenterHelper;
  }
}
