package com.cytezo.android.modules.property.domain;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;

/**
 * A user's note on a property. Stored in its own table (created by the version 4 upgrade) and
 * referenced from the Property table through its generated integer id.
 */
@DatabaseTable(tableName = PropertyNote.TABLE_NAME)
public class PropertyNote implements Serializable {

	public static final String TABLE_NAME = "PropertyNote";

	static final long serialVersionUID = 1L;

	@DatabaseField(generatedId = true)
	private Integer id;

	@DatabaseField
	private String note;

	public PropertyNote() {}

	public PropertyNote(String note) {
		this.note = note;
	}

	public Integer getId() {
		return id;
	}

	public String getNote() {
		return note;
	}

	public void setNote(String note) {
		this.note = note;
	}
}
