/*
 * Assigns the event bus to a footer view holder; the activity component's inject call can use it
 * to fill the holder's bus field. injectMembers takes one bus from the provider on every call, and
 * the static injectBus assigns a bus the caller already has. The direct field write works because
 * the field is protected and in the same package.
 */
package com.cytezo.android.activity.adapter.faq;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class FrequentlyAskedQuestionsFooterViewHolder_MembersInjector implements MembersInjector<FrequentlyAskedQuestionsFooterViewHolder> {
    private final Provider<EventBus> busProvider;

    public FrequentlyAskedQuestionsFooterViewHolder_MembersInjector(Provider<EventBus> busProvider) {
        this.busProvider = busProvider;
    }

    public static MembersInjector<FrequentlyAskedQuestionsFooterViewHolder> create(Provider<EventBus> busProvider) {
        return new FrequentlyAskedQuestionsFooterViewHolder_MembersInjector(busProvider);
    }

    @Override
    public void injectMembers(FrequentlyAskedQuestionsFooterViewHolder instance) {
        injectBus(instance, busProvider.get());
    }

    public static void injectBus(FrequentlyAskedQuestionsFooterViewHolder instance, EventBus bus) {
        instance.bus = bus;
    }
}
