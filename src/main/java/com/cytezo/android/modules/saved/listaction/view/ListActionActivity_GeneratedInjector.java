/*
 * Declares the single method an injector must offer to fill a ListActionActivity's injected
 * members.
 */
package com.cytezo.android.modules.saved.listaction.view;

public interface ListActionActivity_GeneratedInjector {
   void injectListActionActivity(ListActionActivity target) ;
}
