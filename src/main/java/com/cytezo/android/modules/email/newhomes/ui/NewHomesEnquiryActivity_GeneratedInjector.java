/*
 * Declares the method a Dagger component implements to inject a NewHomesEnquiryActivity.
 */
package com.cytezo.android.modules.email.newhomes.ui;

public interface NewHomesEnquiryActivity_GeneratedInjector {
  void injectNewHomesEnquiryActivity(NewHomesEnquiryActivity newHomesEnquiryActivity);
}
