/*
 * Declares the single method through which a CriteriaActivity receives its injected dependencies.
 */
package com.cytezo.filter.criteria;

public interface CriteriaActivity_GeneratedInjector {
  void injectCriteriaActivity(CriteriaActivity criteriaActivity);
}
