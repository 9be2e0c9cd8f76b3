/*
 * Caches the premium row's extra views, the sticker title, branch name and two mini photos, on top
 * of the normal row model, and is stored as the row view's tag.
 */
package com.cytezo.android.activity.adapter.property;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cytezo.android.R;

/**
 * Subclassing the normal model lets premium rows pass the normal binding code's casts.
 */
public class PropertySummaryPremiumRowModel extends PropertySummaryRowModel {
	private final TextView premiumPropertyTitle;
	private final TextView premiumBranchText;
	private final ImageView firstMiniPhoto;
	private final ImageView secondMiniPhoto;	
	
	/**
	 * Each lookup returns null when the inflated layout lacks that id, and that null reaches the
	 * getters.
	 */
	public PropertySummaryPremiumRowModel(View view) {
		super(view);
		premiumPropertyTitle = (TextView) view.findViewById(R.id.premium_property_title);
		premiumBranchText = (TextView) view.findViewById(R.id.premium_branch_text);
		firstMiniPhoto = (ImageView) view.findViewById(R.id.sub_property_image_1);
		secondMiniPhoto = (ImageView) view.findViewById(R.id.sub_property_image_2);
	}
	
	public TextView getPremiumBranchText() {
		return premiumBranchText;
	}

	public TextView getPremiumPropertyTitle() {
		return premiumPropertyTitle;
	}

	public ImageView getFirstMiniPhoto() {
		return firstMiniPhoto;
	}

	public ImageView getSecondMiniPhoto() {
		return secondMiniPhoto;
	}
}
