/*
 * Fills the injected fields of a WhatsNewActivity. It sets the view helper and base activity
 * delegate that the activity inherits from BaseFragmentActivity, then the activity's own presenter
 * factory. injectMembers pulls each value from its provider when called and assigns it, so it must
 * run before the activity reads any of these fields. The three providers are fixed at
 * construction.
 */
package com.cytezo.android.modules.whatsnew.presentation.ui;

import com.cytezo.android.activity.base.BaseActivityDelegate;
import com.cytezo.android.activity.base.BaseFragmentActivity_MembersInjector;
import com.cytezo.android.modules.whatsnew.presentation.WhatsNewPresenter;
import com.cytezo.android.utils.helper.view.ViewHelper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WhatsNewActivity_MembersInjector implements MembersInjector<WhatsNewActivity> {
  private final Provider<ViewHelper> viewHelperProvider;

  private final Provider<BaseActivityDelegate> delegateProvider;

  private final Provider<WhatsNewPresenter.Factory> presenterFactoryProvider;

  public WhatsNewActivity_MembersInjector(Provider<ViewHelper> viewHelperProvider,
      Provider<BaseActivityDelegate> delegateProvider,
      Provider<WhatsNewPresenter.Factory> presenterFactoryProvider) {
    this.viewHelperProvider = viewHelperProvider;
    this.delegateProvider = delegateProvider;
    this.presenterFactoryProvider = presenterFactoryProvider;
  }

  public static MembersInjector<WhatsNewActivity> create(Provider<ViewHelper> viewHelperProvider,
      Provider<BaseActivityDelegate> delegateProvider,
      Provider<WhatsNewPresenter.Factory> presenterFactoryProvider) {
    return new WhatsNewActivity_MembersInjector(viewHelperProvider, delegateProvider, presenterFactoryProvider);
  }

  @Override
  public void injectMembers(WhatsNewActivity instance) {
    // Inherited fields are assigned through BaseFragmentActivity_MembersInjector's static helpers,
    // before the activity's own field is set.
    BaseFragmentActivity_MembersInjector.injectViewHelper(instance, viewHelperProvider.get());
    BaseFragmentActivity_MembersInjector.injectDelegate(instance, delegateProvider.get());
    injectPresenterFactory(instance, presenterFactoryProvider.get());
  }

  // Records the fully qualified name of the field this method writes.
  @InjectedFieldSignature("com.cytezo.android.modules.whatsnew.presentation.ui.WhatsNewActivity.presenterFactory")
  public static void injectPresenterFactory(WhatsNewActivity instance,
      WhatsNewPresenter.Factory presenterFactory) {
    // This is a plain field assignment, so presenterFactory must not be private, and it must be
    // visible from this package.
    instance.presenterFactory = presenterFactory;
  }
}
