/*
 * Holds one ordered feature line of a property, stored by ORMLite in the Feature table and read
 * from JSON with unknown properties skipped. A row can point to a Property or a SavedPropertyDto
 * through nullable, indexed foreign-key columns. Features sort by their sequence number.
 */
package com.cytezo.android.modules.property.domain;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.cytezo.android.modules.savedproperty.SavedPropertyDto;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
@DatabaseTable(tableName = Feature.FEATURE_TABLE_NAME)
public class Feature implements Comparable<Feature>, Serializable {

	static final long serialVersionUID = 1L;

	public static final String FEATURE_TABLE_NAME = "Feature";

	/**
	 * The database does not generate this primary key, so callers must set the identifier before
	 * saving.
	 */
	@DatabaseField(id = true)
	private long identifier;

	@DatabaseField
	private int sequence;

	@DatabaseField
	private String featureDescription;

	@DatabaseField(canBeNull = true, index = true, columnName = "propertyId", foreign = true)
	private Property property;

	@DatabaseField(canBeNull = true, index = true, columnName = "savedPropertyId", foreign = true)
	private SavedPropertyDto savedPropertyDto;

	public long getIdentifier() {
		return identifier;
	}

	public void setIdentifier(long identifier) {
		this.identifier = identifier;
	}

	public int getSequence() {
		return sequence;
	}

	public void setSequence(int sequence) {
		this.sequence = sequence;
	}

	public String getFeatureDescription() {
		return featureDescription;
	}

	public void setFeatureDescription(String featureDescription) {
		this.featureDescription = featureDescription;
	}

	public SavedPropertyDto getSavedPropertyDto() {
		return savedPropertyDto;
	}

	public void setSavedPropertyDto(SavedPropertyDto savedPropertyDto) {
		this.savedPropertyDto = savedPropertyDto;
	}

	/**
	 * Sorts by ascending sequence, so a feature with sequence 2 comes before one with 5. A null
	 * argument throws a NullPointerException.
	 */
	public int compareTo(Feature o) {
		return new Integer(this.sequence).compareTo(o.sequence);
	}

}
