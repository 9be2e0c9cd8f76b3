/*
 * Fills the injectable fields of a HomepageActivity after the object exists, because Android
 * creates activities itself rather than through a constructor the graph calls. injectMembers first
 * hands the two base-class fields (view helper and delegate) to
 * BaseFragmentActivity_MembersInjector. It then sets five HomepageActivity fields through the
 * static inject methods, resolving each provider at that moment. The static setters write straight
 * to the fields, so those fields must be non-private and reachable from this package.
 */
package com.cytezo.android.modules.home.presentation.ui;

import com.cytezo.android.activity.base.BaseActivityDelegate;
import com.cytezo.android.activity.base.BaseFragmentActivity_MembersInjector;
import com.cytezo.android.arch.LocalStore;
import com.cytezo.android.modules.apprating.presentation.InAppReviewHandler;
import com.cytezo.android.modules.auth.domain.AuthContext;
import com.cytezo.android.modules.home.presentation.HomepagePresenter;
import com.cytezo.utility.share.ShareHelper;
import com.cytezo.android.utils.helper.view.ViewHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomepageActivity_MembersInjector implements MembersInjector<HomepageActivity> {
  private final Provider<ViewHelper> viewHelperProvider;

  private final Provider<BaseActivityDelegate> delegateProvider;

  private final Provider<AuthContext> authContextProvider;

  private final Provider<ShareHelper> shareHelperProvider;

  private final Provider<LocalStore> localStoreProvider;

  private final Provider<HomepagePresenter.Factory> presenterFactoryProvider;

  private final Provider<InAppReviewHandler.Factory> inAppReviewHandlerFactoryProvider;

  public HomepageActivity_MembersInjector(Provider<ViewHelper> viewHelperProvider,
      Provider<BaseActivityDelegate> delegateProvider, Provider<AuthContext> authContextProvider,
      Provider<ShareHelper> shareHelperProvider, Provider<LocalStore> localStoreProvider,
      Provider<HomepagePresenter.Factory> presenterFactoryProvider,
      Provider<InAppReviewHandler.Factory> inAppReviewHandlerFactoryProvider) {
    this.viewHelperProvider = viewHelperProvider;
    this.delegateProvider = delegateProvider;
    this.authContextProvider = authContextProvider;
    this.shareHelperProvider = shareHelperProvider;
    this.localStoreProvider = localStoreProvider;
    this.presenterFactoryProvider = presenterFactoryProvider;
    this.inAppReviewHandlerFactoryProvider = inAppReviewHandlerFactoryProvider;
  }

  public static MembersInjector<HomepageActivity> create(Provider<ViewHelper> viewHelperProvider,
      Provider<BaseActivityDelegate> delegateProvider, Provider<AuthContext> authContextProvider,
      Provider<ShareHelper> shareHelperProvider, Provider<LocalStore> localStoreProvider,
      Provider<HomepagePresenter.Factory> presenterFactoryProvider,
      Provider<InAppReviewHandler.Factory> inAppReviewHandlerFactoryProvider) {
    return new HomepageActivity_MembersInjector(viewHelperProvider, delegateProvider, authContextProvider, shareHelperProvider, localStoreProvider, presenterFactoryProvider, inAppReviewHandlerFactoryProvider);
  }

  /**
   * Each provider is queried once per call. Calling injectMembers again on the same activity
   * overwrites every field with whatever the providers return then.
   */
  @Override
  public void injectMembers(HomepageActivity instance) {
    // Base-class fields are set before the subclass's own, so the parent's dependencies are
    // already in place when HomepageActivity's fields are assigned.
    BaseFragmentActivity_MembersInjector.injectViewHelper(instance, viewHelperProvider.get());
    BaseFragmentActivity_MembersInjector.injectDelegate(instance, delegateProvider.get());
    injectAuthContext(instance, authContextProvider.get());
    injectShareHelper(instance, shareHelperProvider.get());
    injectLocalStore(instance, localStoreProvider.get());
    // A presenter factory is injected, not a presenter. The activity has to call create(view,
    // whatsNewDescription) itself once it has a view and the text, because the graph cannot supply
    // either value.
    injectPresenterFactory(instance, presenterFactoryProvider.get());
    // This is likewise a factory, so the activity decides when to build its InAppReviewHandler.
    injectInAppReviewHandlerFactory(instance, inAppReviewHandlerFactoryProvider.get());
  }

  /**
   * The static setters let other injectors set a single field without building this class, in the
   * same way this class uses BaseFragmentActivity_MembersInjector. Each setter simply assigns, so
   * calling it twice keeps the last value.
   */
  public static void injectAuthContext(HomepageActivity instance, AuthContext authContext) {
    instance.authContext = authContext;
  }

  public static void injectShareHelper(HomepageActivity instance, ShareHelper shareHelper) {
    instance.shareHelper = shareHelper;
  }

  public static void injectLocalStore(HomepageActivity instance, LocalStore localStore) {
    instance.localStore = localStore;
  }

  public static void injectPresenterFactory(HomepageActivity instance,
      HomepagePresenter.Factory presenterFactory) {
    instance.presenterFactory = presenterFactory;
  }

  public static void injectInAppReviewHandlerFactory(HomepageActivity instance,
      InAppReviewHandler.Factory inAppReviewHandlerFactory) {
    instance.inAppReviewHandlerFactory = inAppReviewHandlerFactory;
  }
}
