/*
 * Manages a property details fragment shown alongside search results: showing it, removing it, and
 * pointing it at a property. Fragment transactions go through FragmentHelper, but the property to
 * display is sent as a Bundle inside an OnFragmentStateChangedEvent posted on the EventBus, not
 * set on the fragment directly. The three fields are filled by injection after the no-arg
 * constructor runs, so they are null until then. initialisePropertyListingsWithDetails shows the
 * fragment before initialising it.
 */
package com.cytezo.android.modules.search.service;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup.LayoutParams;

import androidx.fragment.app.FragmentActivity;

import com.cytezo.android.activity.event.fragment.OnFragmentStateChangedEvent;
import com.cytezo.android.activity.property.fragment.PropertyDetailsFragment;
import com.cytezo.android.arch.fragment.FragmentHelper;
import com.cytezo.android.modules.search.domain.PropertySummary;
import com.cytezo.domain.util.NumberUtil;
import com.cytezo.android.utils.helper.view.ViewHelper;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class PropertySearchWithDetailsController {

	@Inject FragmentHelper fragmentHelper;
	@Inject ViewHelper viewHelper;
	@Inject EventBus bus;

	@Inject
	public PropertySearchWithDetailsController() {}

	public void initialisePropertyListingsWithDetails(FragmentActivity activity, PropertyDetailsFragment detailsFragment, PropertySummary initialSelectedProperty) {
		fragmentHelper.showFragment(activity, detailsFragment);
		initialisePropertyDetailsFragment(detailsFragment, initialSelectedProperty);
	}

	public void refreshPropertyDetailsFragment(FragmentActivity activity, PropertyDetailsFragment detailsFragment, PropertySummary propertySummary, boolean savedProperty, boolean forceRefresh) {
		// Refreshing happens only in landscape; in portrait the call does nothing. Beyond that it
		// needs a non-null fragment, either forceRefresh or no property already shown, and a
		// non-null summary.
		if (viewHelper.isLandscape()) {
			if(isPropertyDetailsRefreshRequired(detailsFragment, forceRefresh)) {
				if (propertySummary != null) {
					// A hidden fragment is cleaned up and shown again before the update event is
					// posted, so the new property does not appear over stale content.
					if(detailsFragment.isHidden()) {
						detailsFragment.cleanUp();
						fragmentHelper.showFragment(activity, detailsFragment);
					}
					updatePropertyDetailsFragment(detailsFragment, propertySummary.getIdentifier(), savedProperty);
				}
			}
		}
	}

	public void removePropertyDetailsFragment(FragmentActivity activity, PropertyDetailsFragment detailsFragment, View detailsFragmentViewContainer) {
		// cleanUp runs before removal, and the container is then widened to MATCH_PARENT so it
		// fills its parent once the fragment is gone.
		detailsFragment.cleanUp();
		fragmentHelper.removeFragment(activity, detailsFragment);
		fragmentHelper.setViewLayoutWidth(detailsFragmentViewContainer, LayoutParams.MATCH_PARENT);
	}

	public void initialisePropertyDetailsFragment(PropertyDetailsFragment detailsFragment, PropertySummary initialSelectedProperty) {
		// cleanUp runs first, which can clear what hasPropertyToShow then reports. The initial
		// property is sent only if nothing is showing and one was given, and it is always marked
		// as not saved.
		detailsFragment.cleanUp();
		if(!detailsFragment.hasPropertyToShow() && initialSelectedProperty != null) {
			updatePropertyDetailsFragment(detailsFragment, initialSelectedProperty.getIdentifier(), false);
		}
	}

	public void updatePropertyDetailsFragment(PropertyDetailsFragment detailsFragment, Long propertyId, boolean saved) {
		updatePropertyDetailsFragment(detailsFragment, propertyId, saved, false);
	}

	public void updatePropertyDetailsFragment(PropertyDetailsFragment detailsFragment, Long propertyId, boolean saved, boolean lettingsFee) {
		Bundle bundle = new Bundle();
		// A null or zero id leaves PROPERTY_ID_KEY out of the bundle instead of storing 0. The
		// other four keys are always written: the saved flag, a null property, photo index 0, and
		// the lettings-fee flag.
		if(!NumberUtil.isNullOrZero(propertyId)) {
			bundle.putLong("PROPERTY_ID_KEY", propertyId);
		}
		bundle.putBoolean("PROPERTY_SAVED_KEY", saved);
		bundle.putSerializable("PROPERTY_KEY", null);
		bundle.putSerializable("PROPERTY_PHOTO_INDEX_KEY", 0);
		bundle.putSerializable("LETTINGS_FEE_KEY", lettingsFee);
		bus.post(new OnFragmentStateChangedEvent(detailsFragment, bundle));
	}

	private boolean isPropertyDetailsRefreshRequired(PropertyDetailsFragment detailsFragment, boolean forceRefresh) {
		// Example: with forceRefresh false and a property already showing, this returns false and
		// no refresh happens. A null fragment always returns false.
		return(detailsFragment != null && (forceRefresh || !detailsFragment.hasPropertyToShow()));
	}

}
