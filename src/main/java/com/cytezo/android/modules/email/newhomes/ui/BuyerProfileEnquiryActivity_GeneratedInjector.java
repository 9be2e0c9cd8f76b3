/*
 * Declares the method a Dagger component implements to inject a BuyerProfileEnquiryActivity.
 */
package com.cytezo.android.modules.email.newhomes.ui;

public interface BuyerProfileEnquiryActivity_GeneratedInjector {
  void injectBuyerProfileEnquiryActivity(BuyerProfileEnquiryActivity buyerProfileEnquiryActivity);
}
