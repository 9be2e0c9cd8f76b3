/*
 * Holds one phone-call log entry that ORMLite stores as a row and that toMap turns into a
 * key/value map. Callers fill the fields through the setters. toMap then copies only the values
 * that are set. The inherited creation date goes out as "callDate", and the call source goes out
 * as its API string rather than the enum constant. toString prints every field, including the null
 * ones, and then the base-class text.
 */
package com.cytezo.android.modules.mis.domain;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.cytezo.android.utils.StringUtil;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

@SuppressWarnings("serial")
@DatabaseTable(tableName = MISPhoneCallLogRequest.TABLE_NAME)
public class MISPhoneCallLogRequest extends MISLogRequest implements Serializable
{
	public static final String TABLE_NAME = "MISPhoneCallLogRequest";

	@DatabaseField(index = true)
	private Long propertyId;
	@DatabaseField(index = true)
	private Long branchId;
	/**
	 * The column holds the enum itself. The API string from PhoneCallSource is produced only when
	 * toMap builds the map.
	 */
	@DatabaseField(index = false)
	private PhoneCallSource sourceViewName;
	@DatabaseField
	private String dialledNumber;
	@DatabaseField
	private String userEmail;
	@DatabaseField
	private Long brandedSearchSlotId;
	@DatabaseField
	private Long brandedSearchId;
	@DatabaseField
	private String uniqueDeviceId;
	/**
	 * Both flags start false rather than null, so toMap includes each of them unless it is
	 * explicitly set to null.
	 */
	@DatabaseField
	private Boolean brandPlusMobile = false;
	@DatabaseField
	private Boolean premiumDisplayMobile = false;
	@DatabaseField
	private String premiumDisplayStickerName;

	public Long getPropertyId()
	{
		return propertyId;
	}

	public void setPropertyId(Long propertyId)
	{
		this.propertyId = propertyId;
	}

	public Long getBranchId()
	{
		return branchId;
	}

	public void setBranchId(Long branchId)
	{
		this.branchId = branchId;
	}

	public PhoneCallSource getSourceViewName()
	{
		return sourceViewName;
	}

	public void setSourceViewName(PhoneCallSource sourceViewName)
	{
		this.sourceViewName = sourceViewName;
	}

	public String getDialledNumber()
	{
		return dialledNumber;
	}

	public void setDialledNumber(String dialledNumber)
	{
		this.dialledNumber = dialledNumber;
	}

	public String getUserEmail()
	{
		return userEmail;
	}

	public void setUserEmail(String userEmail)
	{
		this.userEmail = userEmail;
	}

	public Long getBrandedSearchSlotId()
	{
		return brandedSearchSlotId;
	}

	public void setBrandedSearchSlotId(Long brandedSearchSlotId)
	{
		this.brandedSearchSlotId = brandedSearchSlotId;
	}

	public Long getBrandedSearchId()
	{
		return brandedSearchId;
	}

	public void setBrandedSearchId(Long brandedSearchId)
	{
		this.brandedSearchId = brandedSearchId;
	}

	public String getUniqueDeviceId()
	{
		return uniqueDeviceId;
	}

	public void setUniqueDeviceId(String uniqueDeviceId)
	{
		this.uniqueDeviceId = uniqueDeviceId;
	}

	public Boolean getBrandPlusMobile()
	{
		return brandPlusMobile;
	}

	public void setBrandPlusMobile(Boolean isBrandPlusMobile)
	{
		this.brandPlusMobile = isBrandPlusMobile;
	}

	public Boolean getPremiumDisplayMobile()
	{
		return premiumDisplayMobile;
	}

	public void setPremiumDisplayMobile(Boolean premiumDisplayMobile)
	{
		this.premiumDisplayMobile = premiumDisplayMobile;
	}

	public String getPremiumDisplayStickerName()
	{
		return premiumDisplayStickerName;
	}

	public void setPremiumDisplayStickerName(String premiumDisplayStickerName)
	{
		this.premiumDisplayStickerName = premiumDisplayStickerName;
	}

	/**
	 * Builds a new HashMap on each call. When a field is null, its key is left out of the map
	 * rather than mapped to null. Example: with only propertyId 5 and createDate set, and both
	 * flags at their defaults, the map is {propertyId=5, callDate=<millis>, brandPlusMobile=false,
	 * premiumDisplayMobile=false}.
	 */
	@Override
	public Map<String, Object> toMap()
	{
		Map<String, Object> logRequest = new HashMap<>();

		if (this.propertyId != null)
		{
			logRequest.put("propertyId", this.propertyId);
		}
		if (this.branchId != null)
		{
			logRequest.put("branchId", this.branchId);
		}

		// Sends the API form of the source, so PROPERTY_DETAILS goes out as "PropertyDetails".
		if (sourceViewName != null)
		{
			logRequest.put("sourceViewName", sourceViewName.getApiValue());
		}

		if (dialledNumber != null)
		{
			logRequest.put("dialledNumber", this.dialledNumber);
		}
		// Only the email is also skipped when it is an empty string. An empty dialledNumber or
		// uniqueDeviceId is still sent.
		if (!StringUtil.isNullOrEmpty(this.userEmail))
		{
			logRequest.put("userEmail", this.userEmail);
		}
		// The key here differs from the field name. createDate is sent as "callDate", as epoch
		// milliseconds from Date.getTime.
		if (this.createDate != null)
		{
			logRequest.put("callDate", this.createDate.getTime());
		}
		if (this.brandedSearchSlotId != null)
		{
			logRequest.put("brandedSearchSlotId", this.brandedSearchSlotId);
		}
		if (this.brandedSearchId != null)
		{
			logRequest.put("brandedSearchId", this.brandedSearchId);
		}
		if (this.uniqueDeviceId != null)
		{
			logRequest.put("uniqueDeviceId", this.uniqueDeviceId);
		}
		if (this.brandPlusMobile != null)
		{
			logRequest.put("brandPlusMobile", this.brandPlusMobile);
		}

		if (this.premiumDisplayMobile != null)
		{
			logRequest.put("premiumDisplayMobile", this.premiumDisplayMobile);
		}
		if (this.premiumDisplayStickerName != null)
		{
			logRequest.put("premiumDisplayStickerName", this.premiumDisplayStickerName);
		}

		return logRequest;
	}

	/**
	 * super.toString() follows the closing brace, so the base-class fields print after this
	 * class's fields.
	 */
	@Override
	public String toString()
	{
		return "MISPhoneCallLogRequest{" +
			"propertyId=" + propertyId +
			", branchId=" + branchId +
			", sourceViewName=" + sourceViewName +
			", dialledNumber='" + dialledNumber + '\'' +
			", userEmail='" + userEmail + '\'' +
			", brandedSearchSlotId=" + brandedSearchSlotId +
			", brandedSearchId=" + brandedSearchId +
			", uniqueDeviceId='" + uniqueDeviceId + '\'' +
			", brandPlusMobile=" + brandPlusMobile +
			", premiumDisplayMobile=" + premiumDisplayMobile +
			", premiumDisplayStickerName=" + premiumDisplayStickerName +
			"} " + super.toString();
	}
}
