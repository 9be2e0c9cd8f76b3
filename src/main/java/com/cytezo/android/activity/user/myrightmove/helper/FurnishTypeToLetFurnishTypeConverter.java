/*
 * Maps a list of search furnish types to one let furnish type using only the list's first element.
 * It returns null when the list is null or empty, or its first element is null. A first value with
 * no mapping also gives null, and that case is logged through the error tracker.
 */
package com.cytezo.android.activity.user.myrightmove.helper;

import androidx.annotation.Nullable;

import com.cytezo.android.arch.error.ErrorTracker;
import com.cytezo.android.modules.property.domain.LetFurnishType;
import com.cytezo.domain.propertysearch.FurnishType;

import java.util.ArrayList;

public class FurnishTypeToLetFurnishTypeConverter {

  @Nullable
  public LetFurnishType convert(ArrayList<FurnishType> furnishTypeArrayList) {
    // The guard runs before get(0), so a null or empty list returns null instead of throwing.
    if (argumentIsNotValid(furnishTypeArrayList)) {
      return null;
    }
    // Later elements are ignored; for example [FURNISHED, UNFURNISHED] yields FURNISHED.
    FurnishType furnishType = furnishTypeArrayList.get(0);

    switch (furnishType) {
      case UNFURNISHED:
        return LetFurnishType.UNFURNISHED;
      case FURNISHED:
        return LetFurnishType.FURNISHED;
      case PART_FURNISHED:
        return LetFurnishType.PART_FURNISHED;
      // Any constant not listed above lands here.
      default:
        ErrorTracker.log(this, new Exception("Conversion not implemented for " + furnishType.name()));
        return null;
    }
  }

  private boolean argumentIsNotValid(ArrayList<FurnishType> furnishTypeArrayList) {
    return furnishTypeArrayList == null || furnishTypeArrayList.isEmpty() || furnishTypeArrayList.get(0) == null;
  }
}
