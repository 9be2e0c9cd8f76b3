/*
 * Supplies FrequentlyAskedQuestionsAdapter instances for dependency injection. create() returns
 * one stateless shared factory, and each get() builds a fresh adapter without caching it.
 */
package com.cytezo.android.activity.adapter.faq;

import dagger.internal.Factory;

public final class FrequentlyAskedQuestionsAdapter_Factory implements Factory<FrequentlyAskedQuestionsAdapter> {
    private static final FrequentlyAskedQuestionsAdapter_Factory INSTANCE = new FrequentlyAskedQuestionsAdapter_Factory();

    @Override
    public FrequentlyAskedQuestionsAdapter get() {
        return new FrequentlyAskedQuestionsAdapter();
    }

    public static FrequentlyAskedQuestionsAdapter_Factory create() {
        return INSTANCE;
    }

}
