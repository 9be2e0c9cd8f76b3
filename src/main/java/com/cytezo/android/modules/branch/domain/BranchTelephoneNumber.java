/*
 * Holds one telephone number of a branch, persisted with ORMLite in its own table and read from
 * JSON. Each row links to its BranchSummary through the foreign key column branchId. Equality,
 * hashing and ordering all rest on the identifier alone, so label, number and main flag are
 * ignored when comparing.
 */
package com.cytezo.android.modules.branch.domain;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;

@DatabaseTable(tableName = BranchTelephoneNumber.TABLE_NAME)
public class BranchTelephoneNumber implements Serializable,
    Comparable<BranchTelephoneNumber> {

  public static final String TABLE_NAME = "BranchTelephoneNumber";

  private static final long serialVersionUID = 1L;

  /**
   * ORMLite treats this as a non-generated primary key, so the identifier must be set before the
   * row is created.
   */
  @DatabaseField(id = true)
  private Long identifier;

  @DatabaseField
  private String label;

  /**
   * Jackson reads and writes this field under the JSON key "number".
   */
  @JsonProperty(value = "number")
  @DatabaseField
  private String telephoneNumber;

  @DatabaseField
  @JsonProperty(value = "main")
  private Boolean isMainNumber;

  /**
   * ORMLite stores only the branch's id in branchId; the index speeds lookups by branch, and a
   * branch must be set before saving.
   */
  @DatabaseField(
      index = true,
      foreign = true,
      canBeNull = false,
      columnName = "branchId"
  )
  private BranchSummary branch;

  public Long getIdentifier() {
    return identifier;
  }

  public void setIdentifier(Long identifier) {
    this.identifier = identifier;
  }

  public String getLabel() {
    return label;
  }

  public void setLabel(String label) {
    this.label = label;
  }

  public String getTelephoneNumber() {
    return telephoneNumber;
  }

  public void setTelephoneNumber(String telephoneNumber) {
    this.telephoneNumber = telephoneNumber;
  }

  public Boolean getMainNumber() {
    return isMainNumber;
  }

  public void setMainNumber(Boolean mainNumber) {
    isMainNumber = mainNumber;
  }

  public BranchSummary getBranch() {
    return branch;
  }

  public void setBranch(BranchSummary branch) {
    this.branch = branch;
  }

  @Override
  public boolean equals(Object obj) {
    // Check to see what object this is.
    if (this == obj) {
      return true;
    }

    // Exact class comparison, not instanceof, so an instance of a subclass never equals a
    // BranchTelephoneNumber.
    if (obj == null || !(BranchTelephoneNumber.class == obj.getClass())) {
      return false;
    }
    // Two numbers that both have a null identifier count as equal.
    BranchTelephoneNumber other = (BranchTelephoneNumber) obj;
    // Check against the key value to ensure that these objects are the same.
    if (identifier == null ? other.identifier != null :
        !identifier.equals(other.identifier)) {
      return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    // Matches equals: a null identifier hashes to 0.
    return identifier != null ? identifier.hashCode() : 0;
  }

  @Override
  public int compareTo(BranchTelephoneNumber another) {
    // Sorts ascending by identifier; a null identifier on either side throws NullPointerException.
    return identifier.compareTo(another.identifier);
  }
}
