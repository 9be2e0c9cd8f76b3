/*
 * Stand-in for SectionedRecyclerViewAdapter of the library com.truizlop.sectionedrecyclerview,
 * which no registry serves: a RecyclerView adapter over sections, each a header, its items and an
 * optional footer, laid out one after another. Subclasses give the counts and the view holders.
 */
package com.truizlop.sectionedrecyclerview;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public abstract class SectionedRecyclerViewAdapter<H extends RecyclerView.ViewHolder, VH extends RecyclerView.ViewHolder, F extends RecyclerView.ViewHolder>
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    protected static final int TYPE_SECTION_HEADER = -1;
    protected static final int TYPE_SECTION_FOOTER = -2;
    protected static final int TYPE_ITEM = -3;

    /**
     * For each adapter position: its section, and its place in that section (an item's index, or
     * TYPE_SECTION_HEADER / TYPE_SECTION_FOOTER); null until worked out, and after a data change.
     */
    private int[] sectionForPosition;
    private int[] positionWithinSection;

    protected SectionedRecyclerViewAdapter() {
        registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                sectionForPosition = null;
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                sectionForPosition = null;
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                sectionForPosition = null;
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                sectionForPosition = null;
            }
        });
    }

    protected abstract int getSectionCount();

    protected abstract int getItemCountForSection(int section);

    protected abstract boolean hasFooterInSection(int section);

    protected abstract H onCreateSectionHeaderViewHolder(ViewGroup parent, int viewType);

    protected abstract F onCreateSectionFooterViewHolder(ViewGroup parent, int viewType);

    protected abstract VH onCreateItemViewHolder(ViewGroup parent, int viewType);

    protected abstract void onBindSectionHeaderViewHolder(H holder, int section);

    protected abstract void onBindSectionFooterViewHolder(F holder, int section);

    protected abstract void onBindItemViewHolder(VH holder, int section, int position);

    @Override
    public int getItemCount() {
        return layout().length;
    }

    @Override
    public int getItemViewType(int position) {
        layout();
        switch (positionWithinSection[position]) {
            case TYPE_SECTION_HEADER:
                return TYPE_SECTION_HEADER;
            case TYPE_SECTION_FOOTER:
                return TYPE_SECTION_FOOTER;
            default:
                return TYPE_ITEM;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_SECTION_HEADER:
                return onCreateSectionHeaderViewHolder(parent, viewType);
            case TYPE_SECTION_FOOTER:
                return onCreateSectionFooterViewHolder(parent, viewType);
            default:
                return onCreateItemViewHolder(parent, viewType);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        layout();
        int section = sectionForPosition[position];
        int within = positionWithinSection[position];
        switch (within) {
            case TYPE_SECTION_HEADER:
                onBindSectionHeaderViewHolder((H) holder, section);
                break;
            case TYPE_SECTION_FOOTER:
                onBindSectionFooterViewHolder((F) holder, section);
                break;
            default:
                onBindItemViewHolder((VH) holder, section, within);
                break;
        }
    }

    /** Works out the positions when first asked and again after each data change. */
    private int[] layout() {
        if (sectionForPosition != null) {
            return sectionForPosition;
        }
        int count = 0;
        int sections = getSectionCount();
        for (int section = 0; section < sections; section++) {
            count += 1 + getItemCountForSection(section) + (hasFooterInSection(section) ? 1 : 0);
        }
        int[] sectionOf = new int[count];
        int[] within = new int[count];
        int position = 0;
        for (int section = 0; section < sections; section++) {
            sectionOf[position] = section;
            within[position++] = TYPE_SECTION_HEADER;
            for (int item = 0, items = getItemCountForSection(section); item < items; item++) {
                sectionOf[position] = section;
                within[position++] = item;
            }
            if (hasFooterInSection(section)) {
                sectionOf[position] = section;
                within[position++] = TYPE_SECTION_FOOTER;
            }
        }
        positionWithinSection = within;
        sectionForPosition = sectionOf;
        return sectionOf;
    }
}
