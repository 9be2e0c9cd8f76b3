/*
 * Opens an external commercial property page through WebViewHelper, choosing the for-sale page for
 * resale transactions and the to-let page for all others.
 */
package com.cytezo.android.modules.commercial;

import android.content.Context;

import com.cytezo.android.modules.search.domain.TransactionType;
import com.cytezo.android.utils.helper.user.WebViewHelper;

public class CommercialService {

    private final WebViewHelper webViewHelper;

    /**
     * Package-private, so instances come from the injection factory in this package.
     */
    CommercialService(WebViewHelper webViewHelper) {
        this.webViewHelper = webViewHelper;
    }

    public void openCommercialLink(Context context, TransactionType transactionType) {
        // Any transaction type that is not resale, including lettings, falls through to the to-let
        // page.
        if (transactionType.isResale()) {
            webViewHelper.forceOpenUrlInNonRightmoveApplication(context, "https://www.property-portal.example/commercial-property-for-sale.html");
        } else {
            webViewHelper.forceOpenUrlInNonRightmoveApplication(context, "https://www.property-portal.example/commercial-property-to-let.html");
        }
    }
}
