/*
 * Callback contract for RecyclerView adapter notifications: full data changes plus changed,
 * inserted, removed or moved item ranges.
 */
package com.cytezo.android.arch.view.recyclerview;

public interface AdapterDataObserverDelegate {

    void onAdapterChanged();

    void onAdapterItemRangeChanged(int positionStart, int itemCount);

    void onAdapterItemRangeInserted(int positionStart, int itemCount);

    void onAdapterItemRangeRemoved(int positionStart, int itemCount);

    void onAdapterItemRangeMoved(int fromPosition, int toPosition, int itemCount);

}
