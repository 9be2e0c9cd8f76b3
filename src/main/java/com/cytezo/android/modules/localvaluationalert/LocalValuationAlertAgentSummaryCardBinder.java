/*
 * Copies one agent summary into a row holder's views. The bind method stores the summary and
 * holder in fields, gives the summary to the holder for its click events, then sets brand name,
 * single-line address, logo and checkbox in turn. The private helpers read those two fields, so
 * they only work after bind has set them. One binder serves the whole activity, so each bind
 * replaces the previous row's references.
 */
package com.cytezo.android.modules.localvaluationalert;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.cytezo.android.R;
import com.cytezo.android.application.component.SingletonPerActivity;
import com.cytezo.android.modules.branch.domain.LocalValuationAlertAgentSummary;
import com.cytezo.android.utils.StringUtil;
import com.cytezo.android.utils.helper.view.GeneralImageHandler;

@SingletonPerActivity
public class LocalValuationAlertAgentSummaryCardBinder {

    @NonNull private final GeneralImageHandler generalImageHandler;
    private LocalValuationAlertAgentSummaryCardHolder cardHolder;
    private LocalValuationAlertAgentSummary agentSummary;

    public LocalValuationAlertAgentSummaryCardBinder(@NonNull GeneralImageHandler generalImageHandler) {
        this.generalImageHandler = generalImageHandler;
    }

    public void bindLocalValuationAlertAgentSummaryToCard(LocalValuationAlertAgentSummary localValuationAlertAgentSummary, LocalValuationAlertAgentSummaryCardHolder cardHolder, boolean checked) {
        this.agentSummary = localValuationAlertAgentSummary;
        this.cardHolder = cardHolder;
        // The holder gets the summary before any view is filled, so its click handlers report the
        // agent just bound, not a recycled row's.
        this.cardHolder.setAgentSummary(localValuationAlertAgentSummary);
        initialiseBrandName();
        initialiseBranchAddress();
        initialiseBranchImage();
        initialiseCheckbox(checked);
    }

    private void initialiseBrandName() {
        cardHolder.getBrandName().setText(agentSummary.getBrandName());
    }

    private void initialiseBranchAddress() {
        // A null or empty address sets empty text explicitly, so a recycled row never keeps the
        // last agent's address.
        if (StringUtil.isNullOrEmpty(agentSummary.getAddress())) {
            cardHolder.getAddress().setText("");
        } else {
            String address = agentSummary.getAddress();
            address = StringUtil.formatTextOnSingleLine(address);
            cardHolder.getAddress().setText(address);
        }
    }

    private void initialiseBranchImage() {
        ImageView primaryImageView = cardHolder.getLogoImageView();
        String logoUrl =  agentSummary.getLargeBranchLogoUrl();
        // The first drawable is passed as the placeholder and the second as the error image.
        generalImageHandler.loadImageFromUrlWithPlaceholderAndErrorResourceImages(logoUrl,
            primaryImageView,
            R.drawable.bg_loading_image_placeholder,
            R.drawable.thumbnail_no_download_image);
    }

    private void initialiseCheckbox(boolean checked) {
        // Setting the state in code does not fire the checkbox's click listener, so binding posts
        // no selection event.
        this.cardHolder.getItemCheckBox().setChecked(checked);
    }
}
