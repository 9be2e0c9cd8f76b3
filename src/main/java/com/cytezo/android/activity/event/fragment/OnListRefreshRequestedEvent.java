/*
 * A transaction-type event asking for a fragment's list to be refreshed for that type; what a
 * refresh does is up to subscribers.
 */
package com.cytezo.android.activity.event.fragment;

import androidx.fragment.app.Fragment;

import com.cytezo.android.modules.search.domain.TransactionType;

public class OnListRefreshRequestedEvent extends TransactionTypeFragmentEvent {

	public OnListRefreshRequestedEvent(final Fragment aFragment, final TransactionType aTransactionType) {
		super(aFragment, aTransactionType);
	}

}
