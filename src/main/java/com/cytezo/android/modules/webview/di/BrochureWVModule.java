/*
 * Dagger module that supplies the brochure web view presenter's Factory, built from the injected
 * coroutine dispatchers.
 */
package com.cytezo.android.modules.webview.di;

import com.cytezo.android.modules.webview.presentatioin.BrochureWVPresenter;
import com.cytezo.utility.coroutine.CoroutineDispatchers;

import dagger.Module;
import dagger.Provides;

@Module
public class BrochureWVModule {
    /**
     * There is no scope annotation, so every request for this binding builds a new Factory.
     */
    @Provides
    public BrochureWVPresenter.Factory presenter(CoroutineDispatchers dispatchers) {
        return new BrochureWVPresenter.Factory(dispatchers);
    }
}
