/*
 * Contract for a list adapter with two row kinds, normal and alternate, each given its own layout
 * id, view inflation, row-model setup and per-position initialisation.
 */
package com.cytezo.android.activity.adapter.property;

import android.view.View;

public interface AlternatingRowListAdapter {

    /**
     * Selects which of the two row paths a position takes.
     */
    boolean isAlternateRow(int position);

    View initialiseAlternateRow(final View row, final int position);

    View initialiseNormalRow(final View row, final int position);

    int getNormalLayoutId();

    int getAlternateLayoutId();

    View inflateNormalView(final View convertView, final int position);

    View inflateAlternateView(final View convertView, final int position);

    void initialiseNormalRowModel(final View convertView);

    void initialiseAlternateRowModel(final View convertView);
}
