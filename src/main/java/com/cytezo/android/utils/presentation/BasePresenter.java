package com.cytezo.android.utils.presentation;

import com.cytezo.android.modules.propertysearch.presentation.presenters.Presenter;
import com.cytezo.utility.coroutine.CoroutineDispatchers;

/**
 * A presenter of one view: it runs its work in the presenter's coroutine scope and talks to the
 * view until it is destroyed.
 */
public abstract class BasePresenter<V> extends Presenter {

    private V view;

    public BasePresenter(CoroutineDispatchers dispatchers, V view) {
        super(dispatchers);
        this.view = view;
    }

    /**
     * The view, or null once the presenter is destroyed.
     */
    protected V getView() {
        return view;
    }

    /**
     * Called when the view comes back to the foreground; presenters that refresh then override it.
     */
    public void resume() {
    }

    @Override
    public void destroy() {
        super.destroy();
        view = null;
    }
}
