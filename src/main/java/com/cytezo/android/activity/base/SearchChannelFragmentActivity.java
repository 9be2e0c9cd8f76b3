/*
 * Abstract activity that reads its search transaction type from the launching extras during
 * onCreate and exposes it through a getter to subclasses and callers.
 */
package com.cytezo.android.activity.base;

import android.os.Bundle;

import com.cytezo.android.modules.search.domain.TransactionType;

public abstract class SearchChannelFragmentActivity extends NavigableFragmentActivity {

    public static final String SEARCH_CHANNEL_EXTRA = "searchChannelType";

    private TransactionType transactionType;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, so calls before this point return null; a stored value of
        // another type throws ClassCastException.
        transactionType = (TransactionType) getExtra(SEARCH_CHANNEL_EXTRA);
    }

    public TransactionType getTransactionType() {
        return transactionType;
    }

}
