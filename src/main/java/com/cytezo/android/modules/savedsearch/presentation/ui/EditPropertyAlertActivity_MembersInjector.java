/*
 * Fills the injectable fields of an EditPropertyAlertActivity from five stored providers.
 * injectMembers sets the view helper and delegate through the base activity's injector, then
 * assigns the local store, presenter factory and description formatter that the activity declares.
 * create wraps the constructor, and the static inject methods each set one of the activity's own
 * fields directly, so those fields must not be private.
 */
package com.cytezo.android.modules.savedsearch.presentation.ui;

import com.cytezo.android.activity.base.BaseActivityDelegate;
import com.cytezo.android.activity.base.BaseFragmentActivity_MembersInjector;
import com.cytezo.android.arch.LocalStore;
import com.cytezo.android.modules.savedsearch.presentation.presenter.EditSavedSearchPresenter;
import com.cytezo.android.utils.formatter.PropertyDescriptionFormatter;
import com.cytezo.android.utils.helper.view.ViewHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditPropertyAlertActivity_MembersInjector implements
    MembersInjector<EditPropertyAlertActivity> {
  private final Provider<ViewHelper> viewHelperProvider;

  private final Provider<BaseActivityDelegate> delegateProvider;

  /**
   * Among the activity injectors in this package, only this one fills a LocalStore field.
   */
  private final Provider<LocalStore> localStoreProvider;

  private final Provider<EditSavedSearchPresenter.Factory> presenterFactoryProvider;

  private final Provider<PropertyDescriptionFormatter> descriptionFormatterProvider;

  public EditPropertyAlertActivity_MembersInjector(
      Provider<ViewHelper> viewHelperProvider,
      Provider<BaseActivityDelegate> delegateProvider,
      Provider<LocalStore> localStoreProvider,
      Provider<EditSavedSearchPresenter.Factory> presenterFactoryProvider,
      Provider<PropertyDescriptionFormatter> descriptionFormatterProvider) {
    // Providers are stored as given, with no null checks; a null one fails only when injectMembers
    // calls get.
    this.viewHelperProvider = viewHelperProvider;
    this.delegateProvider = delegateProvider;
    this.localStoreProvider = localStoreProvider;
    this.presenterFactoryProvider = presenterFactoryProvider;
    this.descriptionFormatterProvider = descriptionFormatterProvider;
  }

  @Override
  public void injectMembers(EditPropertyAlertActivity instance) {
    // Inherited fields are filled first, then the activity's own, keeping the same order as the
    // other activity injectors.
    BaseFragmentActivity_MembersInjector.injectViewHelper(instance, viewHelperProvider.get());
    BaseFragmentActivity_MembersInjector.injectDelegate(instance, delegateProvider.get());
    // None of these three assignments reads another field, so their order among themselves has no
    // effect on the result.
    instance.localStore = localStoreProvider.get();
    instance.presenterFactory = presenterFactoryProvider.get();
    instance.descriptionFormatter = descriptionFormatterProvider.get();
  }

  public static MembersInjector<EditPropertyAlertActivity> create(
      Provider<ViewHelper> viewHelperProvider,
      Provider<BaseActivityDelegate> delegateProvider,
      Provider<LocalStore> localStoreProvider,
      Provider<EditSavedSearchPresenter.Factory> presenterFactoryProvider,
      Provider<PropertyDescriptionFormatter> descriptionFormatterProvider) {
    // Argument order here matches the constructor's; create is simply a static way to build the
    // injector.
    return new EditPropertyAlertActivity_MembersInjector(
        viewHelperProvider,
        delegateProvider,
        localStoreProvider,
        presenterFactoryProvider,
        descriptionFormatterProvider);
  }

  /**
   * Sets only localStore; the other fields remain as they were, so a caller using these methods
   * must set each field it needs.
   */
  public static void injectLocalStore(
      EditPropertyAlertActivity instance, LocalStore localStore) {
    instance.localStore = localStore;
  }

  public static void injectPresenterFactory(
      EditPropertyAlertActivity instance,
      EditSavedSearchPresenter.Factory presenterFactory) {
    instance.presenterFactory = presenterFactory;
  }

  public static void injectDescriptionFormatter(
      EditPropertyAlertActivity instance,
      PropertyDescriptionFormatter descriptionFormatter) {
    instance.descriptionFormatter = descriptionFormatter;
  }
}
