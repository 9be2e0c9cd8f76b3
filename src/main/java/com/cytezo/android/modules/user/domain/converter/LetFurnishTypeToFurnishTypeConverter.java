/*
 * Maps the property module's LetFurnishType onto the search domain's FurnishType, one for one for
 * the furnished, part-furnished and unfurnished values.
 */
package com.cytezo.android.modules.user.domain.converter;

import androidx.annotation.Nullable;

import com.cytezo.android.modules.property.domain.LetFurnishType;
import com.cytezo.domain.propertysearch.FurnishType;

public class LetFurnishTypeToFurnishTypeConverter {

	@Nullable
	public FurnishType convert(@Nullable LetFurnishType response) {
		if (response == null) {
			return null;
		}

		if (response.equals(LetFurnishType.FURNISHED)) {
			return FurnishType.FURNISHED;
		}
		if (response.equals(LetFurnishType.PART_FURNISHED)) {
			return FurnishType.PART_FURNISHED;
		}
		if (response.equals(LetFurnishType.UNFURNISHED)) {
			return FurnishType.UNFURNISHED;
		}

		// Null input and any other LetFurnishType value both end here and give null, which matches
		// the @Nullable return.
		return null;
	}
}
