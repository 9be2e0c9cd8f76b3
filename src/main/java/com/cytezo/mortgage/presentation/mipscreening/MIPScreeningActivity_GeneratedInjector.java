/*
 * Contract for a component that can fill a MIPScreeningActivity's injected members. The activity
 * base class casts its component to this type.
 */
package com.cytezo.mortgage.presentation.mipscreening;

public interface MIPScreeningActivity_GeneratedInjector {
  void injectMIPScreeningActivity(MIPScreeningActivity mIPScreeningActivity);
}
