/*
 * Assigns the event bus to a question card holder; the activity component's inject call can use it
 * to fill the holder's bus field. injectMembers takes one bus from the provider per call, and the
 * static injectBus assigns a bus the caller already has, writing the protected field directly.
 */
package com.cytezo.android.activity.adapter.faq;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class FrequentlyAskedQuestionsViewHolder_MembersInjector implements MembersInjector<FrequentlyAskedQuestionsViewHolder> {
    private final Provider<EventBus> busProvider;

    public FrequentlyAskedQuestionsViewHolder_MembersInjector(Provider<EventBus> busProvider) {
        this.busProvider = busProvider;
    }

    public static MembersInjector<FrequentlyAskedQuestionsViewHolder> create(Provider<EventBus> busProvider) {
        return new FrequentlyAskedQuestionsViewHolder_MembersInjector(busProvider);
    }

    @Override
    public void injectMembers(FrequentlyAskedQuestionsViewHolder instance) {
        injectBus(instance, busProvider.get());
    }

    public static void injectBus(FrequentlyAskedQuestionsViewHolder instance, EventBus bus) {
        instance.bus = bus;
    }
}
