/*
 * Adapts property summaries for a horizontal Gallery, each row set to the screen width minus a
 * configured offset so neighbours stay partly visible. It reuses the base adapter's normal and
 * premium binding, but premium rows only get the normal fields and indicator icons are hidden. One
 * extra position past the items holds a shared footer view for loading more properties.
 * showFooterView and hideFooterView switch the footer between the full row width and zero size
 * instead of adding or removing it.
 */
package com.cytezo.android.activity.adapter.property;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Gallery;
import android.widget.ImageView;

import com.cytezo.android.R;
import com.cytezo.android.activity.branch.BranchSummaryFormatter;
import com.cytezo.android.modules.propertysearch.domain.usecase.PropertySummaryViewHandler;
import com.cytezo.android.modules.search.domain.PropertySummary;
import com.cytezo.android.utils.helper.view.GeneralImageHandler;
import com.cytezo.android.utils.helper.view.ImageHelper;
import com.cytezo.android.utils.helper.view.ViewHelper;

public class PropertySummaryGalleryAdapter<S extends PropertySummary> extends PropertySummaryAdapter<PropertySummary> {

    private static final int layoutId = R.layout.property_summary_map_row;
    private static final int premiumLayoutId = R.layout.property_summary_map_row_premium;

    private final int rowWidth;
    private View loadingPropertiesView;

    public PropertySummaryGalleryAdapter(Context context, ImageHelper imageHelper,
                                         PropertySummaryViewHandler propertySummaryViewHandler, ViewHelper viewHelper, BranchSummaryFormatter formatter,
                                         GeneralImageHandler generalImageHandler) {
        super(context, layoutId, premiumLayoutId, imageHelper, propertySummaryViewHandler, formatter, generalImageHandler);
        // The offset is an integer resource in dp and is converted to pixels; if it converts to 72
        // px on a 1080 px wide screen, rowWidth is 1008.
        int offsetConf = context.getResources().getInteger(R.integer.property_summary_gallery_offset_in_dp);
        int offset = ViewHelper.convertDpToPixels(context.getResources(), offsetConf);

        rowWidth = viewHelper.getScreenWidth() - offset;
        // Must come after rowWidth is set, since the footer's layout params are built from it;
        // layoutInflater is already set by the super constructor.
        initialiseLayoutParams(getLoadingPropertiesView());
    }

    @Override
    protected void initialiseImageView(PropertySummaryRowModel rowModel, PropertySummary summary) {
        ImageView propertyImageView = rowModel.getImageView();
        String url = summary.getPhotoThumbnailUrl();
        loadImage(url, propertyImageView);
    }

    private void initialiseLayoutParams(View view) {
        view.setLayoutParams(getGalleryLayoutParams());
    }

    public Gallery.LayoutParams getGalleryLayoutParams() {
        return new Gallery.LayoutParams(rowWidth, Gallery.LayoutParams.MATCH_PARENT);
    }

    @Override
    public View inflateAlternateView(View view, int position) {
        View rowView = super.inflateAlternateView(view, position);
        // Applied after every inflate or reuse, so every row gets the gallery width whatever
        // layout params the inflated view had.
        initialiseLayoutParams(rowView);
        return rowView;
    }

    @Override
    public View inflateNormalView(View view, int position) {
        View rowView = super.inflateNormalView(view, position);
        initialiseLayoutParams(rowView);
        return rowView;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        // Any position at or past the item count is the footer, which matches the extra slot added
        // in getCount.
        if (position >= items.size()) {
            return loadingPropertiesView;
        }
        return super.getView(position, view, viewGroup);
    }

    @Override
    public View initialiseAlternateRow(View view, int position) {
        // Skips the premium-only fields, so premium rows here show the premium layout filled only
        // with the normal data.
        return initialiseNormalRow(view, position);
    }

    @Override
    public int getCount() {
        // Always one more than the items, so the footer slot exists even when the list is empty.
        return super.getCount() + 1;
    }

    public View getLoadingPropertiesView() {
        // Inflated lazily once and then shared, so the same footer instance is returned on every
        // call.
        if (loadingPropertiesView == null) {
            loadingPropertiesView = layoutInflater.inflate(R.layout.property_summary_footer_map, null);
        }
        return loadingPropertiesView;
    }

    public void showFooterView() {
        getLoadingPropertiesView().setLayoutParams(getGalleryLayoutParams());
    }

    public void hideFooterView() {
        // A 0 by 0 size hides the footer while it keeps its adapter slot.
        getLoadingPropertiesView().setLayoutParams(new Gallery.LayoutParams(0, 0));
    }

    @Override
    protected void initialiseIndicators(PropertySummary summary, PropertySummaryRowModel rowModel) {
        super.initialiseIndicators(summary, rowModel);
        // The base indicators are still set first; only their wrapper is hidden, so none of them
        // show in gallery rows.
        rowModel.getIndicatorIconsWrapper().setVisibility(View.GONE);
    }

    @Override
    public int getAlternateLayoutId() {
        return R.layout.property_summary_map_row_premium;
    }

    @Override
    public int getNormalLayoutId() {
        return R.layout.property_summary_map_row;
    }
}
