/*
 * Sets the shareHelper and presenterFactory fields of an existing AboutActivity from two
 * providers, fetching a value from each on every injectMembers call. The fields are assigned
 * directly, so they must be visible from this package. They stay unset until injectMembers runs,
 * so the activity must not read them before that.
 */
package com.cytezo.android.modules.about.ui;

import com.cytezo.android.modules.about.presentation.AboutPresenter;
import com.cytezo.utility.share.ShareHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AboutActivity_MembersInjector implements MembersInjector<AboutActivity> {
  private final Provider<ShareHelper> shareHelperProvider;

  private final Provider<AboutPresenter.Factory> presenterFactoryProvider;

  public AboutActivity_MembersInjector(Provider<ShareHelper> shareHelperProvider,
      Provider<AboutPresenter.Factory> presenterFactoryProvider) {
    this.shareHelperProvider = shareHelperProvider;
    this.presenterFactoryProvider = presenterFactoryProvider;
  }

  public static MembersInjector<AboutActivity> create(Provider<ShareHelper> shareHelperProvider,
      Provider<AboutPresenter.Factory> presenterFactoryProvider) {
    return new AboutActivity_MembersInjector(shareHelperProvider, presenterFactoryProvider);
  }

  @Override
  public void injectMembers(AboutActivity instance) {
    // The share helper is set before the presenter factory, but neither assignment depends on the
    // other.
    injectShareHelper(instance, shareHelperProvider.get());
    injectPresenterFactory(instance, presenterFactoryProvider.get());
  }

  public static void injectShareHelper(AboutActivity instance, ShareHelper shareHelper) {
    instance.shareHelper = shareHelper;
  }

  public static void injectPresenterFactory(AboutActivity instance,
      AboutPresenter.Factory presenterFactory) {
    instance.presenterFactory = presenterFactory;
  }
}
