/*
 * Creates PhoneLeadEnquiryUiModel objects from a mix of caller-supplied and graph-supplied inputs.
 * The property, coroutine scope and two callbacks come in on each call to get; one callback
 * receives active snackbar states and the other receives navigation inputs. The enquiry phone-call
 * banner use case, auth context, sign-in launcher, string resolver and banner tracker come from
 * the five providers stored by create. With these runtime arguments there is no no-argument get,
 * so the class does not implement Dagger's Factory and is used through
 * PhoneLeadEnquiryUiModel_Factory_Impl.
 */
package com.cytezo.android.modules.property.presentation.uimodel.phonelead;

import com.cytezo.android.modules.property.domain.track.EnquiryPhoneCallBannerTracker;
import com.cytezo.android.modules.property.presentation.uimodel.navigationsection.NavigationContract;
import com.cytezo.domain.auth.AuthContext;
import com.cytezo.domain.property.Property;
import com.cytezo.enquiries.domain.EnquiryPhoneCallBannerUseCase;
import com.cytezo.routes.account.SignInLauncher;
import com.cytezo.ui.snackbar.SnackbarUi;
import com.cytezo.utility.android.StringResolver;
import com.cytezo.utility.coroutine.UiModelCoroutineScope;

import dagger.internal.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PhoneLeadEnquiryUiModel_Factory {
  // Each of the five provider fields is read only in get, once per call.
  private final Provider<EnquiryPhoneCallBannerUseCase> enquiryPhoneCallBannerProvider;

  private final Provider<AuthContext> authContextProvider;

  private final Provider<SignInLauncher> signInLauncherProvider;

  private final Provider<StringResolver> stringResolverProvider;

  private final Provider<EnquiryPhoneCallBannerTracker> trackerProvider;

  private PhoneLeadEnquiryUiModel_Factory(
      Provider<EnquiryPhoneCallBannerUseCase> enquiryPhoneCallBannerProvider,
      Provider<AuthContext> authContextProvider,
      Provider<SignInLauncher> signInLauncherProvider,
      Provider<StringResolver> stringResolverProvider,
      Provider<EnquiryPhoneCallBannerTracker> trackerProvider) {
    this.enquiryPhoneCallBannerProvider = enquiryPhoneCallBannerProvider;
    this.authContextProvider = authContextProvider;
    this.signInLauncherProvider = signInLauncherProvider;
    this.stringResolverProvider = stringResolverProvider;
    this.trackerProvider = trackerProvider;
  }

  public PhoneLeadEnquiryUiModel get(Property property, UiModelCoroutineScope scope,
      Function1<? super SnackbarUi.Active, Unit> onSnackbar,
      Function1<? super NavigationContract.Input, Unit> onNavigationInput) {
    // Caller arguments come first, and the five providers are resolved after them in field order,
    // matching newInstance's parameter list. Unlike in the note factory, the sign-in launcher is
    // resolved to an instance here rather than passed on as a provider.
    return newInstance(property, scope, onSnackbar, onNavigationInput, enquiryPhoneCallBannerProvider.get(), authContextProvider.get(), signInLauncherProvider.get(), stringResolverProvider.get(), trackerProvider.get());
  }

  public static PhoneLeadEnquiryUiModel_Factory create(
      Provider<EnquiryPhoneCallBannerUseCase> enquiryPhoneCallBannerProvider,
      Provider<AuthContext> authContextProvider, Provider<SignInLauncher> signInLauncherProvider,
      Provider<StringResolver> stringResolverProvider,
      Provider<EnquiryPhoneCallBannerTracker> trackerProvider) {
    return new PhoneLeadEnquiryUiModel_Factory(enquiryPhoneCallBannerProvider, authContextProvider, signInLauncherProvider, stringResolverProvider, trackerProvider);
  }

  // Static path that takes all nine values directly and passes them to the model constructor in
  // the same order.
  public static PhoneLeadEnquiryUiModel newInstance(Property property, UiModelCoroutineScope scope,
      Function1<? super SnackbarUi.Active, Unit> onSnackbar,
      Function1<? super NavigationContract.Input, Unit> onNavigationInput,
      EnquiryPhoneCallBannerUseCase enquiryPhoneCallBannerUseCase, AuthContext authContext,
      SignInLauncher signInLauncher, StringResolver stringResolver,
      EnquiryPhoneCallBannerTracker tracker) {
    return new PhoneLeadEnquiryUiModel(property, scope, onSnackbar, onNavigationInput, enquiryPhoneCallBannerUseCase, authContext, signInLauncher, stringResolver, tracker);
  }
}
