/*
 * Declares a factory that builds a photo pager adapter from a list of property photos.
 */
package com.cytezo.android.activity.adapter.property.photo;

import com.cytezo.android.modules.property.domain.PropertyPhoto;

import java.util.List;

public interface PropertyPhotoPagerAdapterFactory {
    PropertyPhotoPagerAdapter create(List<PropertyPhoto> photoSources);
}
