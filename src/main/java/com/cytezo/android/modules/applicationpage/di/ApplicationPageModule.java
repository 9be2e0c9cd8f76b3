/*
 * Builds the chain behind the URL-to-mobile-application lookup. An ApiServiceFactory yields a
 * network client, the client is wrapped in a repository, and the repository is wrapped in a use
 * case. Each method takes the previous one's product, so the three must be called in that order.
 */
package com.cytezo.android.modules.applicationpage.di;

import com.cytezo.android.modules.applicationpage.data.network.UrlToMobileApplicationApiRepository;
import com.cytezo.android.modules.applicationpage.data.network.UrlToMobileApplicationClient;
import com.cytezo.android.modules.applicationpage.domain.UrlToMobileApplicationRepository;
import com.cytezo.android.modules.applicationpage.domain.usecase.GetUrlToMobileApplicationUseCase;
import com.cytezo.android.modules.client.ApiServiceFactory;

public class ApplicationPageModule {

    public UrlToMobileApplicationClient urlToMobileApplicationClient(ApiServiceFactory apiServiceFactory) {
        try {
            return apiServiceFactory.createRetrofitService(UrlToMobileApplicationClient.class);
        } catch (Exception e) {
            // Whatever createRetrofitService throws is rethrown unchecked with the original
            // exception as its cause, so callers need no throws clause.
            throw new RuntimeException(e);
        }

    }

    public UrlToMobileApplicationRepository urlToMobileApplicationRepository(UrlToMobileApplicationClient client) {
        return new UrlToMobileApplicationApiRepository(client);
    }

    /**
     * The use case receives the repository interface, so any UrlToMobileApplicationRepository can
     * be passed instead of the API-backed one built above.
     */
    public GetUrlToMobileApplicationUseCase getUrlToMobileApplicationUseCase(UrlToMobileApplicationRepository urlToMobileApplicationRepository) {
        return new GetUrlToMobileApplicationUseCase(urlToMobileApplicationRepository);
    }
}
