/*
 * Function object returning yesNoLabelRes for a Boolean answer, as an Int.
 */
package com.cytezo.household.presentation.accept.details

private object SituationNestedYesNoLabelRes : Function1<Boolean, Int> {
  override fun invoke(answer: Boolean): Int {
    return yesNoLabelRes(answer)
  }
}
