/*
 * View holder for the premium card layout, adding three sub-photo views and a premium label to the
 * base card's views. All four are nullable, and the matching view binding looks them up as
 * optional, so a layout without them leaves the fields null; the binder checks each one before
 * use. The package-private getters exist for that binder.
 */
package com.cytezo.android.activity.adapter.myrightmove.property;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.cytezo.android.R;

public class SavedPremiumPropertyCardHolder extends SavedPropertyCardHolder {

    @BindView(R.id.sub_property_photo_1)
    @Nullable
    ImageView subPropertyPhoto1;

    @BindView(R.id.sub_property_photo_2)
    @Nullable
    ImageView subPropertyPhoto2;

    @BindView(R.id.sub_property_photo_3)
    @Nullable
    ImageView subPropertyPhoto3;

    @BindView(R.id.premium_label)
    @Nullable
    TextView premiumLabel;

    public SavedPremiumPropertyCardHolder(final View rootView) {
        super(rootView);
    }

    ImageView getSubPhotoView1() {
        return subPropertyPhoto1;
    }

    ImageView getSubPhotoView2() {
        return subPropertyPhoto2;
    }

    ImageView getSubPhotoView3() {
        return subPropertyPhoto3;
    }

    TextView getPremiumLabelTextView() {
        return premiumLabel;
    }

}
