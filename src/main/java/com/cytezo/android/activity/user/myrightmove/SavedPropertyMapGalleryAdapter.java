/*
 * Shows saved properties in a gallery by reusing PropertySummaryGalleryAdapter, changing only how
 * indicators are set up. When a saved item reports isVisible() false, it shows the
 * no-longer-on-market text and hides the indicator icons instead of running the base indicator
 * logic. The constructor passes all seven collaborators straight to the superclass.
 */
package com.cytezo.android.activity.user.myrightmove;

import android.content.Context;
import android.view.View;

import com.cytezo.android.activity.adapter.property.PropertySummaryGalleryAdapter;
import com.cytezo.android.activity.adapter.property.PropertySummaryRowModel;
import com.cytezo.android.activity.branch.BranchSummaryFormatter;
import com.cytezo.android.modules.savedproperty.SavedPropertyDto;
import com.cytezo.android.modules.search.domain.PropertySummary;
import com.cytezo.android.utils.helper.mis.MISRequestService;
import com.cytezo.android.utils.helper.view.GeneralImageHandler;
import com.cytezo.android.utils.helper.view.ImageHelper;
import com.cytezo.android.utils.helper.view.ViewHelper;

import org.greenrobot.eventbus.EventBus;

public class SavedPropertyMapGalleryAdapter extends PropertySummaryGalleryAdapter<SavedPropertyDto> {

    public SavedPropertyMapGalleryAdapter(Context context,
                                          ImageHelper imageHelper,
                                          MISRequestService misRequestService,
                                          ViewHelper viewHelper,
                                          BranchSummaryFormatter branchSummaryFormatter,
                                          EventBus bus,
                                          GeneralImageHandler generalImageHandler) {
        super(context,
                imageHelper,
                misRequestService,
                viewHelper,
                branchSummaryFormatter,
                bus,
                generalImageHandler);
    }

    /**
     * Precondition: every item reaching this method must be a SavedPropertyDto, since the cast
     * below throws ClassCastException for any other PropertySummary.
     */
    @Override
    protected void initialiseIndicators(PropertySummary item, PropertySummaryRowModel rowModel) {
        boolean visible = ((SavedPropertyDto) item).isVisible();
        if (visible) {
            super.initialiseIndicators(item, rowModel);
        } else {
            // For a hidden item the base indicator setup is skipped entirely and only these two
            // views are changed.
            rowModel.getNoLongerOnMarketText().setVisibility(View.VISIBLE);
            rowModel.getIndicatorIconsWrapper().setVisibility(View.GONE);
        }

    }

}
