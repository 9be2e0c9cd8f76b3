/*
 * Holds the parameters for fetching saved properties and flattens them into a single map through
 * toMap.
 */
package com.cytezo.android.modules.user.domain;

import com.cytezo.android.arch.Mappable;
import com.cytezo.android.modules.search.domain.TransactionType;

import java.util.HashMap;
import java.util.Map;

public class GetSavedPropertiesRequest implements Mappable {
    private TransactionType transactionType;
    private Integer pageIndex;
    private Map<String, Object> sortType;

    public GetSavedPropertiesRequest(TransactionType transactionType, Integer pageIndex, Map<String, Object> sortType) {
        this.transactionType = transactionType;
        this.pageIndex = pageIndex;
        this.sortType = sortType;
    }

    public TransactionType getTransactionType() {
        return transactionType;
    }

    public Integer getPageIndex() {
        return pageIndex;
    }

    public Map<String, Object> getSortType() {
        return sortType;
    }

    @Override
    public Map<String, Object> toMap() {
        // Keys from sortType are added last, so an entry named channel or pageIndex replaces those
        // values. For example, pageIndex 2 with sortType {sort=price} gives three entries. A null
        // sortType or transactionType throws NullPointerException here.
        HashMap<String, Object> map = new HashMap<String, Object>();
        map.put("channel", transactionType.getChannel());
        map.put("pageIndex", pageIndex);
        map.putAll(sortType);
        return map;
    }
}
