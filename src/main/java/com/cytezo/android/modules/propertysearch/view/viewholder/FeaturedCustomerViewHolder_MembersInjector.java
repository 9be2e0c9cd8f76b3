/*
 * Fills FeaturedCustomerViewHolder's two fields, a web view client factory and a tracker factory,
 * from Dagger providers. No base-class injector is called, so injectMembers sets only these two
 * fields. Both providers are read each time injectMembers runs.
 */
package com.cytezo.android.modules.propertysearch.view.viewholder;

import com.cytezo.android.modules.product.featuredcustomer.FeaturedCustomerWebViewClientFactory;
import com.cytezo.android.modules.product.featuredcustomer.domain.FeaturedCustomerTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "WeakerAccess"})
public final class FeaturedCustomerViewHolder_MembersInjector
        implements MembersInjector<FeaturedCustomerViewHolder> {
    private final Provider<FeaturedCustomerWebViewClientFactory> clientFactoryProvider;
    private final Provider<FeaturedCustomerTracker.Factory> trackerFactoryProvider;

    // Stores the two providers as given and calls neither of them, so a missing or null provider
    // only shows up when injectMembers is called.
    public FeaturedCustomerViewHolder_MembersInjector(
            Provider<FeaturedCustomerWebViewClientFactory> clientFactoryProvider,
            Provider<FeaturedCustomerTracker.Factory> trackerFactoryProvider
    ) {
        this.clientFactoryProvider = clientFactoryProvider;
        this.trackerFactoryProvider = trackerFactoryProvider;
    }

    public static MembersInjector<FeaturedCustomerViewHolder> create(
            Provider<FeaturedCustomerWebViewClientFactory> clientFactoryProvider,
            Provider<FeaturedCustomerTracker.Factory> trackerFactoryProvider
    ) {
        return new FeaturedCustomerViewHolder_MembersInjector(
                clientFactoryProvider,
                trackerFactoryProvider
        );
    }

    // Unlike the activity and fragment injectors in this package tree, nothing is delegated to a
    // superclass injector. The client factory is assigned first, so if its provider throws, the
    // tracker factory stays unassigned.
    @Override public void injectMembers(FeaturedCustomerViewHolder instance) {
        injectClientFactory(instance, clientFactoryProvider.get());
        injectTrackerFactory(instance, trackerFactoryProvider.get());
    }

    // A direct assignment, which requires clientFactory on the view holder to be non-private. Any
    // previous value is replaced and null is stored unchanged.
    public static void injectClientFactory(
            FeaturedCustomerViewHolder instance,
            FeaturedCustomerWebViewClientFactory clientFactory
    ) {
        instance.clientFactory = clientFactory;
    }

    // The holder receives a FeaturedCustomerTracker.Factory, not a tracker. The factory is written
    // into the field exactly as the provider returned it.
    public static void injectTrackerFactory(
            FeaturedCustomerViewHolder instance,
            FeaturedCustomerTracker.Factory trackerFactory
    ) {
        instance.trackerFactory = trackerFactory;
    }
}
