/*
 * Shows one estate agent or developer branch, loaded by id, and turns user actions into calls on a
 * presenter. The branch id comes from an intent extra or a details URL; the presenter is built
 * from it in onCreate and fetches the details. It then calls back through the view methods
 * (showLoading, displayBranchDetails, showErrorMessage, navigateTo). The loaded branch is kept in
 * a field that the click handlers read, so those handlers do nothing until displayBranchDetails
 * has run. Lifecycle events are forwarded to the presenter so it can track and clean up.
 */
package com.cytezo.android.modules.branch.presentation;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cytezo.android.R;
import com.cytezo.android.activity.base.NavigableFragmentActivity;
import com.cytezo.android.activity.branch.BranchSummaryFormatter;
import com.cytezo.android.application.RightmoveApplication;
import com.cytezo.android.arch.web.http.url.BranchDetailsUrlService;
import com.cytezo.android.databinding.BranchDetailsBinding;
import com.cytezo.android.kanso.compose.contactbar.ButtonBarUiState;
import com.cytezo.android.modules.apprating.presentation.InAppReviewHandler;
import com.cytezo.domain.branch.BranchDetails;
import com.cytezo.domain.branch.BranchDetailsExtensions;
import com.cytezo.domain.branch.BranchDetailsTelephoneNumber;
import com.cytezo.domain.branch.BranchDetailsTelephoneNumberExtensions;
import com.cytezo.android.modules.branch.service.BranchDetailsController;
import com.cytezo.android.modules.propertysearch.domain.entity.Channel;
import com.cytezo.android.utils.SpannableExtensionsKt;
import com.cytezo.android.utils.StringUtil;
import com.cytezo.android.utils.extensions.ContextExtensionsKt;
import com.cytezo.android.utils.helper.view.DialogHelpers;
import com.cytezo.android.utils.view.OnSingleTapListener;
import com.cytezo.routes.Route;
import com.cytezo.routes.Routes;

import javax.inject.Inject;

import kotlin.Unit;

public class BranchDetailsActivity extends NavigableFragmentActivity implements BranchDetailsView {

    /**
     * Intent extra key read by getBranchId; when the extra is absent, the id is taken from the
     * intent's data URL instead.
     */
    public static final String BRANCH_IDENTIFIER_EXTRA = "branchId";
    /**
     * Null until the presenter delivers details through displayBranchDetails; the sales, rent and
     * map handlers check it so that taps made before loading finishes are ignored.
     */
    @Nullable
    private BranchDetails branch;
    /**
     * Created in onCreate from the injected factory, so it must not be used by any code that runs
     * before onCreate.
     */
    @NonNull
    private BranchDetailsPresenter presenter;
    private BranchDetailsBinding branchDetailsBinding;
    private InAppReviewHandler inAppReviewHandler;
    // Child count of the card layout before telephone views were first added on phones; -1 until then.
    private int telephoneViewsStart = -1;

    @Inject
    BranchDetailsController controller;
    @Inject
    BranchSummaryFormatter branchSummaryFormatter;
    @Inject
    BranchDetailsUrlService branchDetailsUrlService;

    @Inject
    BranchDetailsPresenter.Factory presenterFactory;

    @Inject
    InAppReviewHandler.Factory inAppReviewHandlerFactory;

    @Override
    protected void inject() {
        ((RightmoveApplication) getApplication()).getActivityComponent(this).inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The binding must exist before the presenter is created, because presenter callbacks such
        // as showLoading write straight to its views.
        branchDetailsBinding = BranchDetailsBinding.inflate(getLayoutInflater());
        setContentView(branchDetailsBinding.getRoot());

        presenter = presenterFactory.create(this, getBranchId());
        presenter.onCreate();

        // Default title shown while loading; renderBranchDetails replaces it with the developer
        // header when the branch is a development.
        setTitle(R.string.agent_details_header);

        // Built after presenter.onCreate, so triggerInAppReview works only once onCreate has
        // reached this line.
        inAppReviewHandler = inAppReviewHandlerFactory.create(this);

        initialise();
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.resumed();
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if(item.getItemId() == android.R.id.home){
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The presenter is told after the superclass has handled the back press; the toolbar home
        // button also takes this path through onOptionsItemSelected.
        presenter.navigatedBack();
    }

    private void initialise() {
        // The summary stays hidden until renderBranchDetails finds a non-empty summary, so a
        // branch without one never shows an empty block.
        branchDetailsBinding.summaryText.summaryTextLayout.setVisibility(View.GONE);

        presenter.fetchBranchDetails();

        initialiseViewOnMapButton();

        branchDetailsBinding.viewSalesPropertiesButton.setOnClickListener(
                new OnSingleTapListener() {
                    @Override
                    public void onSingleTap(View v) {

                        if (branch != null) {
                            // The route carries the BUY channel and the loaded branch; the
                            // presenter is told only after the activity has been started.
                            final Route route = controller.buildSearchRoute(Channel.BUY, branch);
                            Routes.startActivity(BranchDetailsActivity.this, route);
                            presenter.navigatedToSalesList();
                        }

                    }
                });

        branchDetailsBinding.viewRentPropertiesButton.setOnClickListener(
                new OnSingleTapListener() {
                    @Override
                    public void onSingleTap(View v) {
                        if (branch != null) {
                            final Route route = controller.buildSearchRoute(Channel.RENT, branch);
                            Routes.startActivity(BranchDetailsActivity.this, route);
                            presenter.navigatedToRentList();
                        }

                    }
                });
        branchDetailsBinding.aboutBranchButton.setOnClickListener(new OnSingleTapListener() {
            @Override
            public void onSingleTap(View v) {
                // Unlike the sales, rent and map handlers, this one passes the branch field to the
                // controller without checking it for null.
                controller.showBranchDescription(BranchDetailsActivity.this, branch);
                presenter.openedAbout();
            }
        });

        branchDetailsBinding.summaryText.summaryTextArea.setOnClickListener(new OnSingleTapListener() {
            @Override
            public void onSingleTap(View v) {
                controller.showBranchDescription(BranchDetailsActivity.this, branch);
                presenter.openedReadMore();
            }
        });
    }

    private void initialiseViewOnMapButton() {
        // The map button stays visible and clickable only when viewHelper reports that Google Maps
        // is available; otherwise it is hidden and has no listener.
        if (viewHelper.isGoogleMapsAvailable()) {
            branchDetailsBinding.viewBranchOnMapButton.setOnClickListener(new OnSingleTapListener() {
                @Override
                public void onSingleTap(View v) {
                    if(branch != null) {
                        controller.showOnMap(BranchDetailsActivity.this, branch);
                        presenter.openedLocation();
                    }

                }
            });
            branchDetailsBinding.viewBranchOnMapButton.setVisibility(View.VISIBLE);
        } else {
            branchDetailsBinding.viewBranchOnMapButton.setVisibility(View.GONE);
        }
    }

    private void initialiseContactAgentBar(@NonNull ButtonBarUiState uiState) {
        // Fills the contact bar view inside the binding with the button state that the presenter
        // computed.
        BranchDetailsContactAgentBarKt.contactAgentBar(branchDetailsBinding.contactAgentBar, uiState);
    }

    @Override
    protected void onDestroy() {
        // The presenter is torn down before the superclass destroys the activity.
        presenter.destroy();
        super.onDestroy();
    }

    /**
     * Single entry point for loaded data. It stores the branch for the click handlers, then
     * renders the views and contact bar; if it runs again, the newer branch replaces the older
     * one.
     */
    @Override
    public void displayBranchDetails(
            @NonNull BranchDetails branchDetails, @NonNull ButtonBarUiState uiState) {
        branch = branchDetails;
        renderBranchDetails(branchDetails);
        initialiseContactAgentBar(uiState);
    }

    @Override
    public void showErrorMessage(Throwable throwable) {
        // The dialog's only action closes the activity, so a failed load does not leave the user
        // on an empty screen; the throwable is not shown.
        DialogHelpers.createDialog(this,
                this.getString(R.string.branch_error_title),
                this.getString(R.string.branch_error_message),
                this.getString(R.string.ok),
                "",
                () -> {
                    finish();
                    return Unit.INSTANCE;
                }).show();
    }

    @Override
    public void triggerInAppReview() {
        inAppReviewHandler.triggerInAppReview();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the request code goes to the presenter. It matches the code passed to navigateTo,
        // which starts routes through startActivityForResult.
        presenter.handleResult(requestCode);
    }

    private void renderBranchDetails(@NonNull BranchDetails branchDetails) {
        if (branchDetails.isDevelopment()) {
            setTitle(R.string.developer_details_header);
        } else {
            setTitle(R.string.agent_details_header);
        }

        branchDetailsBinding.branchDetailsHeader.brandName.setText(branchDetails.getBrandName());
        branchDetailsBinding.branchDetailsHeader.branchName.setText(branchDetails.getName());

        controller.loadBranchImages(branchDetailsBinding.mainBranchImage,
                branchDetailsBinding.branchDetailsHeader.branchLogoImage,
                branchDetails);

        initialiseBranchCard(branchDetails);

        // Sales and rent buttons follow the branch's isResale and isLettings flags; for example, a
        // lettings-only branch shows just the rent button.
        if (!branchDetails.isResale()){
            branchDetailsBinding.viewSalesPropertiesButton.setVisibility(View.GONE);
        } else {
            branchDetailsBinding.viewSalesPropertiesButton.setVisibility(View.VISIBLE);
        }

        if (!branchDetails.isLettings()){
            branchDetailsBinding.viewRentPropertiesButton.setVisibility(View.GONE);
        } else {
            branchDetailsBinding.viewRentPropertiesButton.setVisibility(View.VISIBLE);
        }

        // The content container is shown only once details have been rendered.
        branchDetailsBinding.branchDetailsContent.setVisibility(View.VISIBLE);

        if (!StringUtil.isNullOrEmpty(branchDetails.getSummary())){
            branchDetailsBinding.summaryText.summaryTextArea.setText(
                    SpannableExtensionsKt.getSummaryWithReadMore(this, branchDetails.getSummary()));
            branchDetailsBinding.summaryText.summaryTextLayout.setVisibility(View.VISIBLE);
        }
    }

    private void initialiseBranchCard(@NonNull final BranchDetails branchDetails) {
        branchDetailsBinding.branchCard.branchCardBrandText.setText(branchDetails.getBrandName());

        final String displayAddress = BranchDetailsExtensions.formatDisplayAddress(branchDetails);
        // The formatted address is wrapped at its commas before display.
        final String wrappedAddress = StringUtil.wordWrapOnCommas(displayAddress);
        branchDetailsBinding.branchCard.branchCardAddressText.setText(wrappedAddress);

        // The telephone text is cleared first because the loop below appends to it; without this,
        // repeated displays would pile up the numbers.
        branchDetailsBinding.branchCard.branchCardTelephoneText.setText("");

        // On devices that are not phones, every number is listed as plain text, one per line. On
        // phones the text view is hidden, and each number instead gets its own centred view added
        // to the card layout.
        if (!viewHelper.isPhone()) {
            for (final BranchDetailsTelephoneNumber telephoneNumber : branchDetails.getTelephoneNumbers()) {
                branchDetailsBinding.branchCard.branchCardTelephoneText.append(
                        createTelephoneText(telephoneNumber) + "\n");
            }
        } else {
            branchDetailsBinding.branchCard.branchCardTelephoneText.setVisibility(View.GONE);

            if (telephoneViewsStart < 0) {
                telephoneViewsStart = branchDetailsBinding.branchCard.branchCardLayout.getChildCount();
            } else {
                branchDetailsBinding.branchCard.branchCardLayout.removeViews(telephoneViewsStart,
                        branchDetailsBinding.branchCard.branchCardLayout.getChildCount() - telephoneViewsStart);
            }

            for (final BranchDetailsTelephoneNumber telephoneNumber : branchDetails
                    .getTelephoneNumbers()) {
                // Fax numbers get plain text fields because they cannot be dialled; every other
                // number becomes a tappable link.
                if (BranchDetailsTelephoneNumberExtensions.isFaxNumber(telephoneNumber)) {
                    viewHelper.addTextFieldToLayout(this, createTelephoneText(telephoneNumber),
                            branchDetailsBinding.branchCard.branchCardLayout, R.layout.branch_text_field, R.id.branch_text_field,
                            Gravity.CENTER);
                } else {
                    createTelephoneLink(telephoneNumber, branchDetails);
                }
            }
        }
    }

    private void createTelephoneLink(@NonNull final BranchDetailsTelephoneNumber telephoneNumber, BranchDetails branchDetails) {
        final OnSingleTapListener branchOnSingleTapListener = new OnSingleTapListener() {
            @Override
            public void onSingleTap(View v) {
                // The presenter receives both the number and the branch, then decides how to place
                // the call, ending in navigateToCall.
                presenter.callAgent(telephoneNumber, branchDetails);
            }
        };

        viewHelper.addLinkToLayout(this, branchOnSingleTapListener,
                telephoneNumber.getTelephoneNumber(), createTelephoneText(telephoneNumber),
                branchDetailsBinding.branchCard.branchCardLayout, R.layout.centered_link, R.id.url_link,
                Gravity.CENTER);
    }

    @NonNull
    private String createTelephoneText(@NonNull BranchDetailsTelephoneNumber telephoneNumber) {
        final StringBuilder text = new StringBuilder();

        if (!StringUtil.isNullOrEmpty(telephoneNumber.getLabel())) {
            text.append(telephoneNumber.getLabel());
        } else {
            text.append("Tel");
        }

        text.append(": ").append(telephoneNumber.getTelephoneNumber());

        return text.toString();
    }

    @NonNull
    private Long getBranchId() {
        // The extra is checked first. The data URI is parsed only when the extra is missing, so an
        // explicit extra always takes priority over a link.
        Long branchId = getLongExtra(BRANCH_IDENTIFIER_EXTRA);
        if(branchId == null) {
            Uri intent_data = getIntent().getData();
            if(intent_data != null) {
                branchId = branchDetailsUrlService.getBranchIdFromBranchDetailsUrl(intent_data.toString());
            }
        }

        return branchId;
    }


    @Override
    public void showLoading() {
        branchDetailsBinding.progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        branchDetailsBinding.progressBar.setVisibility(View.GONE);
    }

    @Override
    public void navigateToCall(@NonNull String phoneNumber) {
        // Hands the number to the shared context extension that starts the call.
        ContextExtensionsKt.callTelephoneNumber(this, phoneNumber);
    }

    @Override
    public void navigateTo(@NonNull Route navigableRoute, int requestCode) {
        Routes.startActivityForResult(this, navigableRoute, requestCode);
    }
}
