/*
 * Holds the four edges of a rectangular geographic area as Ordinal values, set once in the
 * constructor and exposed through getters. Whether the box counts as lying in the United Kingdom
 * is not decided here but handed to SearchableLocation's companion, which receives the whole box.
 */
package com.cytezo.android.modules.search.domain.location;

import com.cytezo.domain.search.Ordinal;
import androidx.annotation.NonNull;

import com.cytezo.android.modules.locationsearch.domain.entity.SearchableLocation;

public class BoundingBox {
	public BoundingBox(
		@NonNull final Ordinal eastLongitude,
		@NonNull final Ordinal westLongitude,
		@NonNull final Ordinal northLatitude,
		@NonNull final Ordinal southLatitude
	) {
		this.eastLongitude = eastLongitude;
		this.westLongitude = westLongitude;
		this.northLatitude = northLatitude;
		this.southLatitude = southLatitude;
	}

	public Ordinal getEastLongitude() {
		return eastLongitude;
	}

	public Ordinal getWestLongitude() {
		return westLongitude;
	}

	public Ordinal getNorthLatitude() {
		return northLatitude;
	}

	public Ordinal getSouthLatitude() {
		return southLatitude;
	}

	private final Ordinal eastLongitude;

	private final Ordinal westLongitude;

	private final Ordinal northLatitude;

	private final Ordinal southLatitude;

	/**
	 * Passes this box, with all four edges, to SearchableLocation.Companion.isInUnitedKingdom and
	 * returns its answer unchanged, so any change to the rule belongs there.
	 */
	public boolean isInUnitedKingdom() {
		return SearchableLocation.Companion.isInUnitedKingdom(this);
	}
}
