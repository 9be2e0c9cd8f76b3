/*
 * Event for items removed from a saved list. It carries the same count, transaction type and view
 * type as the list-populated event it extends.
 */
package com.cytezo.android.activity.user.myrightmove.event;

import com.cytezo.android.activity.event.OnSavedViewListPopulatedEvent;
import com.cytezo.android.activity.user.myrightmove.SavedViewType;
import com.cytezo.android.modules.search.domain.TransactionType;

public class OnItemsRemovedFromListEvent extends OnSavedViewListPopulatedEvent {

    /**
     * Takes transactionType before count, but passes them to the parent in count-first order.
     */
    public OnItemsRemovedFromListEvent(final TransactionType transactionType, final int count, SavedViewType savedViewType) {
        super(count, transactionType, savedViewType);
    }
}
