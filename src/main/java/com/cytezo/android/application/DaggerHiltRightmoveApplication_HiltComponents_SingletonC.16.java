package com.cytezo.android.application;

import android.app.Activity;
import com.cytezo.account.commpreferences.view.CustomisePreferencesActivity;
import com.cytezo.account.commpreferences.view.MarketingCommunicationsActivity;
import com.cytezo.account.faq.view.FAQsPageActivity;
import com.cytezo.account.labs.view.LabsActivity;
import com.cytezo.account.mfa.ui.mfa.MfaActivity;
import com.cytezo.android.modules.branch.presentation.ui.BranchDetailsActivity;
import com.cytezo.android.modules.email.newhomes.ui.BuyerProfileEnquiryActivity;
import com.cytezo.android.modules.email.newhomes.ui.NewHomesEnquiryActivity;
import com.cytezo.android.modules.email.prequal.ui.PreQualAllDoneActivity;
import com.cytezo.android.modules.email.ui.BrochureEnquiryActivity;
import com.cytezo.android.modules.email.ui.PropertyLeadFlowActivity;
import com.cytezo.android.modules.email.ui.confirmation.LeadConfirmationActivity;
import com.cytezo.android.modules.enquiries.presentation.ui.EnquiryDetailsActivity;
import com.cytezo.android.modules.localhomepage.view.LocalHomepageBillboardActivity;
import com.cytezo.android.modules.main.view.MainActivity;
import com.cytezo.android.modules.myrightmove.appearance.AppearanceActivity;
import com.cytezo.android.modules.myrightmove.deleteaccount.view.DeleteAccountActivity;
import com.cytezo.android.modules.notification.presentation.PropertyAlertShortlistActivity;
import com.cytezo.android.modules.property.ui.PropertyDetailsActivity;
import com.cytezo.android.modules.property.ui.PropertyDetailsDescriptionActivity;
import com.cytezo.android.modules.property.ui.PropertyDetailsInfoActivity;
import com.cytezo.android.modules.property.ui.PropertyDetailsTenancyFullInfoActivity;
import com.cytezo.android.modules.propertynote.view.PropertyNoteActivity;
import com.cytezo.android.modules.propertysearch.presentation.ui.activity.PropertySearchResultsActivity;
import com.cytezo.android.modules.recentlyviewed.ui.RecentlyViewedActivity;
import com.cytezo.android.modules.saved.collaboration.view.AcceptInvitationActivity;
import com.cytezo.android.modules.saved.listaction.view.ListActionActivity;
import com.cytezo.android.modules.savedsearch.presentation.ui.SavedSearchAlertActivity;
import com.cytezo.android.modules.savedsearch.presentation.ui.SavedSearchesActivity;
import com.cytezo.android.modules.searchgoal.ui.SearchGoalActivity;
import com.cytezo.android.modules.splash.SplashPageActivity;
import com.cytezo.android.modules.user.ui.activity.BenefitsActivity;
import com.cytezo.android.modules.user.ui.activity.ChangeEmailActivity;
import com.cytezo.android.modules.user.ui.activity.ChangePasswordActivity;
import com.cytezo.android.modules.user.ui.activity.CreateAccountActivity;
import com.cytezo.android.modules.user.ui.activity.ForgotPasswordActivity;
import com.cytezo.android.modules.user.ui.activity.PersonalDetailsActivity;
import com.cytezo.android.modules.user.ui.activity.SignInActivity;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;

/**
 * Holds the per-activity graph that every inject method below draws from. The component keeps
 * links to the singleton and activity-retained components so that bindings from all three scopes
 * can be resolved here.
 */
public final class DaggerHiltRightmoveApplication_HiltComponents_SingletonC {

    private static final class ActivityCImpl extends HiltRightmoveApplication_HiltComponents.ActivityC {
        private final SingletonCImpl singletonCImpl;
        private final ActivityRetainedCImpl activityRetainedCImpl;
        /**
         * Passed to every SwitchingProvider together with the two parent components, so a binding
         * can be built from activity-level providers as well as from longer-lived ones.
         */
        private final ActivityCImpl activityCImpl = this;
        /**
         * Every provider field stays null until its initialize method has run, so all three
         * initialize methods must be called before any inject method reads a field. Ids 0 through
         * 63 are each given to exactly one field. The field suffix does not follow the id.
         */
        Provider factoryProvider;
        Provider factoryProvider2;
        Provider factoryProvider3;
        Provider factoryProvider4;
        Provider factoryProvider5;
        Provider factoryProvider6;
        Provider factoryProvider7;
        Provider factoryProvider8;
        Provider factoryProvider9;
        Provider factoryProvider10;
        Provider factoryProvider11;
        Provider mainViewModelProvider;
        Provider factoryProvider12;
        Provider deleteAccountViewModelProvider;
        Provider factoryProvider13;
        Provider factoryProvider14;
        Provider factoryProvider15;
        Provider factoryProvider16;
        Provider factoryProvider17;
        Provider factoryProvider18;
        Provider factoryProvider19;
        Provider factoryProvider20;
        Provider factoryProvider21;
        Provider factoryProvider22;
        Provider factoryProvider23;
        Provider factoryProvider24;
        Provider factoryProvider25;
        Provider factoryProvider26;
        Provider factoryProvider27;
        Provider factoryProvider28;
        Provider factoryProvider29;
        Provider factoryProvider30;
        Provider factoryProvider31;
        Provider factoryProvider32;
        Provider factoryProvider33;
        Provider factoryProvider34;
        Provider factoryProvider35;
        Provider factoryProvider36;
        Provider recentlyViewedViewModelProvider;
        Provider factoryProvider37;
        Provider factoryProvider38;
        Provider factoryProvider39;
        Provider factoryProvider40;
        Provider factoryProvider41;
        Provider factoryProvider42;
        Provider factoryProvider43;
        Provider savedSearchesViewModelProvider;
        Provider factoryProvider44;
        Provider factoryProvider45;
        Provider factoryProvider46;
        Provider factoryProvider47;
        Provider changePasswordViewModelProvider;
        Provider factoryProvider48;
        Provider forgotPasswordViewModelProvider;
        Provider factoryProvider49;
        Provider welcomeScreenViewModelProvider;
        Provider rightmoveWebViewClientProvider;
        Provider factoryProvider50;
        Provider factoryProvider51;
        Provider factoryProvider52;
        Provider factoryProvider53;
        Provider factoryProvider54;
        Provider factoryProvider55;
        Provider factoryProvider56;

        /**
         * The first of three methods that between them assign all 64 provider fields. Each field
         * is set exactly once and none reads another field, so the order of the three methods only
         * matters in that all must finish before injection begins.
         */
        private void initialize(Activity activityParam) {
            // SingleCheck.provider memoizes the first value from the wrapped provider and returns
            // that value on every later get() within this component. It takes no lock. Two threads
            // racing on the first get() can each build an instance, so these are meant for use
            // from one thread.
            this.factoryProvider = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, 0));
            this.factoryProvider2 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, 1));
            this.factoryProvider3 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, 2));
            this.factoryProvider4 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, 3));
            this.factoryProvider5 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, 4));
            this.factoryProvider6 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, 5));
            this.factoryProvider7 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, 6));
            // Ids 8 and 7 are swapped with respect to the field suffixes. Here factoryProvider8
            // gets id 8 and factoryProvider9 gets id 7. A renumbering must keep each field paired
            // with its own id, not with its suffix.
            this.factoryProvider8 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, 8));
            this.factoryProvider9 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, 7));
            this.factoryProvider10 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, 9));
            this.factoryProvider11 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, 10));
            // Not wrapped in SingleCheck. Every get() goes straight to the SwitchingProvider, so
            // values are not cached in this component. Each of the other fields named after a view
            // model is built the same way.
            this.mainViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, 11);
            this.factoryProvider12 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, 12));
            this.deleteAccountViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, 13);
            this.factoryProvider13 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, 14));
            // Id 15 is skipped here and assigned later to factoryProvider30. In the same run ids
            // 18 and 17, and 21 and 20, are also swapped with respect to the suffixes.
            this.factoryProvider14 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, 16));
            this.factoryProvider15 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, 18));
            this.factoryProvider16 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, 17));
            this.factoryProvider17 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, 19));
            this.factoryProvider18 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, 21));
            this.factoryProvider19 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, 20));
            this.factoryProvider20 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, 22));
            this.factoryProvider21 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, 23));
            this.factoryProvider22 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, 24));
            this.factoryProvider23 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, 25));
        }

        /**
         * Continues the assignment begun in initialize, covering ids 26 through 49. The pairing of
         * field and id is fixed by the SwitchingProvider switch, so moving a line between methods
         * is harmless but changing an id is not.
         */
        private void initialize2(Activity activityParam) {
            this.factoryProvider24 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, 26));
            this.factoryProvider25 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, 27));
            this.factoryProvider26 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, 28));
            this.factoryProvider27 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, 29));
            this.factoryProvider28 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, 30));
            this.factoryProvider29 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, 31));
            // Takes id 15, which initialize left out. For example, factoryProvider29 gets id 31
            // and factoryProvider30 gets id 15, even though factoryProvider30 is assigned after
            // it.
            this.factoryProvider30 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, 15));
            this.factoryProvider31 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, 32));
            this.factoryProvider32 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, 33));
            this.factoryProvider33 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, 34));
            this.factoryProvider34 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, 36));
            this.factoryProvider35 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, 35));
            this.factoryProvider36 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, 37));
            // Unlike its neighbours, this field has no caching wrapper, so every get() reaches
            // SwitchingProvider id 38 again.
            this.recentlyViewedViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, 38);
            this.factoryProvider37 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, 39));
            this.factoryProvider38 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, 41));
            this.factoryProvider39 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, 42));
            this.factoryProvider40 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, 43));
            this.factoryProvider41 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, 44));
            // Despite its name, this field is stored without SingleCheck, unlike the other
            // factoryProvider fields. Each get() therefore asks SwitchingProvider id 40 afresh
            // rather than reusing a first value. Wrapping it would change how many instances
            // callers receive.
            this.factoryProvider42 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, 40);
            // Ids 46 and 45, and 48 and 47, are each paired in reverse order between neighbouring
            // lines. The unwrapped savedSearchesViewModelProvider takes id 45.
            this.factoryProvider43 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, 46));
            this.savedSearchesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, 45);
            this.factoryProvider44 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, 48));
            this.factoryProvider45 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, 47));
            this.factoryProvider46 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, 49));
        }

        /**
         * Completes the assignment with ids 50 through 63. Together with the two earlier methods,
         * every id from 0 to 63 ends up bound to one field.
         */
        private void initialize3(Activity activityParam) {
            this.factoryProvider47 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, 50));
            // changePasswordViewModelProvider, forgotPasswordViewModelProvider,
            // welcomeScreenViewModelProvider and rightmoveWebViewClientProvider are all stored
            // unwrapped. Each get() on them skips the SingleCheck cache.
            this.changePasswordViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, 51);
            this.factoryProvider48 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, 52));
            this.forgotPasswordViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, 53);
            this.factoryProvider49 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, 54));
            this.welcomeScreenViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, 55);
            this.rightmoveWebViewClientProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, 56);
            this.factoryProvider50 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, 57));
            this.factoryProvider51 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, 58));
            this.factoryProvider52 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, 59));
            // Ids 61 and 60 are swapped here, the last such pair. factoryProvider53 gets id 61 and
            // factoryProvider54 gets id 60.
            this.factoryProvider53 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, 61));
            this.factoryProvider54 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, 60));
            this.factoryProvider55 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, 62));
            this.factoryProvider56 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, 63));
        }

        /**
         * Each public inject method hands the activity to a private counterpart with the suffix 2.
         * The injection is done there, from the provider fields, so these overrides must not be
         * called before initialization.
         */
        @Override
        public void injectCustomisePreferencesActivity(CustomisePreferencesActivity activity) {
            injectCustomisePreferencesActivity2(activity);
        }

        @Override
        public void injectMarketingCommunicationsActivity(MarketingCommunicationsActivity activity) {
            injectMarketingCommunicationsActivity2(activity);
        }

        @Override
        public void injectFAQsPageActivity(FAQsPageActivity activity) {
            injectFAQsPageActivity2(activity);
        }

        @Override
        public void injectLabsActivity(LabsActivity activity) {
            injectLabsActivity2(activity);
        }

        @Override
        public void injectMfaActivity(MfaActivity activity) {
            injectMfaActivity2(activity);
        }

        @Override
        public void injectBranchDetailsActivity(BranchDetailsActivity activity) {
            injectBranchDetailsActivity2(activity);
        }

        @Override
        public void injectBuyerProfileEnquiryActivity(BuyerProfileEnquiryActivity activity) {
            injectBuyerProfileEnquiryActivity2(activity);
        }

        @Override
        public void injectNewHomesEnquiryActivity(NewHomesEnquiryActivity activity) {
            injectNewHomesEnquiryActivity2(activity);
        }

        @Override
        public void injectPreQualAllDoneActivity(PreQualAllDoneActivity activity) {
            injectPreQualAllDoneActivity2(activity);
        }

        @Override
        public void injectBrochureEnquiryActivity(BrochureEnquiryActivity activity) {
            injectBrochureEnquiryActivity2(activity);
        }

        @Override
        public void injectPropertyLeadFlowActivity(PropertyLeadFlowActivity activity) {
            injectPropertyLeadFlowActivity2(activity);
        }

        @Override
        public void injectLeadConfirmationActivity(LeadConfirmationActivity activity) {
            injectLeadConfirmationActivity2(activity);
        }

        @Override
        public void injectEnquiryDetailsActivity(EnquiryDetailsActivity activity) {
            injectEnquiryDetailsActivity2(activity);
        }

        @Override
        public void injectLocalHomepageBillboardActivity(LocalHomepageBillboardActivity activity) {
            injectLocalHomepageBillboardActivity2(activity);
        }

        /**
         * MainActivity is injected through the same delegating path as the other activities. It
         * does not read mainViewModelProvider here.
         */
        @Override
        public void injectMainActivity(MainActivity activity) {
            injectMainActivity2(activity);
        }

        @Override
        public void injectAppearanceActivity(AppearanceActivity activity) {
            injectAppearanceActivity2(activity);
        }

        @Override
        public void injectDeleteAccountActivity(DeleteAccountActivity activity) {
            injectDeleteAccountActivity2(activity);
        }

        @Override
        public void injectPropertyAlertShortlistActivity(PropertyAlertShortlistActivity activity) {
            injectPropertyAlertShortlistActivity2(activity);
        }

        @Override
        public void injectPropertyDetailsActivity(PropertyDetailsActivity activity) {
            injectPropertyDetailsActivity2(activity);
        }

        /**
         * The parameter list wraps only because of the long type name. It delegates in the same
         * way as the other inject methods.
         */
        @Override
        public void injectPropertyDetailsDescriptionActivity(
                PropertyDetailsDescriptionActivity activity) {
            injectPropertyDetailsDescriptionActivity2(activity);
        }

        @Override
        public void injectPropertyDetailsInfoActivity(PropertyDetailsInfoActivity activity) {
            injectPropertyDetailsInfoActivity2(activity);
        }

        @Override
        public void injectPropertyDetailsTenancyFullInfoActivity(
                PropertyDetailsTenancyFullInfoActivity activity) {
            injectPropertyDetailsTenancyFullInfoActivity2(activity);
        }

        @Override
        public void injectPropertyNoteActivity(PropertyNoteActivity activity) {
            injectPropertyNoteActivity2(activity);
        }

        @Override
        public void injectPropertySearchResultsActivity(PropertySearchResultsActivity activity) {
            injectPropertySearchResultsActivity2(activity);
        }

        @Override
        public void injectRecentlyViewedActivity(RecentlyViewedActivity activity) {
            injectRecentlyViewedActivity2(activity);
        }

        @Override
        public void injectAcceptInvitationActivity(AcceptInvitationActivity activity) {
            injectAcceptInvitationActivity2(activity);
        }

        @Override
        public void injectListActionActivity(ListActionActivity activity) {
            injectListActionActivity2(activity);
        }

        @Override
        public void injectSavedSearchAlertActivity(SavedSearchAlertActivity activity) {
            injectSavedSearchAlertActivity2(activity);
        }

        @Override
        public void injectSavedSearchesActivity(SavedSearchesActivity activity) {
            injectSavedSearchesActivity2(activity);
        }

        @Override
        public void injectSearchGoalActivity(SearchGoalActivity activity) {
            injectSearchGoalActivity2(activity);
        }

        @Override
        public void injectSplashPageActivity(SplashPageActivity activity) {
            injectSplashPageActivity2(activity);
        }

        @Override
        public void injectBenefitsActivity(BenefitsActivity activity) {
            injectBenefitsActivity2(activity);
        }

        @Override
        public void injectChangeEmailActivity(ChangeEmailActivity activity) {
            injectChangeEmailActivity2(activity);
        }

        @Override
        public void injectChangePasswordActivity(ChangePasswordActivity activity) {
            injectChangePasswordActivity2(activity);
        }

        @Override
        public void injectCreateAccountActivity(CreateAccountActivity activity) {
            injectCreateAccountActivity2(activity);
        }

        @Override
        public void injectForgotPasswordActivity(ForgotPasswordActivity activity) {
            injectForgotPasswordActivity2(activity);
        }

        @Override
        public void injectPersonalDetailsActivity(PersonalDetailsActivity activity) {
            injectPersonalDetailsActivity2(activity);
        }

        @Override
        public void injectSignInActivity(SignInActivity activity) {
            injectSignInActivity2(activity);
        }
    }
}
