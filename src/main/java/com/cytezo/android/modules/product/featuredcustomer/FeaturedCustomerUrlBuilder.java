/*
 * Assembles the URL that fetches a featured customer banner. Fluent setters store named query
 * values in a map, and build appends each one to a base made of the product API address from
 * LocalStore and a path resource. Setters can be called in any order and repeated; a later call to
 * the same setter replaces the earlier value. The map is never cleared, so a builder reused after
 * build keeps every value set before.
 */
package com.cytezo.android.modules.product.featuredcustomer;

import android.content.res.Resources;

import com.cytezo.android.R;
import com.cytezo.android.arch.LocalStore;
import com.cytezo.android.modules.search.domain.TransactionType;
import com.cytezo.android.utils.web.URLGeneratorUtil;

import java.util.HashMap;
import java.util.Map;

public class FeaturedCustomerUrlBuilder {
    private final URLGeneratorUtil urlGeneratorUtil;
    private final Resources resources;
    private final LocalStore localStore;
    /**
     * This is a HashMap, so the order in which parameters reach the URL follows hashing rather
     * than the order of the setter calls.
     */
    private final Map<String, Object> requestParams;

    public FeaturedCustomerUrlBuilder(final URLGeneratorUtil urlGeneratorUtil,
                                      final Resources resources,
                                      final LocalStore localStore) {
        this.urlGeneratorUtil = urlGeneratorUtil;
        this.resources = resources;
        this.localStore = localStore;
        requestParams = new HashMap<String, Object>();
    }

    public FeaturedCustomerUrlBuilder setLocationIdentifier(String locationIdentifier) {
        requestParams.put("locationIdentifier", locationIdentifier);
        return this;
    }

    public FeaturedCustomerUrlBuilder setPage(Integer page) {
        requestParams.put("page", page);
        return this;
    }

    public FeaturedCustomerUrlBuilder setIndex(Integer index) {
        requestParams.put("index", index);
        return this;
    }

    public FeaturedCustomerUrlBuilder setProductsPerPage(Integer productsPerPage) {
        requestParams.put("productsPerPage", productsPerPage);
        return this;
    }

    public FeaturedCustomerUrlBuilder setSessionId(String sessionId) {
        requestParams.put("sessionId", sessionId);
        return this;
    }

    public FeaturedCustomerUrlBuilder setTransactionType(TransactionType transactionType) {
        // Only SALES maps to resale; every other value, null included, is sent as lettings.
        String transactionTypeKey = null;
        if (TransactionType.SALES == transactionType) {
            transactionTypeKey = "resale";
        } else {
            transactionTypeKey = "lettings";
        }

        requestParams.put("transaction", transactionTypeKey);
        return this;
    }

    public FeaturedCustomerUrlBuilder setWidth(int width) {
        requestParams.put("width", width);
        return this;
    }

    public FeaturedCustomerUrlBuilder setHeight(int height) {
        requestParams.put("height", height);
        return this;
    }

    public FeaturedCustomerUrlBuilder api() {
        requestParams.put("apiApplication", resources.getString(R.string.api_application));
        return this;
    }


    public String build() {
        // The base is read from LocalStore each time build runs, so a change to the stored product
        // API address shows up in the next URL built.
        String baseUrl = localStore.loadProductApiUri() + resources.getString(R.string.featured_customer_url);
        StringBuilder url = new StringBuilder(baseUrl);

        Map params = this.requestParams;
        if (params != null) {
            for (Map.Entry<String, Object> entry : requestParams.entrySet()) {
                // Whether an entry is skipped, and how it is encoded, is left to
                // URLGeneratorUtil.addIfSet, which writes into the shared StringBuilder.
                urlGeneratorUtil.addIfSet(entry.getKey(), entry.getValue(), url);
            }
        }

        return url.toString();
    }
}
