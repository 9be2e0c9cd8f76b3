/*
 * Keeps floorplan images in their own ORMLite table, using PropertyPhoto's fields with the media
 * type fixed to FLOORPLAN.
 */
package com.cytezo.android.modules.property.domain;

import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = Floorplan.TABLE_NAME)
public class Floorplan extends PropertyPhoto {

	public static final String TABLE_NAME = "Floorplan";

	public Floorplan() {
		super(MediaType.FLOORPLAN);
	}
}
