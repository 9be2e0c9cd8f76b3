/*
 * Keeps external EPC media in its own ORMLite table, using PropertyPhoto's fields with the media
 * type fixed to EXTERNAL_EPC.
 */
package com.cytezo.android.modules.property.domain;

import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = ExternalEpc.TABLE_NAME)
public class ExternalEpc extends PropertyPhoto {

	public static final String TABLE_NAME = "ExternalEpc";

	public ExternalEpc() {
		super(MediaType.EXTERNAL_EPC);
	}

}
