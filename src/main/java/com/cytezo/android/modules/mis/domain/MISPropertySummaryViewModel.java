/*
 * One property-summary row, stored with a generated integer id and a required, indexed foreign
 * link to its MISPropertySummaryViewLogRequest. Jackson leaves out the identifier and any null
 * values when writing it. Sorting uses only propertyID, compared as text, while equals and
 * hashCode use every field except the identifier.
 */
package com.cytezo.android.modules.mis.domain;

import androidx.annotation.NonNull;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;

@JsonIgnoreProperties({ "identifier" })
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
@DatabaseTable(tableName = MISPropertySummaryViewModel.MIS_PROPERTY_SUMMARY_VIEW_MODEL)
public class MISPropertySummaryViewModel implements Comparable<MISPropertySummaryViewModel>, Serializable
{
	public final static String MIS_PROPERTY_SUMMARY_VIEW_MODEL = "MisPropertySummaryViewModel";

	private static final long serialVersionUID = 1L;

	// The database fills this in on insert. JSON, equals and hashCode all ignore it, so a saved
	// copy and an unsaved copy with the same values are equal.
	@DatabaseField(generatedId = true)
	private Integer identifier;

	@DatabaseField(canBeNull = false, foreign = true, index = true, columnName = "misPropertySummaryViewLogRequest")
	private MISPropertySummaryViewLogRequest misPropertySummaryViewLogRequest;

	@DatabaseField(index = true)
	private long propertyID;
	@DatabaseField
	private String transactionType;
	@DatabaseField(index = true)
	private Long branchID;
	@DatabaseField
	private boolean isPremiumDisplayMobile;
	@DatabaseField
	private boolean isBrandPlusMobile;
	@DatabaseField
	private String countryCode;
	@DatabaseField
	private boolean isShowcase;

	// ORMLite needs a no-argument constructor to build the rows it reads.
	public MISPropertySummaryViewModel()
	{
	}

	// The identifier stays null until the row is inserted.
	public MISPropertySummaryViewModel(MISPropertySummaryViewLogRequest misPropertySummaryViewLogRequest, long propertyID, String transactionType, Long branchID, boolean isPremiumDisplayMobile, boolean isBrandPlusMobile, String countryCode, boolean isShowcase)
	{
		this.misPropertySummaryViewLogRequest = misPropertySummaryViewLogRequest;
		this.propertyID = propertyID;
		this.transactionType = transactionType;
		this.branchID = branchID;
		this.isPremiumDisplayMobile = isPremiumDisplayMobile;
		this.isBrandPlusMobile = isBrandPlusMobile;
		this.countryCode = countryCode;
		this.isShowcase = isShowcase;
	}

	public Integer getIdentifier()
	{
		return identifier;
	}

	public void setIdentifier(Integer identifier)
	{
		this.identifier = identifier;
	}

	public long getPropertyID()
	{
		return propertyID;
	}

	public String getTransactionType()
	{
		return transactionType;
	}

	public Long getBranchID()
	{
		return branchID;
	}

	// With Jackson's default bean naming, a getter such as getIsShowcase yields a JSON property
	// named "isShowcase".
	public boolean getIsPremiumDisplayMobile()
	{
		return isPremiumDisplayMobile;
	}

	public boolean getIsBrandPlusMobile()
	{
		return isBrandPlusMobile;
	}

	public String getCountryCode()
	{
		return countryCode;
	}

	public boolean getIsShowcase()
	{
		return isShowcase;
	}

	// Compares the decimal strings of the ids, so 100 sorts before 99 because "1" < "9". It
	// returns 0 for any two models with the same propertyID, even when equals is false.
	@Override
	public int compareTo(@NonNull MISPropertySummaryViewModel another)
	{
		return String.valueOf(this.propertyID).compareTo(String.valueOf(another.propertyID));
	}

	@Override
	public boolean equals(Object object)
	{
		if (this == object)
		{
			return true;
		}
		// Requires the exact class, so an instance of a subclass is never equal to an instance of
		// this class.
		if (object == null || MISPropertySummaryViewModel.class != object.getClass())
		{
			return false;
		}

		MISPropertySummaryViewModel that = (MISPropertySummaryViewModel) object;

		if (propertyID != that.propertyID)
		{
			return false;
		}
		if (isPremiumDisplayMobile != that.isPremiumDisplayMobile)
		{
			return false;
		}
		if (isBrandPlusMobile != that.isBrandPlusMobile)
		{
			return false;
		}
		if (transactionType != null ? !transactionType.equals(that.transactionType) : that.transactionType != null)
		{
			return false;
		}
		if (branchID != null ? !branchID.equals(that.branchID) : that.branchID != null)
		{
			return false;
		}
		if (countryCode != null ? !countryCode.equals(that.countryCode) : that.countryCode != null)
		{
			return false;
		}
		if (isShowcase != that.isShowcase)
		{
			return false;
		}
		// The parent request is compared last, through its own equals.
		return misPropertySummaryViewLogRequest != null
			? misPropertySummaryViewLogRequest.equals(that.misPropertySummaryViewLogRequest)
			: that.misPropertySummaryViewLogRequest == null;
	}

	@Override
	public int hashCode()
	{
		// Folds the 64-bit id into 32 bits by XOR-ing its high and low halves. For example,
		// 0x1_0000_0001 gives 0x1_0000_0000, which becomes 0 as an int. Each later field is mixed
		// in with 31 * result, over the same fields equals checks, so equal models get equal
		// hashes.
		int result = (int) (propertyID ^ (propertyID >>> 32));
		result = 31 * result + (transactionType != null ? transactionType.hashCode() : 0);
		result = 31 * result + (branchID != null ? branchID.hashCode() : 0);
		result = 31 * result + (isPremiumDisplayMobile ? 1 : 0);
		result = 31 * result + (isBrandPlusMobile ? 1 : 0);
		result = 31 * result + (countryCode != null ? countryCode.hashCode() : 0);
		result = 31 * result + (misPropertySummaryViewLogRequest != null ? misPropertySummaryViewLogRequest.hashCode() : 0);
		result = 31 * result + (isShowcase ? 1 : 0);
		return result;
	}
}
