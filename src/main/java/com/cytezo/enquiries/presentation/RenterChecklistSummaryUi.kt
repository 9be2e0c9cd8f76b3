/*
 * Display-ready checklist summary, including address, photos and step progress counts.
 */
package com.cytezo.enquiries.presentation

data class RenterChecklistSummaryUi(
  val id: Long,
  val address: String,
  val photos: List<String>,
  val createdDate: String,
  val totalSteps: Int,
  val totalStepsCompleted: Int,
)
