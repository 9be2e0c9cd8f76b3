/*
 * Event that reports a populated saved-view list by its size, transaction type and saved view
 * type. All three are set in the constructor and exposed through getters.
 */
package com.cytezo.android.activity.event;

import com.cytezo.android.activity.user.myrightmove.SavedViewType;
import com.cytezo.android.modules.search.domain.TransactionType;

public class OnSavedViewListPopulatedEvent implements Event {

  /**
   * Nothing here checks the range, so a zero or negative count passes through unchanged.
   */
  private final int listSize;

  private final TransactionType transactionType;

  /**
   * Not final, unlike the other two fields, but no setter changes it after construction.
   */
  private SavedViewType savedViewType;

  public OnSavedViewListPopulatedEvent(
      final int listSize,
      final TransactionType transactionType,
      SavedViewType savedViewType) {
    this.listSize = listSize;
    this.transactionType = transactionType;
    this.savedViewType = savedViewType;
  }

  public int getListSize() {
    return listSize;
  }

  public TransactionType getTransactionType() {
    return transactionType;
  }

  public SavedViewType getSavedViewType() {
    return savedViewType;
  }
}
