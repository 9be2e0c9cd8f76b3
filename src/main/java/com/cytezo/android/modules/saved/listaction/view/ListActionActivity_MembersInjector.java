/*
 * Fills the two injected fields of a ListActionActivity, a ShareHelper and a
 * ListActionViewModel.Factory, by writing them straight onto the instance. injectMembers resolves
 * both providers and calls the two static setters. The setters can also be called on their own
 * with values already at hand. Because the fields are assigned directly, they must be reachable
 * from this package.
 */
package com.cytezo.android.modules.saved.listaction.view;

import com.cytezo.android.modules.saved.listaction.presentation.ListActionViewModel;
import com.cytezo.utility.share.ShareHelper;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class ListActionActivity_MembersInjector implements MembersInjector<ListActionActivity> {
  private final Provider<ShareHelper> shareHelperProvider;

  private final Provider<ListActionViewModel.Factory> viewModelFactoryProvider;

  private ListActionActivity_MembersInjector(Provider<ShareHelper> shareHelperProvider,
      Provider<ListActionViewModel.Factory> viewModelFactoryProvider) {
    this.shareHelperProvider = shareHelperProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Both providers are resolved on each call, so injecting a recreated activity asks them again
   * rather than reusing earlier values.
   */
  @Override
  public void injectMembers(ListActionActivity instance) {
    // The two writes touch separate fields, so their order has no effect on the result.
    injectShareHelper(instance, shareHelperProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static MembersInjector<ListActionActivity> create(
      Provider<ShareHelper> shareHelperProvider,
      Provider<ListActionViewModel.Factory> viewModelFactoryProvider) {
    return new ListActionActivity_MembersInjector(shareHelperProvider, viewModelFactoryProvider);
  }

  public static void injectShareHelper(ListActionActivity instance, ShareHelper shareHelper) {
    instance.shareHelper = shareHelper;
  }

  public static void injectViewModelFactory(ListActionActivity instance,
      ListActionViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
