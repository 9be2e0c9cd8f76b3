/*
 * Adapts an AdapterDataObserverDelegate to a RecyclerView.AdapterDataObserver. create rejects a
 * null delegate, then returns an anonymous observer that forwards each of its five overridden
 * callbacks to the matching delegate method, calling super first. Each call builds a separate
 * observer tied to the delegate passed in.
 */
package com.cytezo.android.arch.view.recyclerview;

import androidx.recyclerview.widget.RecyclerView;

public class AdapterDataObserverFactory {

    public RecyclerView.AdapterDataObserver create(final AdapterDataObserverDelegate delegate) {
        // Checking here makes a null delegate fail at once with IllegalArgumentException, not
        // later when an adapter first notifies.
        validateDelegate(delegate);

        return new RecyclerView.AdapterDataObserver() {

            @Override
            public void onChanged() {
                super.onChanged();
                delegate.onAdapterChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                // Change notifications that carry a payload also arrive here through
                // RecyclerView's default overload, so the delegate sees them without the payload.
                super.onItemRangeChanged(positionStart, itemCount);
                delegate.onAdapterItemRangeChanged(positionStart, itemCount);
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                super.onItemRangeInserted(positionStart, itemCount);
                delegate.onAdapterItemRangeInserted(positionStart, itemCount);
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                super.onItemRangeRemoved(positionStart, itemCount);
                delegate.onAdapterItemRangeRemoved(positionStart, itemCount);
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                super.onItemRangeMoved(fromPosition, toPosition, itemCount);
                delegate.onAdapterItemRangeMoved(fromPosition, toPosition, itemCount);
            }
        };
    }

    private void validateDelegate(AdapterDataObserverDelegate delegate) {
        if (delegate == null) {
            throw new IllegalArgumentException("The AdapterDataObserverDelegate should not be null.");
        }
    }

}
