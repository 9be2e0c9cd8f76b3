/*
 * Fills the injectable fields of a CreatePropertyAlertActivity from seven providers kept since
 * construction. injectMembers first sets the view helper and delegate through the base activity's
 * injector, then assigns the five fields the activity declares itself, calling each provider's get
 * once per call. The static create method builds the same injector, and each static inject method
 * sets one field so a single dependency can be assigned without a provider. The activity fields
 * are written directly from this class, so they must stay visible within this package and cannot
 * be private.
 */
package com.cytezo.android.modules.savedsearch.presentation.ui;

import com.cytezo.android.activity.base.BaseActivityDelegate;
import com.cytezo.android.activity.base.BaseFragmentActivity_MembersInjector;
import com.cytezo.android.modules.auth.domain.AuthContext;
import com.cytezo.android.modules.savedsearch.presentation.presenter.CreateSavedSearchPresenter;
import com.cytezo.android.utils.formatter.PropertyDescriptionFormatter;
import com.cytezo.android.utils.helper.myrightmove.MyRightmoveErrorMessageHelper;
import com.cytezo.android.utils.helper.navigation.NavigationHelper;
import com.cytezo.android.utils.helper.view.ViewHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * This class injects dependencies into the fields of CreatePropertyAlertActivity.
 */
public final class CreatePropertyAlertActivity_MembersInjector implements
    MembersInjector<CreatePropertyAlertActivity> {
  /**
   * Providers are only stored here; no instance is fetched until injectMembers runs, so each
   * injection receives whatever the provider returns at that moment.
   */
  private final Provider<ViewHelper> viewHelperProvider;

  private final Provider<BaseActivityDelegate> delegateProvider;

  private final Provider<MyRightmoveErrorMessageHelper> errorMessageHelperProvider;

  /**
   * The field this fills holds CreateSavedSearchPresenter.Factory, not a presenter instance, so
   * the activity receives the factory object itself.
   */
  private final Provider<CreateSavedSearchPresenter.Factory> presenterFactoryProvider;

  private final Provider<AuthContext> authContextProvider;

  private final Provider<NavigationHelper> navigationHelperProvider;

  private final Provider<PropertyDescriptionFormatter> descriptionFormatterProvider;

  public CreatePropertyAlertActivity_MembersInjector(
      Provider<ViewHelper> viewHelperProvider,
      Provider<BaseActivityDelegate> delegateProvider,
      Provider<MyRightmoveErrorMessageHelper> errorMessageHelperProvider,
      Provider<CreateSavedSearchPresenter.Factory> presenterFactoryProvider,
      Provider<AuthContext> authContextProvider,
      Provider<NavigationHelper> navigationHelperProvider,
      Provider<PropertyDescriptionFormatter> descriptionFormatterProvider) {
    // Arguments are stored without null checks, so a null provider only fails later, when
    // injectMembers calls get on it.
    this.viewHelperProvider = viewHelperProvider;
    this.delegateProvider = delegateProvider;
    this.errorMessageHelperProvider = errorMessageHelperProvider;
    this.presenterFactoryProvider = presenterFactoryProvider;
    this.authContextProvider = authContextProvider;
    this.navigationHelperProvider = navigationHelperProvider;
    this.descriptionFormatterProvider = descriptionFormatterProvider;
  }

  @Override
  public void injectMembers(CreatePropertyAlertActivity instance) {
    // Base-class fields go first, through the base injector's static methods, so the inherited
    // part of the activity is filled before its own fields.
    BaseFragmentActivity_MembersInjector.injectViewHelper(instance, viewHelperProvider.get());
    BaseFragmentActivity_MembersInjector.injectDelegate(instance, delegateProvider.get());
    // Every get runs once per injectMembers call, so injecting two activities with one injector
    // asks each provider twice, and whether they share an instance depends on that provider's
    // binding.
    instance.errorMessageHelper = errorMessageHelperProvider.get();
    instance.presenterFactory = presenterFactoryProvider.get();
    instance.authContext = authContextProvider.get();
    instance.navigationHelper = navigationHelperProvider.get();
    instance.descriptionFormatter = descriptionFormatterProvider.get();
  }

  /**
   * Wraps the constructor with the providers in the same order; callers can use either to obtain
   * an injector.
   */
  public static MembersInjector<CreatePropertyAlertActivity> create(
      Provider<ViewHelper> viewHelperProvider,
      Provider<BaseActivityDelegate> delegateProvider,
      Provider<MyRightmoveErrorMessageHelper> errorMessageHelperProvider,
      Provider<CreateSavedSearchPresenter.Factory> presenterFactoryProvider,
      Provider<AuthContext> authContextProvider,
      Provider<NavigationHelper> navigationHelperProvider,
      Provider<PropertyDescriptionFormatter> descriptionFormatterProvider) {
    return new CreatePropertyAlertActivity_MembersInjector(
        viewHelperProvider,
        delegateProvider,
        errorMessageHelperProvider,
        presenterFactoryProvider,
        authContextProvider,
        navigationHelperProvider,
        descriptionFormatterProvider);
  }

  /**
   * Each static inject method assigns one field with no checks, in the same way injectMembers
   * above calls the base injector's static methods for the inherited fields.
   */
  public static void injectErrorMessageHelper(
      CreatePropertyAlertActivity instance,
      MyRightmoveErrorMessageHelper errorMessageHelper) {
    instance.errorMessageHelper = errorMessageHelper;
  }

  public static void injectPresenterFactory(
      CreatePropertyAlertActivity instance,
      CreateSavedSearchPresenter.Factory presenterFactory) {
    instance.presenterFactory = presenterFactory;
  }

  public static void injectAuthContext(
      CreatePropertyAlertActivity instance, AuthContext authContext) {
    instance.authContext = authContext;
  }

  public static void injectNavigationHelper(
      CreatePropertyAlertActivity instance,
      NavigationHelper navigationHelper) {
    instance.navigationHelper = navigationHelper;
  }

  /**
   * Passing null here leaves the field null, since nothing in this class guards against it.
   */
  public static void injectDescriptionFormatter(
      CreatePropertyAlertActivity instance,
      PropertyDescriptionFormatter descriptionFormatter) {
    instance.descriptionFormatter = descriptionFormatter;
  }
}
