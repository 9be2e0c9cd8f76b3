/*
 * Fills a SavedSearchFragment's two injectable fields: the view helper through
 * BaseFragment_MembersInjector and the list presenter factory directly. Unlike the activity
 * injectors, it has no delegate provider because the fragment base injector only takes a view
 * helper here.
 */
package com.cytezo.android.modules.savedsearch.presentation.ui;

import com.cytezo.android.activity.fragment.BaseFragment_MembersInjector;
import com.cytezo.android.modules.savedsearch.presentation.presenter.SavedSearchListPresenter;
import com.cytezo.android.utils.helper.view.ViewHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SavedSearchFragment_MembersInjector implements
    MembersInjector<SavedSearchFragment> {
  private final Provider<ViewHelper> viewHelperProvider;

  private final Provider<SavedSearchListPresenter.Factory> presenterFactoryProvider;

  public SavedSearchFragment_MembersInjector(
      Provider<ViewHelper> viewHelperProvider,
      Provider<SavedSearchListPresenter.Factory> presenterFactoryProvider) {
    this.viewHelperProvider = viewHelperProvider;
    this.presenterFactoryProvider = presenterFactoryProvider;
  }

  @Override
  public void injectMembers(SavedSearchFragment instance) {
    // The base fragment field is set before the fragment's own field, and each provider's get runs
    // once per call.
    BaseFragment_MembersInjector.injectViewHelper(instance, viewHelperProvider.get());
    instance.presenterFactory = presenterFactoryProvider.get();
  }

  public static MembersInjector<SavedSearchFragment> create(
      Provider<ViewHelper> viewHelperProvider,
      Provider<SavedSearchListPresenter.Factory> presenterFactoryProvider) {
    // Builds the same injector as the constructor, with the providers in the same order.
    return new SavedSearchFragment_MembersInjector(viewHelperProvider, presenterFactoryProvider);
  }

  /**
   * Assigns the field directly, with no null check.
   */
  public static void injectPresenterFactory(
      SavedSearchFragment instance, SavedSearchListPresenter.Factory presenterFactory) {
    instance.presenterFactory = presenterFactory;
  }
}
