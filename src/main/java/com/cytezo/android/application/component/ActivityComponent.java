/*
 * Declares one inject method for every activity, fragment, view holder and UI component that
 * receives dependencies at this level. The overloads differ only by parameter type, so Java picks
 * one by the argument's compile-time type. For example, PropertyMapPinActivity passes this and
 * reaches the PropertyMapPinActivity overload, not the MapPinActivity one, even though it is also
 * a MapPinActivity. A class without its own overload resolves to the closest listed supertype, or
 * fails to compile if none is listed. Every parameter is @NonNull, so callers must never pass
 * null.
 */
package com.cytezo.android.application.component;

import androidx.annotation.NonNull;

import com.cytezo.android.activity.DevSettingsActivity;
import com.cytezo.android.activity.FrequentlyAskedQuestionsActivity;
import com.cytezo.android.activity.QuestionAndAnswerActivity;
import com.cytezo.android.activity.adapter.faq.FrequentlyAskedQuestionsFooterViewHolder;
import com.cytezo.android.activity.adapter.faq.FrequentlyAskedQuestionsViewHolder;
import com.cytezo.android.activity.branch.BranchDescriptionActivity;
import com.cytezo.android.activity.branch.LocalHomepageBillboardActivity;
import com.cytezo.android.activity.fragment.localhomepage.LocalHomepageFragment;
import com.cytezo.android.activity.fragment.search.SearchButtonsFragment;
import com.cytezo.android.activity.property.maps.MapPinActivity;
import com.cytezo.android.activity.property.maps.PropertyMapPinActivity;
import com.cytezo.android.activity.property.photo.PhotoCaptionFragment;
import com.cytezo.android.activity.property.photo.PhotoViewFragment;
import com.cytezo.android.activity.property.photo.ZoomablePhotoViewerActivity;
import com.cytezo.android.activity.property.streetview.StreetViewActivity;
import com.cytezo.android.activity.user.myrightmove.MyRightmoveActivity;
import com.cytezo.android.activity.webview.WebViewActivity;
import com.cytezo.android.activity.webview.WebViewGalleryActivity;
import com.cytezo.android.activity.webview.fragment.WebViewFragment;
import com.cytezo.android.modules.about.ui.AboutActivity;
import com.cytezo.android.modules.address.ui.AddressComponent;
import com.cytezo.android.modules.appointmentbooking.ui.AppointmentBookingConfirmationActivity;
import com.cytezo.android.modules.appointmentbooking.ui.AppointmentBookingScreen1Activity;
import com.cytezo.android.modules.appointmentbooking.ui.AppointmentBookingScreen2Activity;
import com.cytezo.android.modules.appointmentbooking.ui.AppointmentBookingScreen3Activity;
import com.cytezo.android.modules.branch.presentation.BranchDetailsActivity;
import com.cytezo.android.modules.brochure.ui.BrochureComponent;
import com.cytezo.android.modules.email.ui.BranchEnquiryActivity;
import com.cytezo.android.modules.email.ui.BrochureEnquiryActivity;
import com.cytezo.android.modules.email.ui.PropertyEnquiryActivity;
import com.cytezo.android.modules.home.presentation.ui.HomepageActivity;
import com.cytezo.android.modules.localvaluationalert.ui.PropertyValuationAgentActivity;
import com.cytezo.android.modules.localvaluationalert.ui.PropertyValuationEnquiryActivity;
import com.cytezo.android.modules.localvaluationalert.ui.PropertyValuationPostcodeActivity;
import com.cytezo.android.modules.localvaluationalert.ui.adapter.PropertyValuationAgentAdapter;
import com.cytezo.android.modules.map.view.MapActivity;
import com.cytezo.android.modules.mortagecalculator.presentation.MortgageCalculatorComponent;
import com.cytezo.android.modules.onboarding.view.OnBoardingActivity;
import com.cytezo.android.modules.onboarding.view.OnBoardingDialog;
import com.cytezo.android.modules.permissions.ui.ConfirmConsentActivity;
import com.cytezo.android.modules.permissions.ui.ContactPreferencesActivity;
import com.cytezo.android.modules.product.soldbyme.ui.SoldByMeAgentComponent;
import com.cytezo.android.modules.product.soldbyme.ui.SoldByMeCardComponent;
import com.cytezo.android.modules.product.soldbyme.ui.SoldByMePropertyComponent;
import com.cytezo.android.modules.property.ui.PropertyDetailsActivity;
import com.cytezo.android.modules.property.ui.PropertyDetailsDescriptionActivity;
import com.cytezo.android.modules.propertynote.view.PropertyNoteActivity;
import com.cytezo.android.modules.propertysearch.presentation.ui.activity.MapPropertySearchActivity;
import com.cytezo.android.modules.propertysearch.presentation.ui.activity.PropertySearchCriteriaActivity;
import com.cytezo.android.modules.propertysearch.presentation.ui.activity.PropertySearchResultsActivity;
import com.cytezo.android.modules.propertysearch.presentation.ui.fragments.LocationSearchListFragment;
import com.cytezo.android.modules.propertysearch.presentation.ui.fragments.PropertySearchFiltersFragment;
import com.cytezo.android.modules.propertysearch.view.viewholder.FeaturedCustomerViewHolder;
import com.cytezo.android.modules.savedproperty.view.SavedPropertiesActivity;
import com.cytezo.android.modules.savedsearch.presentation.ui.CreatePropertyAlertActivity;
import com.cytezo.android.modules.savedsearch.presentation.ui.EditPropertyAlertActivity;
import com.cytezo.android.modules.savedsearch.presentation.ui.SavedSearchFragment;
import com.cytezo.android.modules.savedsearch.presentation.ui.SavedSearchViewActivity;
import com.cytezo.android.modules.splash.SplashPageActivity;
import com.cytezo.android.modules.user.ui.activity.ChangePasswordActivity;
import com.cytezo.android.modules.user.ui.activity.CreateAccountActivity;
import com.cytezo.android.modules.user.ui.activity.ForgotPasswordActivity;
import com.cytezo.android.modules.user.ui.activity.SignInActivity;
import com.cytezo.android.modules.webview.BrochureWebViewActivity;
import com.cytezo.android.modules.whatsnew.presentation.ui.WhatsNewActivity;

@SingletonPerActivity
public interface ActivityComponent {
  /**
   * These three screens use separate overloads and share no parameter type, so adding a screen
   * means adding a line here.
   */
  void inject(@NonNull DevSettingsActivity activity);
  void inject(@NonNull FrequentlyAskedQuestionsActivity activity);
  void inject(@NonNull QuestionAndAnswerActivity activity);

  /**
   * View holders have their own overloads, so whoever creates a holder needs access to this
   * component to inject it.
   */
  void inject(@NonNull FrequentlyAskedQuestionsFooterViewHolder frequentlyAskedQuestionsFooterViewHolder);
  void inject(@NonNull FrequentlyAskedQuestionsViewHolder frequentlyAskedQuestionsViewHolder);

  void inject(@NonNull BranchDescriptionActivity activity);
  void inject(@NonNull LocalHomepageBillboardActivity activity);
  /**
   * Fragments share this interface with activities, and the parameter type alone tells the
   * overloads apart.
   */
  void inject(@NonNull LocalHomepageFragment fragment);
  void inject(@NonNull SearchButtonsFragment searchButtonsFragment);

  /**
   * Both the base map pin activity and its subclass are listed. A plain MapPinActivity resolves
   * here. A PropertyMapPinActivity passed with its own type resolves to the next overload, and
   * would land here only through a reference typed as MapPinActivity.
   */
  void inject(@NonNull MapPinActivity activity);
  /**
   * Called from PropertyMapPinActivity.inject with this.
   */
  void inject(@NonNull PropertyMapPinActivity activity);

  void inject(@NonNull PhotoCaptionFragment photoCaptionFragment);
  void inject(@NonNull PhotoViewFragment photoViewFragment);
  void inject(@NonNull ZoomablePhotoViewerActivity zoomablePhotoViewerActivity);
  void inject(@NonNull StreetViewActivity streetViewActivity);

  /**
   * MyRightmoveActivity_MembersInjector fills this type's presenterFactory field.
   */
  void inject(@NonNull MyRightmoveActivity myRightmoveActivity);

  void inject(@NonNull WebViewActivity activity);
  void inject(@NonNull WebViewGalleryActivity activity);
  void inject(@NonNull WebViewFragment fragment);

  void inject(@NonNull AboutActivity aboutActivity);
  /**
   * Types named as components, such as AddressComponent, are accepted just like activities.
   * Nothing in the signature limits inject to Android classes.
   */
  void inject(@NonNull AddressComponent addressComponent);
  /**
   * Parameter names vary and play no part in overload selection. Only the declared type counts,
   * which keeps the four appointment booking overloads distinct.
   */
  void inject(@NonNull AppointmentBookingConfirmationActivity appointmentBookingActivity);
  void inject(@NonNull AppointmentBookingScreen1Activity appointmentBookingActivity);
  void inject(@NonNull AppointmentBookingScreen2Activity appointmentBookingActivity);
  void inject(@NonNull AppointmentBookingScreen3Activity appointmentBookingActivity);
  void inject(@NonNull BranchDetailsActivity branchDetailsActivity);
  void inject(@NonNull BrochureComponent brochureComponent);
  void inject(@NonNull BranchEnquiryActivity branchEnquiryActivity);
  void inject(@NonNull BrochureEnquiryActivity brochureEnquiryActivity);
  void inject(@NonNull PropertyEnquiryActivity propertyEnquiryActivity);
  void inject(@NonNull HomepageActivity homepageActivity);
  void inject(@NonNull PropertyValuationAgentActivity propertyValuationAgentActivity);
  void inject(@NonNull PropertyValuationEnquiryActivity propertyValuationEnquiryActivity);
  void inject(@NonNull PropertyValuationPostcodeActivity propertyValuationPostcodeActivity);

  /**
   * The parameter is a nested class of PropertyValuationAgentAdapter, so callers name it through
   * the adapter: PropertyValuationAgentAdapter.PropertyValuationAgentViewHolder.
   */
  void inject(@NonNull PropertyValuationAgentAdapter.PropertyValuationAgentViewHolder propertyValuationAgentViewHolder);
  void inject(@NonNull MapActivity mapActivity);
  void inject(@NonNull MortgageCalculatorComponent mortgageCalculatorComponent);
  void inject(@NonNull OnBoardingActivity onBoardingActivity);
  /**
   * OnBoardingDialog and OnBoardingActivity are separate parameter types here, so each one is
   * injected by its own call.
   */
  void inject(@NonNull OnBoardingDialog onBoardingDialog);
  void inject(@NonNull ConfirmConsentActivity confirmConsentActivity);
  void inject(@NonNull ContactPreferencesActivity contactPreferencesActivity);
  /**
   * The three SoldByMe components share a prefix but not an overload, so each is passed with its
   * own type.
   */
  void inject(@NonNull SoldByMeAgentComponent soldByMeAgentComponent);
  void inject(@NonNull SoldByMeCardComponent soldByMeCardComponent);
  void inject(@NonNull SoldByMePropertyComponent soldByMePropertyComponent);
  void inject(@NonNull PropertyDetailsActivity propertyDetailCollapsingToolbarActivity);
  void inject(@NonNull PropertyDetailsDescriptionActivity propertyDetailsDescriptionActivity);
  void inject(@NonNull PropertyNoteActivity propertyNoteActivity);
  /**
   * The search activities, fragments and view holder below follow the same one-type-per-overload
   * pattern. A new search screen needs its own line here before it can call inject with itself.
   */
  void inject(@NonNull MapPropertySearchActivity mapPropertySearchActivity);
  void inject(@NonNull PropertySearchCriteriaActivity propertySearchCriteriaActivity);
  void inject(@NonNull PropertySearchResultsActivity propertySearchResultsActivity);
  void inject(@NonNull LocationSearchListFragment locationSearchListFragment);
  void inject(@NonNull PropertySearchFiltersFragment propertyFiltersFragment);
  void inject(@NonNull FeaturedCustomerViewHolder featuredCustomerViewHolder);
  void inject(@NonNull SavedPropertiesActivity savedPropertiesActivity);
  /**
   * Creating and editing a property alert are separate activities, each with its own overload.
   */
  void inject(@NonNull CreatePropertyAlertActivity createPropertyAlertActivity);
  void inject(@NonNull EditPropertyAlertActivity editPropertyAlertActivity);
  void inject(@NonNull SavedSearchFragment savedSearchFragment);
  void inject(@NonNull SavedSearchViewActivity savedSearchViewActivity);
  void inject(@NonNull SplashPageActivity splashPageActivity);
  /**
   * The four account screens are separate types. Passing one through a reference of a shared
   * supertype would not compile unless that supertype were listed too.
   */
  void inject(@NonNull ChangePasswordActivity changePasswordActivity);
  void inject(@NonNull CreateAccountActivity createAccountActivity);
  void inject(@NonNull ForgotPasswordActivity forgotPasswordActivity);
  void inject(@NonNull SignInActivity signInActivity);
  void inject(@NonNull BrochureWebViewActivity brochureWebViewActivity);
  void inject(@NonNull WhatsNewActivity whatsNewActivity);
}
