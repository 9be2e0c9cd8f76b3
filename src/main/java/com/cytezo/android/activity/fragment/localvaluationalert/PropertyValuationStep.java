/*
 * Orders the three form steps and FINISH. The steps array maps each stepIndex to its enum value,
 * so the next and previous steps are array neighbours, with FINISH at both ends.
 */
package com.cytezo.android.activity.fragment.localvaluationalert;

public enum PropertyValuationStep
{
    STEP_1(1),
    STEP_2(2),
    STEP_3(3),
    FINISH(0);

    /**
     * For STEP_2 (index 2), next is steps[3], which is STEP_3, and previous is steps[1], which is
     * STEP_1. For STEP_1, previous is steps[0], which is FINISH.
     */
    private static PropertyValuationStep[] steps =
    {
            FINISH, STEP_1, STEP_2, STEP_3, FINISH
    };

    private final int stepIndex;

    private PropertyValuationStep(int stepIndex)
    {
        this.stepIndex = stepIndex;
    }


    public PropertyValuationStep getNextStep()
    {
        if (equals(PropertyValuationStep.STEP_3) || equals(PropertyValuationStep.FINISH))
        {
            return FINISH;
        }

        return steps[stepIndex + 1];
    }

    public PropertyValuationStep getPreviousStep()
    {
        if (equals(FINISH))
        {
            return FINISH;
        }

        return steps[stepIndex - 1];
    }
}
