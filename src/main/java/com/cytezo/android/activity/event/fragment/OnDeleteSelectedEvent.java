/*
 * Carries a fragment and a transaction type; CheckableListFragment acts on it only when the
 * fragment is itself, then asks for deletion for that type.
 */
package com.cytezo.android.activity.event.fragment;

import androidx.fragment.app.Fragment;

import com.cytezo.android.modules.search.domain.TransactionType;

public class OnDeleteSelectedEvent extends TransactionTypeFragmentEvent {

	public OnDeleteSelectedEvent(final Fragment aFragment, final TransactionType aTransactionType) {
		super(aFragment, aTransactionType);
	}

}
