/*
 * Builds a LegacySavedSearchDto from a network SavedSearchDto through LegacySavedSearchDtoBuilder.
 * Plain fields are copied straight across, while coded fields are translated: the channel through
 * Channel.getChannel, the frequency through Frequency.getFrequencyById and the let type through
 * LetType.from. Three private helpers turn lists of alias strings into typed lists. Each helper
 * returns an empty list for null input and drops any alias whose lookup gives null, so no result
 * list holds null elements. The update date is stamped with the current time at conversion instead
 * of being read from the input.
 */
package com.cytezo.android.modules.user.domain.converter;

import com.cytezo.domain.propertysearch.FurnishType;
import com.cytezo.domain.propertysearch.LetType;
import com.cytezo.android.modules.savedsearch.data.network.dto.SavedSearchDto;
import com.cytezo.android.modules.user.domain.Channel;
import com.cytezo.android.modules.user.domain.Charactaristics;
import com.cytezo.android.modules.user.domain.Frequency;
import com.cytezo.android.modules.user.domain.LegacySavedSearchDto;
import com.cytezo.android.modules.user.domain.LegacySavedSearchDtoBuilder;
import com.cytezo.android.modules.user.domain.PropertyType;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class SavedSearchToSavedSearchDtoConverter {

	/**
	 * savedSearchDto must not be null, because its getters are called without a check.
	 */
	public LegacySavedSearchDto convert(SavedSearchDto savedSearchDto) {
		// The must-have and don't-show lists share one helper, since both hold Charactaristics
		// aliases. setUpdateDate uses new Date(), so converting the same input twice gives two
		// different update dates.
		return new LegacySavedSearchDtoBuilder()
				.setId(savedSearchDto.getId())
				.setName(savedSearchDto.getName())
				.setLocationName(savedSearchDto.getLocationName())
				.setChannel(Channel.getChannel(savedSearchDto.getChannel()))
				.setRadius(savedSearchDto.getRadius())
				.setMinBedrooms(savedSearchDto.getMinBedrooms())
				.setMaxBedrooms(savedSearchDto.getMaxBedrooms())
				.setMinPrice(savedSearchDto.getMinPrice())
				.setMaxPrice(savedSearchDto.getMaxPrice())
				.setLocationIdentifier(savedSearchDto.getLocationIdentifier())
				.setMaxDaysSinceAdded(savedSearchDto.getMaxDaysSinceAdded())
				.setUpdateUniqueDeviceId(savedSearchDto.getUpdateUniqueDeviceId())
				.setPropertyTypes(
						convertPropertyTypes(savedSearchDto.getPropertyTypes()))
				.setMustHave(
						convertMustHaveDontShows(savedSearchDto.getMustHave()))
				.setDontShow(
						convertMustHaveDontShows(savedSearchDto.getDontShow()))
				.setFrequency(Frequency.getFrequencyById(savedSearchDto.getFrequency()))
				.setIncludeLetAgreed(savedSearchDto.getIncludeLetAgreed())
				.setLetType(LetType.from(savedSearchDto.getLetType()))
				.setFurnishTypes(convertFurnishTypes(savedSearchDto.getFurnishTypes()))
				.setIncludeSSTC(savedSearchDto.getIncludeSSTC())
				.setUpdateDate(new Date())
				.createSavedSearchDto();
	}

	/**
	 * Each alias goes through PropertyType.getPropertyType, and unresolved aliases are skipped.
	 * For example, the list ["x", "y"] where only "x" resolves gives a one-element list, and null
	 * gives an empty list, never null.
	 */
	private ArrayList<PropertyType> convertPropertyTypes(List<String> propertyTypes) {
		ArrayList<PropertyType> convertedPropertyTypes = new ArrayList<>();

		if (propertyTypes == null) {
			return convertedPropertyTypes;
		}

		for (String propertyTypeAlias : propertyTypes) {
			PropertyType convertedPropertyType = PropertyType.getPropertyType(propertyTypeAlias);
			if (convertedPropertyType != null) {
				convertedPropertyTypes.add(convertedPropertyType);
			}
		}

		return convertedPropertyTypes;
	}

	/**
	 * Works the same way as convertPropertyTypes but resolves each alias with
	 * Charactaristics.getMustHaveDontShow. It serves both the must-have list and the don't-show
	 * list.
	 */
	private ArrayList<Charactaristics> convertMustHaveDontShows(List<String> mustHaveDontShows) {
		ArrayList<Charactaristics> convertedMustHaveDontShows = new ArrayList<>();

		if (mustHaveDontShows == null) {
			return convertedMustHaveDontShows;
		}

		for (String mustHaveDontShowAlias : mustHaveDontShows) {
			Charactaristics convertedPropertyType = Charactaristics.getMustHaveDontShow(mustHaveDontShowAlias);
			if (convertedPropertyType != null) {
				convertedMustHaveDontShows.add(convertedPropertyType);
			}
		}

		return convertedMustHaveDontShows;
	}

	/**
	 * Resolves each alias with FurnishType.from and skips any alias that resolves to null. Null
	 * input gives an empty list.
	 */
	private ArrayList<FurnishType> convertFurnishTypes(List<String> furnishTypeAliases) {
		ArrayList<FurnishType> furnishTypes = new ArrayList<>();

		if (furnishTypeAliases == null) {
			return furnishTypes;
		}

		for (String furnishTypeAlias : furnishTypeAliases) {
			FurnishType furnishType = FurnishType.from(furnishTypeAlias);
			if (furnishType != null) {
				furnishTypes.add(furnishType);
			}
		}

		return furnishTypes;
	}
}
