/*
 * Keeps ordinary property photos in the Photo table as PropertyPhoto entries whose media type is
 * fixed to PROPERTY_PHOTO.
 */
package com.cytezo.android.modules.property.domain;

import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = Photo.TABLE_NAME)
public class Photo extends PropertyPhoto {

	public static final String TABLE_NAME = "Photo";

	public Photo() {
		super(MediaType.PROPERTY_PHOTO);
	}
}
