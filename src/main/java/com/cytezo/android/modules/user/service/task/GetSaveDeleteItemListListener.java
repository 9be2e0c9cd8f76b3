/*
 * Callback contract for receiving a list of synchronisable items together with the transaction
 * type they belong to.
 */
package com.cytezo.android.modules.user.service.task;

import com.cytezo.android.arch.web.api.SynchronisableApiObject;
import com.cytezo.android.modules.search.domain.TransactionType;

import java.util.List;

public interface GetSaveDeleteItemListListener<T extends SynchronisableApiObject> {

    void onGetSavedItemListResult(List<T> items, TransactionType transactionType);
}
