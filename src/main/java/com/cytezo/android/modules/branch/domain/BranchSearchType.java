/*
 * Lists the three branch search types, each with a numeric id and a display name, and gives
 * Jackson a serialiser and deserialiser that work on the constant name, not the display name.
 * Because toString returns the display name, UI text and JSON differ: LETTINGS shows as "Lettings"
 * but is written as "LETTINGS".
 */
package com.cytezo.android.modules.branch.domain;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.cytezo.android.utils.StringUtil;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Type of branch search; serialised to JSON by its constant name.
 */
public enum BranchSearchType implements Serializable {

	ALL(0, "Sales and Lettings"),
	SALES(1, "Sales"),
	LETTINGS(2, "Lettings");

	private int id;
	private String displayName;

	BranchSearchType(int id, String displayName) {
		this.id = id;
		this.displayName = displayName;
	}

	public int getId() {
		return id;
	}

	public String getDisplayName() {
		return displayName;
	}

	@Override
	public String toString() {
		return displayName;
	}

	/**
	 * Builds a new mutable list on each call in the fixed order ALL, SALES, LETTINGS. Callers may
	 * change it without touching the enum.
	 */
	public static List<BranchSearchType> getBranchSearchTypes() {
		List<BranchSearchType> typeList = new ArrayList<>();
		typeList.add(BranchSearchType.ALL);
		typeList.add(BranchSearchType.SALES);
		typeList.add(BranchSearchType.LETTINGS);
		return typeList;
	}

	public static JsonDeserializer<BranchSearchType> getJsonDeserializer() {
		return new BranchSearchType.WebDeserialiser();
	}

	public static JsonSerializer<BranchSearchType> getJsonSerializer() {
		return new BranchSearchType.WebSerialiser();
	}

	public static class WebSerialiser extends JsonSerializer<BranchSearchType> {
		@Override
		public void serialize(BranchSearchType value, JsonGenerator jgen, SerializerProvider provider) throws IOException, JsonProcessingException {
			jgen.writeString(value.name());
		}
	}

	public static class WebDeserialiser extends JsonDeserializer<BranchSearchType> {

		@Override
		public BranchSearchType deserialize(final JsonParser parser, final DeserializationContext context)
				throws IOException, JsonProcessingException {
			// If StringUtil.isNullOrEmpty reports true for the token text, the result is ALL.
			// Otherwise the text is upper-cased and matched by constant name, so "sales" gives
			// SALES, while an unmatched name such as "rentals" makes valueOf throw
			// IllegalArgumentException.
			if (StringUtil.isNullOrEmpty(parser.getText())) {
				return BranchSearchType.ALL;
			}
			else {
				return BranchSearchType.valueOf(parser.getText().toUpperCase());
			}
		}
	}
}
