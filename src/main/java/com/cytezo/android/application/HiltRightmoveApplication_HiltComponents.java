/*
 * Declares the scoped injection components for the app and how they nest. SingletonC hands out
 * builders for ActivityRetainedC and ServiceC. ActivityRetainedC hands out the ActivityC builder,
 * ActivityC hands out builders for FragmentC and ViewC, and FragmentC hands out the
 * ViewWithFragmentC builder. To create a child component, you set its seed object (activity,
 * fragment, view, service, saved-state holder, or handle plus lifecycle) on its nested Builder and
 * then call build(). The inject methods fill the members of the screens, views and service named
 * in each implements clause, so each target can use bindings only from its own scope and the
 * scopes above it.
 */
package com.cytezo.android.application;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.hilt.work.HiltWorkerFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.work.WorkManager;

import com.cytezo.account.commpreferences.view.CustomisePreferencesActivity;
import com.cytezo.account.commpreferences.view.CustomisePreferencesActivity_GeneratedInjector;
import com.cytezo.account.commpreferences.view.MarketingCommunicationsActivity;
import com.cytezo.account.commpreferences.view.MarketingCommunicationsActivity_GeneratedInjector;
import com.cytezo.account.faq.view.FAQsPageActivity;
import com.cytezo.account.faq.view.FAQsPageActivity_GeneratedInjector;
import com.cytezo.account.labs.view.LabsActivity;
import com.cytezo.account.labs.view.LabsActivity_GeneratedInjector;
import com.cytezo.account.mfa.ui.mfa.MfaActivity;
import com.cytezo.account.mfa.ui.mfa.MfaActivity_GeneratedInjector;
import com.cytezo.android.modules.branch.presentation.ui.BranchDetailsActivity;
import com.cytezo.android.modules.branch.presentation.ui.BranchDetailsActivity_GeneratedInjector;
import com.cytezo.android.modules.email.newhomes.ui.BuyerProfileEnquiryActivity;
import com.cytezo.android.modules.email.newhomes.ui.BuyerProfileEnquiryActivity_GeneratedInjector;
import com.cytezo.android.modules.email.newhomes.ui.NewHomesEnquiryActivity;
import com.cytezo.android.modules.email.newhomes.ui.NewHomesEnquiryActivity_GeneratedInjector;
import com.cytezo.android.modules.email.prequal.ui.PreQualAboutTheMoveFragment;
import com.cytezo.android.modules.email.prequal.ui.PreQualAboutTheMoveFragment_GeneratedInjector;
import com.cytezo.android.modules.email.prequal.ui.PreQualAboutYouFragment;
import com.cytezo.android.modules.email.prequal.ui.PreQualAboutYouFragment_GeneratedInjector;
import com.cytezo.android.modules.email.prequal.ui.PreQualAllDoneActivity;
import com.cytezo.android.modules.email.prequal.ui.PreQualAllDoneActivity_GeneratedInjector;
import com.cytezo.android.modules.email.prequal.ui.PreQualSoftCreditCheckFragment;
import com.cytezo.android.modules.email.prequal.ui.PreQualSoftCreditCheckFragment_GeneratedInjector;
import com.cytezo.android.modules.email.prequal.ui.PreQualStandOutFragment;
import com.cytezo.android.modules.email.prequal.ui.PreQualStandOutFragment_GeneratedInjector;
import com.cytezo.android.modules.email.ui.BrochureEnquiryActivity;
import com.cytezo.android.modules.email.ui.BrochureEnquiryActivity_GeneratedInjector;
import com.cytezo.android.modules.email.ui.PropertyLeadFlowActivity;
import com.cytezo.android.modules.email.ui.PropertyLeadFlowActivity_GeneratedInjector;
import com.cytezo.android.modules.email.ui.PropertyLeadFormFragment;
import com.cytezo.android.modules.email.ui.PropertyLeadFormFragment_GeneratedInjector;
import com.cytezo.android.modules.email.ui.confirmation.LeadConfirmationActivity;
import com.cytezo.android.modules.email.ui.confirmation.LeadConfirmationActivity_GeneratedInjector;
import com.cytezo.android.modules.enquiries.presentation.ui.EnquiryDetailsActivity;
import com.cytezo.android.modules.enquiries.presentation.ui.EnquiryDetailsActivity_GeneratedInjector;
import com.cytezo.android.modules.home.presentation.ui.HomepageFragment;
import com.cytezo.android.modules.home.presentation.ui.HomepageFragment_GeneratedInjector;
import com.cytezo.android.modules.localhomepage.view.LocalHomepageBillboardActivity;
import com.cytezo.android.modules.localhomepage.view.LocalHomepageBillboardActivity_GeneratedInjector;
import com.cytezo.android.modules.main.view.MainActivity;
import com.cytezo.android.modules.main.view.MainActivity_GeneratedInjector;
import com.cytezo.android.modules.mortagecalculator.presentation.MortgageCalculatorComponent;
import com.cytezo.android.modules.mortagecalculator.presentation.MortgageCalculatorComponent_GeneratedInjector;
import com.cytezo.android.modules.myrightmove.appearance.AppearanceActivity;
import com.cytezo.android.modules.myrightmove.appearance.AppearanceActivity_GeneratedInjector;
import com.cytezo.android.modules.myrightmove.deleteaccount.view.DeleteAccountActivity;
import com.cytezo.android.modules.myrightmove.deleteaccount.view.DeleteAccountActivity_GeneratedInjector;
import com.cytezo.android.modules.myrightmove.view.AccountPageFragment;
import com.cytezo.android.modules.myrightmove.view.AccountPageFragment_GeneratedInjector;
import com.cytezo.android.modules.notification.presentation.PropertyAlertShortlistActivity;
import com.cytezo.android.modules.notification.presentation.PropertyAlertShortlistActivity_GeneratedInjector;
import com.cytezo.android.modules.notification.presentation.PropertyAlertShortlistFragment;
import com.cytezo.android.modules.notification.presentation.PropertyAlertShortlistFragment_GeneratedInjector;
import com.cytezo.android.modules.product.soldbyme.ui.SoldByMeAgentComponent;
import com.cytezo.android.modules.product.soldbyme.ui.SoldByMeAgentComponent_GeneratedInjector;
import com.cytezo.android.modules.product.soldbyme.ui.SoldByMeCardComponent;
import com.cytezo.android.modules.product.soldbyme.ui.SoldByMeCardComponent_GeneratedInjector;
import com.cytezo.android.modules.product.soldbyme.ui.SoldByMePropertyComponent;
import com.cytezo.android.modules.product.soldbyme.ui.SoldByMePropertyComponent_GeneratedInjector;
import com.cytezo.android.modules.property.ui.PropertyDetailsActivity;
import com.cytezo.android.modules.property.ui.PropertyDetailsActivity_GeneratedInjector;
import com.cytezo.android.modules.property.ui.PropertyDetailsDescriptionActivity;
import com.cytezo.android.modules.property.ui.PropertyDetailsDescriptionActivity_GeneratedInjector;
import com.cytezo.android.modules.property.ui.PropertyDetailsInfoActivity;
import com.cytezo.android.modules.property.ui.PropertyDetailsInfoActivity_GeneratedInjector;
import com.cytezo.android.modules.property.ui.PropertyDetailsTenancyFullInfoActivity;
import com.cytezo.android.modules.property.ui.PropertyDetailsTenancyFullInfoActivity_GeneratedInjector;
import com.cytezo.android.modules.propertynote.view.PropertyNoteActivity;
import com.cytezo.android.modules.propertynote.view.PropertyNoteActivity_GeneratedInjector;
import com.cytezo.android.modules.propertysearch.presentation.ui.activity.PropertySearchResultsActivity;
import com.cytezo.android.modules.propertysearch.presentation.ui.activity.PropertySearchResultsActivity_GeneratedInjector;
import com.cytezo.android.modules.propertysearch.presentation.ui.fragments.TermsAndConditionsBottomSheetFragment;
import com.cytezo.android.modules.propertysearch.presentation.ui.fragments.TermsAndConditionsBottomSheetFragment_GeneratedInjector;
import com.cytezo.android.modules.recentlyviewed.ui.RecentlyViewedActivity;
import com.cytezo.android.modules.recentlyviewed.ui.RecentlyViewedActivity_GeneratedInjector;
import com.cytezo.android.modules.saved.SavedHubFragment;
import com.cytezo.android.modules.saved.SavedHubFragment_GeneratedInjector;
import com.cytezo.android.modules.saved.collaboration.view.AcceptInvitationActivity;
import com.cytezo.android.modules.saved.collaboration.view.AcceptInvitationActivity_GeneratedInjector;
import com.cytezo.android.modules.saved.listaction.view.ListActionActivity;
import com.cytezo.android.modules.saved.listaction.view.ListActionActivity_GeneratedInjector;
import com.cytezo.android.modules.saved.listmodal.view.PropertyListModalFragment;
import com.cytezo.android.modules.saved.listmodal.view.PropertyListModalFragment_GeneratedInjector;
import com.cytezo.android.modules.savedsearch.presentation.ui.SavedSearchAlertActivity;
import com.cytezo.android.modules.savedsearch.presentation.ui.SavedSearchAlertActivity_GeneratedInjector;
import com.cytezo.android.modules.savedsearch.presentation.ui.SavedSearchesActivity;
import com.cytezo.android.modules.savedsearch.presentation.ui.SavedSearchesActivity_GeneratedInjector;
import com.cytezo.android.modules.searchgoal.ui.SearchGoalActivity;
import com.cytezo.android.modules.searchgoal.ui.SearchGoalActivity_GeneratedInjector;
import com.cytezo.android.modules.splash.SplashPageActivity;
import com.cytezo.android.modules.splash.SplashPageActivity_GeneratedInjector;
import com.cytezo.android.modules.user.ui.activity.BenefitsActivity;
import com.cytezo.android.modules.user.ui.activity.BenefitsActivity_GeneratedInjector;
import com.cytezo.android.modules.user.ui.activity.ChangeEmailActivity;
import com.cytezo.android.modules.user.ui.activity.ChangeEmailActivity_GeneratedInjector;
import com.cytezo.android.modules.user.ui.activity.ChangePasswordActivity;
import com.cytezo.android.modules.user.ui.activity.ChangePasswordActivity_GeneratedInjector;
import com.cytezo.android.modules.user.ui.activity.CreateAccountActivity;
import com.cytezo.android.modules.user.ui.activity.CreateAccountActivity_GeneratedInjector;
import com.cytezo.android.modules.user.ui.activity.ForgotPasswordActivity;
import com.cytezo.android.modules.user.ui.activity.ForgotPasswordActivity_GeneratedInjector;
import com.cytezo.android.modules.user.ui.activity.PersonalDetailsActivity;
import com.cytezo.android.modules.user.ui.activity.PersonalDetailsActivity_GeneratedInjector;
import com.cytezo.android.modules.user.ui.activity.SignInActivity;
import com.cytezo.android.modules.user.ui.activity.SignInActivity_GeneratedInjector;
import com.cytezo.android.modules.user.ui.activity.WelcomeActivity;
import com.cytezo.android.modules.user.ui.activity.WelcomeActivity_GeneratedInjector;
import com.cytezo.android.modules.webview.WebViewActivity;
import com.cytezo.android.modules.webview.WebViewActivity_GeneratedInjector;
import com.cytezo.android.modules.webview.WebViewGalleryActivity;
import com.cytezo.android.modules.webview.WebViewGalleryActivity_GeneratedInjector;
import com.cytezo.dataconsent.view.DataConsentBannerActivity;
import com.cytezo.dataconsent.view.DataConsentBannerActivity_GeneratedInjector;
import com.cytezo.enquiries.ui.EnquiriesArchiveActivity;
import com.cytezo.enquiries.ui.EnquiriesArchiveActivity_GeneratedInjector;
import com.cytezo.enquiries.ui.EnquiriesCategoryActivity;
import com.cytezo.enquiries.ui.EnquiriesCategoryActivity_GeneratedInjector;
import com.cytezo.enquiries.ui.EnquiriesExploreResourcesActivity;
import com.cytezo.enquiries.ui.EnquiriesExploreResourcesActivity_GeneratedInjector;
import com.cytezo.enquiries.ui.EnquiriesListFragment;
import com.cytezo.enquiries.ui.EnquiriesListFragment_GeneratedInjector;
import com.cytezo.enquiries.ui.EnquiriesPhoneLeadsActivity;
import com.cytezo.enquiries.ui.EnquiriesPhoneLeadsActivity_GeneratedInjector;
import com.cytezo.enquiries.ui.EnquiriesSavedPropertiesModalFragment;
import com.cytezo.enquiries.ui.EnquiriesSavedPropertiesModalFragment_GeneratedInjector;
import com.cytezo.enquiries.ui.HiltWrapper_CelebrationViewModelEntryPoint;
import com.cytezo.enquiries.ui.RenterChecklistsActivity;
import com.cytezo.enquiries.ui.RenterChecklistsActivity_GeneratedInjector;
import com.cytezo.filter.criteria.CriteriaActivity;
import com.cytezo.filter.criteria.CriteriaActivity_GeneratedInjector;
import com.cytezo.filter.keyword.KeywordsOnboardingModalFragment;
import com.cytezo.filter.keyword.KeywordsOnboardingModalFragment_GeneratedInjector;
import com.cytezo.household.presentation.accept.HouseholdAcceptInviteActivity;
import com.cytezo.household.presentation.accept.HouseholdAcceptInviteActivity_GeneratedInjector;
import com.cytezo.household.presentation.manage.ManageSharedHouseholdActivity;
import com.cytezo.household.presentation.manage.ManageSharedHouseholdActivity_GeneratedInjector;
import com.cytezo.map.MapActivity;
import com.cytezo.map.MapActivity_GeneratedInjector;
import com.cytezo.mortgage.presentation.mipscreening.MIPScreeningActivity;
import com.cytezo.mortgage.presentation.mipscreening.MIPScreeningActivity_GeneratedInjector;
import com.cytezo.myplaces.common.ui.MyPlacesActivity;
import com.cytezo.myplaces.common.ui.MyPlacesActivity_GeneratedInjector;
import com.cytezo.notification.data.PushNotificationService;
import com.cytezo.notification.data.PushNotificationService_GeneratedInjector;
import com.cytezo.property.broadband.BroadbandSpeedActivity;
import com.cytezo.property.broadband.BroadbandSpeedActivity_GeneratedInjector;
import com.cytezo.property.mediagallery.MediaGalleryActivity;
import com.cytezo.property.mediagallery.MediaGalleryActivity_GeneratedInjector;
import com.cytezo.property.photoviewer.PhotoViewerActivity;
import com.cytezo.property.photoviewer.PhotoViewerActivity_GeneratedInjector;
import com.cytezo.property.streetview.StreetViewActivity;
import com.cytezo.property.streetview.StreetViewActivity_GeneratedInjector;
import com.cytezo.sold.results.view.SoldPricesActivity;
import com.cytezo.sold.results.view.SoldPricesActivity_GeneratedInjector;
import com.cytezo.sold.tracked.view.TrackedPropertiesActivity;
import com.cytezo.sold.tracked.view.TrackedPropertiesActivity_GeneratedInjector;
import com.cytezo.useractivity.ActivityCentreActivity;
import com.cytezo.useractivity.ActivityCentreActivity_GeneratedInjector;
import com.cytezo.valuation.ValuationActivity;
import com.cytezo.valuation.ValuationActivity_GeneratedInjector;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponent;

import java.util.Map;
import java.util.Set;

/**
 * Serves only as a namespace for the nested abstract component classes and the builder-binding
 * interfaces. Hilt's runtime code reaches each component through the entry-point interfaces that
 * component implements. GeneratedComponent on every nested class marks it as a component type for
 * that lookup.
 */
public final class HiltRightmoveApplication_HiltComponents {
  /**
   * Private, so the holder is never instantiated; everything useful in it is static and nested.
   */
  private HiltRightmoveApplication_HiltComponents() {
  }

  /**
   * Innermost component, for views created inside a fragment. It declares no inject methods, so no
   * view in this file is filled through it. FragmentC still returns its Builder from
   * viewWithFragmentComponentBuilder, so a view that asks for fragment-scoped bindings gets a
   * child of its fragment's component.
   */
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * Seed the View with view(...) first, then call build(). The setter returns the builder type
     * so the two calls chain, and the view becomes a binding that every object in the new
     * component can request.
     */
    interface Builder extends ViewWithFragmentComponentBuilder {
      /**
       * Returns the library's ViewWithFragmentComponent type, so callers reach bindings through
       * entry-point interfaces instead of naming this class.
       */
      @Override
      ViewWithFragmentComponent build();

      /**
       * Dagger rejects a null seed here unless the parameter is marked nullable, so the real view
       * must be passed before build().
       */
      @Override
      ViewWithFragmentComponentBuilder view(View view);
    }
  }

  /**
   * Fragment-scoped component, built from ActivityC's fragmentComponentBuilder with a Fragment
   * seed. Each injector interface in the implements clause contributes one abstract inject method
   * below, and the concrete subclass must supply every one of them. A fragment whose injector
   * interface is not in this list has no inject method here to fill its fields.
   */
  public abstract static class FragmentC implements PreQualAboutTheMoveFragment_GeneratedInjector,
      PreQualAboutYouFragment_GeneratedInjector,
      PreQualSoftCreditCheckFragment_GeneratedInjector,
      PreQualStandOutFragment_GeneratedInjector,
      PropertyLeadFormFragment_GeneratedInjector,
      HomepageFragment_GeneratedInjector,
      AccountPageFragment_GeneratedInjector,
      PropertyAlertShortlistFragment_GeneratedInjector,
      TermsAndConditionsBottomSheetFragment_GeneratedInjector,
      SavedHubFragment_GeneratedInjector,
      PropertyListModalFragment_GeneratedInjector,
      EnquiriesListFragment_GeneratedInjector,
      EnquiriesSavedPropertiesModalFragment_GeneratedInjector,
      KeywordsOnboardingModalFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    /**
     * Lets Hilt wrap a fragment's default ViewModel factory. View models obtained through the
     * fragment are then created by HiltViewModelFactory via ViewModelC rather than by the plain
     * factory. ActivityC exposes the same method for activities.
     */
    @Override
    public abstract DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory();

    /**
     * Fills AccountPageFragment's injected members from fragment, activity, retained and singleton
     * scopes. Hilt calls it when the fragment attaches to its context, so those fields are not yet
     * set in the fragment's constructor.
     */
    @Override
    public abstract void injectAccountPageFragment(AccountPageFragment fragment);

    @Override
    public abstract void injectEnquiriesListFragment(EnquiriesListFragment fragment);

    @Override
    public abstract void injectEnquiriesSavedPropertiesModalFragment(
        EnquiriesSavedPropertiesModalFragment fragment);

    /**
     * Same pattern as the other fragment inject methods. HomepageFragment receives the same
     * activity-scoped instances as its host activity, because this component is built from that
     * activity's ActivityC.
     */
    @Override
    public abstract void injectHomepageFragment(HomepageFragment fragment);

    @Override
    public abstract void injectKeywordsOnboardingModalFragment(
        KeywordsOnboardingModalFragment fragment);

    @Override
    public abstract void injectPreQualAboutTheMoveFragment(PreQualAboutTheMoveFragment fragment);

    @Override
    public abstract void injectPreQualAboutYouFragment(PreQualAboutYouFragment fragment);

    @Override
    public abstract void injectPreQualSoftCreditCheckFragment(
        PreQualSoftCreditCheckFragment fragment);

    @Override
    public abstract void injectPreQualStandOutFragment(PreQualStandOutFragment fragment);

    @Override
    public abstract void injectPropertyAlertShortlistFragment(
        PropertyAlertShortlistFragment fragment);

    @Override
    public abstract void injectPropertyLeadFormFragment(PropertyLeadFormFragment fragment);

    @Override
    public abstract void injectPropertyListModalFragment(PropertyListModalFragment fragment);

    @Override
    public abstract void injectSavedHubFragment(SavedHubFragment fragment);

    @Override
    public abstract void injectTermsAndConditionsBottomSheetFragment(
        TermsAndConditionsBottomSheetFragment fragment);

    /**
     * Gives views inside these fragments a builder for ViewWithFragmentC. That makes the view
     * component a child of this one, so such views can draw on the fragment's bindings as well as
     * everything above.
     */
    @Override
    public abstract ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder();

    /**
     * Builder for FragmentC. ActivityC returns it from fragmentComponentBuilder, so a fragment
     * component always hangs off the component of its host activity.
     */
    interface Builder extends FragmentComponentBuilder {
      @Override
      FragmentComponent build();

      /**
       * The fragment set here becomes a binding inside FragmentC. Set it before build(), since the
       * component's bindings may depend on it.
       */
      @Override
      FragmentComponentBuilder fragment(Fragment fragment);
    }
  }

  /**
   * View-scoped component for views attached directly to an activity, built from ActivityC's
   * viewComponentBuilder with a View seed. Each of the four targets here is injected the way a
   * view is. It can draw on view, activity, retained and singleton bindings, but not on
   * fragment-scoped ones, because this component is not a child of FragmentC.
   */
  public abstract static class ViewC implements MortgageCalculatorComponent_GeneratedInjector,
      SoldByMeAgentComponent_GeneratedInjector,
      SoldByMeCardComponent_GeneratedInjector,
      SoldByMePropertyComponent_GeneratedInjector,
      ViewComponent,
      GeneratedComponent {
    /**
     * Hilt calls this from the view's construction path, so injected members are ready before the
     * view is laid out. The type has no inject method in ViewWithFragmentC, so fragment bindings
     * are never available to it.
     */
    @Override
    public abstract void injectMortgageCalculatorComponent(MortgageCalculatorComponent component);

    @Override
    public abstract void injectSoldByMeAgentComponent(SoldByMeAgentComponent component);

    @Override
    public abstract void injectSoldByMeCardComponent(SoldByMeCardComponent component);

    /**
     * SoldByMePropertyComponent, like the other three targets in ViewC, shares the activity-scoped
     * instances of the activity whose component built this ViewC.
     */
    @Override
    public abstract void injectSoldByMePropertyComponent(SoldByMePropertyComponent component);

    /**
     * Builder for ViewC, handed out by ActivityC's viewComponentBuilder. Set the view seed, then
     * call build().
     */
    interface Builder extends ViewComponentBuilder {
      @Override
      ViewComponent build();

      /**
       * The view passed here is bound inside ViewC. Dagger rejects null unless the parameter is
       * marked nullable.
       */
      @Override
      ViewComponentBuilder view(View view);
    }
  }

  /**
   * Component created for each ViewModel instance by HiltViewModelFactory, seeded with the
   * SavedStateHandle and ViewModelLifecycle set on its Builder. No entry method in this file
   * returns its Builder. The library reaches it through the ViewModelComponentBuilder binding in
   * ViewModelCBuilderModule.
   */
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    /**
     * Holds providers for view models that take assisted arguments. They are kept apart from
     * getHiltViewModelMap so the factory knows which lookup applies to the class it is asked to
     * create.
     */
    @Override
    public abstract Map getHiltViewModelAssistedMap();

    /**
     * Holds the plain view models that HiltViewModelFactory can build. A requested class found in
     * neither map is handed to the wrapped default factory instead of being created here.
     */
    @Override
    public abstract Map getHiltViewModelMap();

    /**
     * Builder for ViewModelC. Both seeds below must be set before build(), because bindings scoped
     * to a view model can depend on either one.
     */
    interface Builder extends ViewModelComponentBuilder {
      @Override
      ViewModelComponent build();

      /**
       * The handle carries the view model's saved state, so injected objects can read arguments
       * and saved values through it.
       */
      @Override
      ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle);

      /**
       * The lifecycle lets view-model-scoped objects register cleared listeners. Those listeners
       * run when the owning view model is cleared, not on every configuration change.
       */
      @Override
      ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle);
    }
  }

  /**
   * Activity-scoped component, built from ActivityRetainedC's activityComponentBuilder with an
   * Activity seed. It is rebuilt for every new activity instance. Each injector interface in the
   * implements clause pairs with one abstract inject method below, and the concrete subclass must
   * supply all of them. HiltWrapper_CelebrationViewModelEntryPoint is the one app interface in the
   * list that brings no inject method. Whatever it declares is read from an activity's component
   * rather than pushed into a target.
   */
  public abstract static class ActivityC implements CustomisePreferencesActivity_GeneratedInjector,
      MarketingCommunicationsActivity_GeneratedInjector,
      FAQsPageActivity_GeneratedInjector,
      LabsActivity_GeneratedInjector,
      MfaActivity_GeneratedInjector,
      BranchDetailsActivity_GeneratedInjector,
      BuyerProfileEnquiryActivity_GeneratedInjector,
      NewHomesEnquiryActivity_GeneratedInjector,
      PreQualAllDoneActivity_GeneratedInjector,
      BrochureEnquiryActivity_GeneratedInjector,
      PropertyLeadFlowActivity_GeneratedInjector,
      LeadConfirmationActivity_GeneratedInjector,
      EnquiryDetailsActivity_GeneratedInjector,
      LocalHomepageBillboardActivity_GeneratedInjector,
      MainActivity_GeneratedInjector,
      AppearanceActivity_GeneratedInjector,
      DeleteAccountActivity_GeneratedInjector,
      PropertyAlertShortlistActivity_GeneratedInjector,
      PropertyDetailsActivity_GeneratedInjector,
      PropertyDetailsDescriptionActivity_GeneratedInjector,
      PropertyDetailsInfoActivity_GeneratedInjector,
      PropertyDetailsTenancyFullInfoActivity_GeneratedInjector,
      PropertyNoteActivity_GeneratedInjector,
      PropertySearchResultsActivity_GeneratedInjector,
      RecentlyViewedActivity_GeneratedInjector,
      AcceptInvitationActivity_GeneratedInjector,
      ListActionActivity_GeneratedInjector,
      SavedSearchAlertActivity_GeneratedInjector,
      SavedSearchesActivity_GeneratedInjector,
      SearchGoalActivity_GeneratedInjector,
      SplashPageActivity_GeneratedInjector,
      BenefitsActivity_GeneratedInjector,
      ChangeEmailActivity_GeneratedInjector,
      ChangePasswordActivity_GeneratedInjector,
      CreateAccountActivity_GeneratedInjector,
      ForgotPasswordActivity_GeneratedInjector,
      PersonalDetailsActivity_GeneratedInjector,
      SignInActivity_GeneratedInjector,
      WelcomeActivity_GeneratedInjector,
      WebViewActivity_GeneratedInjector,
      WebViewGalleryActivity_GeneratedInjector,
      DataConsentBannerActivity_GeneratedInjector,
      EnquiriesArchiveActivity_GeneratedInjector,
      EnquiriesCategoryActivity_GeneratedInjector,
      EnquiriesExploreResourcesActivity_GeneratedInjector,
      EnquiriesPhoneLeadsActivity_GeneratedInjector,
      HiltWrapper_CelebrationViewModelEntryPoint,
      RenterChecklistsActivity_GeneratedInjector,
      CriteriaActivity_GeneratedInjector,
      HouseholdAcceptInviteActivity_GeneratedInjector,
      ManageSharedHouseholdActivity_GeneratedInjector,
      MapActivity_GeneratedInjector,
      MIPScreeningActivity_GeneratedInjector,
      MyPlacesActivity_GeneratedInjector,
      BroadbandSpeedActivity_GeneratedInjector,
      MediaGalleryActivity_GeneratedInjector,
      PhotoViewerActivity_GeneratedInjector,
      StreetViewActivity_GeneratedInjector,
      SoldPricesActivity_GeneratedInjector,
      TrackedPropertiesActivity_GeneratedInjector,
      ActivityCentreActivity_GeneratedInjector,
      ValuationActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // Builder for FragmentC. Because fragments get their component from the host activity's
    // component, fragment bindings can depend on activity-scoped ones, but never the reverse.
    @Override
    public abstract FragmentComponentBuilder fragmentComponentBuilder();

    // Lets Hilt wrap an activity's default ViewModel factory so that Hilt view models requested
    // from the activity are created through ViewModelC.
    @Override
    public abstract DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory();

    // Fills AcceptInvitationActivity's injected members. Like the other activity inject methods,
    // it runs during the activity's onCreate, so the fields are ready once super.onCreate returns.
    // Reading them before that point finds them unset.
    @Override
    public abstract void injectAcceptInvitationActivity(AcceptInvitationActivity activity);

    @Override
    public abstract void injectActivityCentreActivity(ActivityCentreActivity activity);

    @Override
    public abstract void injectAppearanceActivity(AppearanceActivity activity);

    @Override
    public abstract void injectBenefitsActivity(BenefitsActivity activity);

    @Override
    public abstract void injectBranchDetailsActivity(BranchDetailsActivity activity);

    @Override
    public abstract void injectBroadbandSpeedActivity(BroadbandSpeedActivity activity);

    @Override
    public abstract void injectBrochureEnquiryActivity(BrochureEnquiryActivity activity);

    @Override
    public abstract void injectBuyerProfileEnquiryActivity(BuyerProfileEnquiryActivity activity);

    @Override
    public abstract void injectChangeEmailActivity(ChangeEmailActivity activity);

    @Override
    public abstract void injectChangePasswordActivity(ChangePasswordActivity activity);

    @Override
    public abstract void injectCreateAccountActivity(CreateAccountActivity activity);

    @Override
    public abstract void injectCriteriaActivity(CriteriaActivity activity);

    @Override
    public abstract void injectCustomisePreferencesActivity(CustomisePreferencesActivity activity);

    @Override
    public abstract void injectDataConsentBannerActivity(DataConsentBannerActivity activity);

    @Override
    public abstract void injectDeleteAccountActivity(DeleteAccountActivity activity);

    @Override
    public abstract void injectEnquiriesArchiveActivity(EnquiriesArchiveActivity activity);

    @Override
    public abstract void injectEnquiriesCategoryActivity(EnquiriesCategoryActivity activity);

    @Override
    public abstract void injectEnquiriesExploreResourcesActivity(
        EnquiriesExploreResourcesActivity activity);

    @Override
    public abstract void injectEnquiriesPhoneLeadsActivity(EnquiriesPhoneLeadsActivity activity);

    @Override
    public abstract void injectEnquiryDetailsActivity(EnquiryDetailsActivity activity);

    // FAQsPageActivity is filled the same way. Its activity-scoped instances are not carried
    // across a rotation, because a new ActivityC is built for the recreated activity.
    @Override
    public abstract void injectFAQsPageActivity(FAQsPageActivity activity);

    @Override
    public abstract void injectForgotPasswordActivity(ForgotPasswordActivity activity);

    @Override
    public abstract void injectHouseholdAcceptInviteActivity(HouseholdAcceptInviteActivity activity);

    @Override
    public abstract void injectLabsActivity(LabsActivity activity);

    @Override
    public abstract void injectLeadConfirmationActivity(LeadConfirmationActivity activity);

    @Override
    public abstract void injectListActionActivity(ListActionActivity activity);

    @Override
    public abstract void injectLocalHomepageBillboardActivity(
        LocalHomepageBillboardActivity activity);

    @Override
    public abstract void injectMIPScreeningActivity(MIPScreeningActivity activity);

    // MainActivity shares its activity-scoped instances with every fragment it hosts, since each
    // of those FragmentC instances is built from this component.
    @Override
    public abstract void injectMainActivity(MainActivity activity);

    @Override
    public abstract void injectManageSharedHouseholdActivity(ManageSharedHouseholdActivity activity);

    @Override
    public abstract void injectMapActivity(MapActivity activity);

    @Override
    public abstract void injectMarketingCommunicationsActivity(
        MarketingCommunicationsActivity activity);

    @Override
    public abstract void injectMediaGalleryActivity(MediaGalleryActivity activity);

    @Override
    public abstract void injectMfaActivity(MfaActivity activity);

    @Override
    public abstract void injectMyPlacesActivity(MyPlacesActivity activity);

    @Override
    public abstract void injectNewHomesEnquiryActivity(NewHomesEnquiryActivity activity);

    @Override
    public abstract void injectPersonalDetailsActivity(PersonalDetailsActivity activity);

    @Override
    public abstract void injectPhotoViewerActivity(PhotoViewerActivity activity);

    @Override
    public abstract void injectPreQualAllDoneActivity(PreQualAllDoneActivity activity);

    @Override
    public abstract void injectPropertyAlertShortlistActivity(
        PropertyAlertShortlistActivity activity);

    // PropertyDetailsActivity gets retained-scoped objects from the ActivityRetainedC parent.
    // Those objects survive its recreation, even though the activity-scoped ones do not.
    @Override
    public abstract void injectPropertyDetailsActivity(PropertyDetailsActivity activity);

    @Override
    public abstract void injectPropertyDetailsDescriptionActivity(
        PropertyDetailsDescriptionActivity activity);

    @Override
    public abstract void injectPropertyDetailsInfoActivity(PropertyDetailsInfoActivity activity);

    @Override
    public abstract void injectPropertyDetailsTenancyFullInfoActivity(
        PropertyDetailsTenancyFullInfoActivity activity);

    @Override
    public abstract void injectPropertyLeadFlowActivity(PropertyLeadFlowActivity activity);

    @Override
    public abstract void injectPropertyNoteActivity(PropertyNoteActivity activity);

    @Override
    public abstract void injectPropertySearchResultsActivity(PropertySearchResultsActivity activity);

    @Override
    public abstract void injectRecentlyViewedActivity(RecentlyViewedActivity activity);

    @Override
    public abstract void injectRenterChecklistsActivity(RenterChecklistsActivity activity);

    @Override
    public abstract void injectSavedSearchAlertActivity(SavedSearchAlertActivity activity);

    @Override
    public abstract void injectSavedSearchesActivity(SavedSearchesActivity activity);

    @Override
    public abstract void injectSearchGoalActivity(SearchGoalActivity activity);

    @Override
    public abstract void injectSignInActivity(SignInActivity activity);

    @Override
    public abstract void injectSoldPricesActivity(SoldPricesActivity activity);

    // SplashPageActivity is injected like the rest. Only singleton-scoped objects outlive it once
    // it finishes.
    @Override
    public abstract void injectSplashPageActivity(SplashPageActivity activity);

    @Override
    public abstract void injectStreetViewActivity(StreetViewActivity activity);

    @Override
    public abstract void injectTrackedPropertiesActivity(TrackedPropertiesActivity activity);

    @Override
    public abstract void injectValuationActivity(ValuationActivity activity);

    @Override
    public abstract void injectWebViewActivity(WebViewActivity activity);

    @Override
    public abstract void injectWebViewGalleryActivity(WebViewGalleryActivity activity);

    // WelcomeActivity closes the alphabetical list of activity inject methods. A new activity
    // target needs both its injector interface in the implements clause and a matching method
    // here.
    @Override
    public abstract void injectWelcomeActivity(WelcomeActivity activity);

    // Builder for ViewC, given to views attached directly to this activity. Views inside fragments
    // use ViewWithFragmentC from FragmentC instead.
    @Override
    public abstract ViewComponentBuilder viewComponentBuilder();

    // Builder for ActivityC. Set the activity with activity(...) before build().
    interface Builder extends ActivityComponentBuilder {
      /**
       * The activity passed here becomes a binding in ActivityC, so injected objects can ask for
       * it directly.
       */
      @Override
      ActivityComponentBuilder activity(Activity activity);

      /**
       * Declared with the library return type, so callers reach members through entry-point
       * interfaces.
       */
      @Override
      ActivityComponent build();
    }
  }

  /**
   * Survives configuration changes: one instance backs an activity across recreations. Objects
   * scoped here outlive ActivityC and ViewC, which are rebuilt for each new activity instance.
   * ActivityComponentManager asks this component for the ActivityC builder.
   */
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    /**
     * Returns the builder each new activity instance uses for its own ActivityC, under this same
     * retained parent.
     */
    @Override
    public abstract ActivityComponentBuilder activityComponentBuilder();

    /**
     * The lifecycle whose cleared listeners fire when this retained component is discarded. That
     * happens when the activity finishes for good, not when it is recreated after rotation.
     */
    @Override
    public abstract ActivityRetainedLifecycle getActivityRetainedLifecycle();

    /**
     * Builder for ActivityRetainedC, handed out by SingletonC's retainedComponentBuilder. Set the
     * holder, then call build().
     */
    interface Builder extends ActivityRetainedComponentBuilder {
      @Override
      ActivityRetainedComponent build();

      /**
       * The holder carries the activity's saved-state handle so retained-scoped code can reach it.
       * It must be set before build().
       */
      @Override
      ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder holder);
    }
  }

  /**
   * Service-scoped component, built from SingletonC's serviceComponentBuilder with a Service seed.
   * It sits directly under the singleton component, so a service sees singleton bindings but no
   * activity, retained or view model ones.
   */
  public abstract static class ServiceC implements PushNotificationService_GeneratedInjector,
      ServiceComponent,
      GeneratedComponent {
    /**
     * Fills PushNotificationService's injected members when the service is created. The fields are
     * ready before the service handles any work.
     */
    @Override
    public abstract void injectPushNotificationService(PushNotificationService service);

    /**
     * Builder for ServiceC. Set the service seed, then call build(); a new component is made per
     * service instance.
     */
    interface Builder extends ServiceComponentBuilder {
      @Override
      ServiceComponent build();

      /**
       * The service passed here becomes a binding inside ServiceC.
       */
      @Override
      ServiceComponentBuilder service(Service service);
    }
  }

  /**
   * Root of the graph, with one instance for the application. Through the entry-point interfaces
   * it implements, it exposes the application injector, the initialiser, WorkManager and the
   * worker factory, and the builders for ActivityRetainedC and ServiceC. Every other component in
   * this file descends from it, so singleton-scoped objects are shared across all of them.
   */
  public abstract static class SingletonC implements HiltRightmoveApplication_GeneratedInjector,
      RightmoveApplicationEntryPoint,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      GeneratedComponent {
    /**
     * A multibound set that Hilt's FragmentGetContextFix reads to decide whether its fragment
     * context behaviour is disabled. An empty set leaves the library default in place.
     */
    @Override
    public abstract Set getDisableFragmentGetContextFix();

    /**
     * Returns the RightmoveApplicationInitialiser from the singleton scope, declared by
     * RightmoveApplicationEntryPoint. Callers get it here without field injection.
     */
    @Override
    public abstract RightmoveApplicationInitialiser initialiser();

    /**
     * Fills the application's injected members; Hilt calls it as the application is created.
     * Objects reached through this component are singleton-scoped, so each is built at most once
     * per application.
     */
    @Override
    public abstract void injectHiltRightmoveApplication(HiltRightmoveApplication application);

    /**
     * Starting point for every activity's component chain. Each retained component built from it
     * becomes the parent of one activity's ActivityC instances.
     */
    @Override
    public abstract ActivityRetainedComponentBuilder retainedComponentBuilder();

    /**
     * Starting point for service components. Each ServiceC built from it sees the singleton
     * bindings.
     */
    @Override
    public abstract ServiceComponentBuilder serviceComponentBuilder();

    /**
     * Exposes the singleton WorkManager through an entry point, so it can be read without field
     * injection.
     */
    @Override
    public abstract WorkManager workManager();

    /**
     * Exposes HiltWorkerFactory, which creates workers with their injected dependencies when
     * WorkManager is configured to use it.
     */
    @Override
    public abstract HiltWorkerFactory workerFactory();
  }

  /**
   * Ties ViewWithFragmentC.Builder to the library builder type. A request for
   * ViewWithFragmentComponentBuilder is then served by that Builder.
   */
  interface ViewWithFragmentCBuilderModule {
    /**
     * Maps the nested Builder onto its library interface; the method is a mapping only and has no
     * body of its own.
     */
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Ties FragmentC.Builder to FragmentComponentBuilder, which ActivityC's fragmentComponentBuilder
   * returns.
   */
  interface FragmentCBuilderModule {
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Ties ViewC.Builder to ViewComponentBuilder, the type ActivityC's viewComponentBuilder returns.
   */
  interface ViewCBuilderModule {
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Ties ViewModelC.Builder to ViewModelComponentBuilder. This is how HiltViewModelFactory obtains
   * the builder it seeds with a handle and lifecycle.
   */
  interface ViewModelCBuilderModule {
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Ties ActivityC.Builder to ActivityComponentBuilder, returned by ActivityRetainedC's
   * activityComponentBuilder.
   */
  interface ActivityCBuilderModule {
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Ties ActivityRetainedC.Builder to ActivityRetainedComponentBuilder, returned by SingletonC's
   * retainedComponentBuilder.
   */
  interface ActivityRetainedCBuilderModule {
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Ties ServiceC.Builder to ServiceComponentBuilder, returned by SingletonC's
   * serviceComponentBuilder.
   */
  interface ServiceCBuilderModule {
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }
}
