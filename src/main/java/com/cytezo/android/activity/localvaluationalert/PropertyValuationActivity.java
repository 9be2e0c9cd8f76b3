/*
 * Runs a three-step property valuation flow, with one fragment per step placed in a single holder
 * view. fragmentMap and currentPropertyValuationStep are the shared state. onCreate rebuilds them
 * through restoreState, which either recovers saved fragments or creates step 1, and initialise
 * then shows the fragment for the current step. Event-bus subscriptions move the flow forward: an
 * address selection leads to step 2, an agent selection to step 3, and a sent event closes the
 * screen. Back presses walk the step backwards, and onSaveInstanceState keeps the step and every
 * fragment created so far across recreation.
 */
package com.cytezo.android.activity.localvaluationalert;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.cytezo.android.R;
import com.cytezo.android.activity.base.NavigableFragmentActivity;
import com.cytezo.android.activity.event.OnKeyboardStateChangedEvent;
import com.cytezo.android.activity.event.fragment.OnFragmentStartedEvent;
import com.cytezo.android.activity.event.fragment.OnPropertyValuationAddressSelectedEvent;
import com.cytezo.android.activity.event.fragment.OnPropertyValuationAgentsSelectedEvent;
import com.cytezo.android.activity.event.fragment.OnPropertyValuationPostcodeSearchEvent;
import com.cytezo.android.activity.event.fragment.OnPropertyValuationSentEvent;
import com.cytezo.android.activity.fragment.BaseFragment;
import com.cytezo.android.activity.fragment.localvaluationalert.AddressPickerFragment;
import com.cytezo.android.activity.fragment.localvaluationalert.AgentPickerFragment;
import com.cytezo.android.activity.fragment.localvaluationalert.PropertyValuationDetailsFragment;
import com.cytezo.android.activity.fragment.localvaluationalert.PropertyValuationStep;
import com.cytezo.android.application.RightmoveApplication;
import com.cytezo.android.modules.localvaluationalert.service.PropertyValuationController;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

public class PropertyValuationActivity extends NavigableFragmentActivity
{
    @BindView(R.id.property_valuation_header)
    LinearLayout propertyValuationHeader;

    public static final String PROPERTY_VALUATION_STEP_KEY = "propertyValuationStep";
    public static final String ADDRESS_PICKER_FRAGMENT_KEY = "addressPickerFragmentKey";
    public static final String AGENT_PICKER_FRAGMENT_KEY = "agentPickerFragmentKey";
    public static final String PROPERTY_VALUATION_DETAILS_FRAGMENT_KEY = "propertyValuationDetailsFragmentKey";

    @Inject
    PropertyValuationController controller;

    /**
     * Default for a fresh start. restoreState overwrites it only when the saved bundle holds the
     * step key.
     */
    private PropertyValuationStep currentPropertyValuationStep = PropertyValuationStep.STEP_1;
    /**
     * Maps each step to its fragment. A value is null for a step that was not yet created, or not
     * found when restoring. restoreState creates the map, so nothing may read it before that call.
     */
    private Map<PropertyValuationStep, BaseFragment> fragmentMap;

    /**
     * Casts the application to RightmoveApplication and lets its activity component fill the
     * injected fields, including controller.
     */
    @Override
    protected void inject()
    {
        RightmoveApplication application = (RightmoveApplication)getApplication();
        application.getActivityComponent(this).inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // Must come before initialise, because restoreState creates fragmentMap, which
        // showCurrentFragment reads.
        restoreState(savedInstanceState);
        initialise();
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
    }

    private void initialise()
    {
        setContentView(R.layout.property_valuation);
        setTitle(R.string.property_valuation);

        // Keep the soft input keyboard hidden when the screen opens
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        showCurrentFragment();
    }

    /**
     * Shows the fragment for the current step and hides every other non-null fragment. If the
     * current step has no fragment, nothing changes. Example: after a restore at STEP_2 with steps
     * 1 and 2 saved, step 2 is shown, step 1 is hidden and the null step 3 is skipped.
     */
    private void showCurrentFragment()
    {
        BaseFragment currentFragment = fragmentMap.get(currentPropertyValuationStep);

        if(currentFragment != null)
        {
            for(BaseFragment fragment : fragmentMap.values())
            {
                if(fragment != null)
                {
                    if(fragment.equals(currentFragment))
                    {
                        fragmentHelper.showFragment(this, currentFragment);
                    }
                    else
                    {
                        fragmentHelper.hideFragment(this, fragment);
                    }
                }
            }
        }
    }

    /**
     * Called only on a fresh start, from restoreState. There is no earlier fragment here, so null
     * is passed as the fragment to switch away from.
     */
    private void showPropertyValuationStep1Fragment()
    {
        currentPropertyValuationStep = PropertyValuationStep.STEP_1;
        // Asks the platform to rebuild the options menu for the new step.
        invalidateOptionsMenu();

        // Creates the address picker only once, adds it to the holder and records it, so later
        // calls reuse the same instance.
        if(fragmentMap.get(PropertyValuationStep.STEP_1) == null)
        {
            AddressPickerFragment addressPickerFragment = controller.getPropertyValuationStep1Fragment(this, true);
            fragmentMap.put(PropertyValuationStep.STEP_1, addressPickerFragment);
            int propertyValuationFragmentHolderId = R.id.property_valuation_fragment_holder;
            controller.addPropertyValuationFragment(this, addressPickerFragment, propertyValuationFragmentHolderId);
        }

        controller.switchFragments(this, null, fragmentMap.get(PropertyValuationStep.STEP_1), false);

        googleAnalyticsTracker.trackPageView(R.string.ga_property_valuation_step_1);
    }

    @Subscribe
    public void onEvent(OnPropertyValuationAddressSelectedEvent event)
    {
        // Step state is updated first, so the menu rebuild and later reads of fragmentMap use step
        // 2.
        currentPropertyValuationStep = PropertyValuationStep.STEP_2;
        invalidateOptionsMenu();

        // The step 2 fragment is built from the first address event only. Later address events
        // reuse the existing fragment, and their data is not passed to it.
        if(fragmentMap.get(PropertyValuationStep.STEP_2) == null)
        {
            AgentPickerFragment agentPickerFragment = controller.getPropertyValuationStep2Fragment(this, event);
            fragmentMap.put(PropertyValuationStep.STEP_2, agentPickerFragment);
            int propertyValuationFragmentHolderId = R.id.property_valuation_fragment_holder;
            controller.addPropertyValuationFragment(this, agentPickerFragment, propertyValuationFragmentHolderId);
        }

        // Switches from the step 1 fragment to the step 2 fragment.
        controller.switchFragments(this, fragmentMap.get(PropertyValuationStep.STEP_1), fragmentMap.get(PropertyValuationStep.STEP_2), true);

        googleAnalyticsTracker.trackPageView(R.string.ga_property_valuation_step_2);
    }

    @Subscribe
    public void onEvent(OnPropertyValuationAgentsSelectedEvent event)
    {
        currentPropertyValuationStep = PropertyValuationStep.STEP_3;
        invalidateOptionsMenu();

        // As with step 2, the details fragment is built only from the first agent-selection event.
        if(fragmentMap.get(PropertyValuationStep.STEP_3) == null)
        {
            PropertyValuationDetailsFragment propertyValuationDetailsFragment = controller.getPropertyValuationStep3Fragment(this, event);
            fragmentMap.put(PropertyValuationStep.STEP_3, propertyValuationDetailsFragment);
            int propertyValuationFragmentHolderId = R.id.property_valuation_fragment_holder;
            controller.addPropertyValuationFragment(this, propertyValuationDetailsFragment, propertyValuationFragmentHolderId);
        }

        controller.switchFragments(this, fragmentMap.get(PropertyValuationStep.STEP_2), fragmentMap.get(PropertyValuationStep.STEP_3), true);

        googleAnalyticsTracker.trackPageView(R.string.ga_property_valuation_step_3);
        // Besides the page view, this logs an agent-selection action.
        googleAnalyticsTracker.trackEvent(R.string.ga_property_valuation_category, R.string.ga_select_lva_agents_action, R.string.ga_lva_submit_label);
    }

    /**
     * Always starts with an empty map. With saved state, each fragment is fetched back from the
     * FragmentManager by its own key. A key that was never saved yields null, so that step counts
     * as not yet created.
     */
    private void restoreState(Bundle savedInstanceState)
    {
        fragmentMap = new HashMap<>();

        if(savedInstanceState != null)
        {
            if(savedInstanceState.containsKey(PROPERTY_VALUATION_STEP_KEY))
            {
                currentPropertyValuationStep = (PropertyValuationStep)savedInstanceState.getSerializable(PROPERTY_VALUATION_STEP_KEY);
            }

            AddressPickerFragment addressPickerFragment = (AddressPickerFragment)getSupportFragmentManager().getFragment(savedInstanceState, ADDRESS_PICKER_FRAGMENT_KEY);
            fragmentMap.put(PropertyValuationStep.STEP_1, addressPickerFragment);

            AgentPickerFragment agentPickerFragment = (AgentPickerFragment)getSupportFragmentManager().getFragment(savedInstanceState, AGENT_PICKER_FRAGMENT_KEY);
            fragmentMap.put(PropertyValuationStep.STEP_2, agentPickerFragment);

            PropertyValuationDetailsFragment propertyValuationDetailsFragment = (PropertyValuationDetailsFragment)getSupportFragmentManager().getFragment(savedInstanceState, PROPERTY_VALUATION_DETAILS_FRAGMENT_KEY);
            fragmentMap.put(PropertyValuationStep.STEP_3, propertyValuationDetailsFragment);
        }
        else
        {
            // No saved state means a fresh start, so step 1 is created and shown right away.
            showPropertyValuationStep1Fragment();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState)
    {
        // The step is always saved. Fragments are saved only when present, because putFragment
        // needs a real fragment. Each key matches the one read in restoreState.
        outState.putSerializable(PROPERTY_VALUATION_STEP_KEY, currentPropertyValuationStep);

        if(fragmentMap.get(PropertyValuationStep.STEP_1) != null)
        {
            getSupportFragmentManager().putFragment(outState, ADDRESS_PICKER_FRAGMENT_KEY, fragmentMap.get(PropertyValuationStep.STEP_1));
        }

        if(fragmentMap.get(PropertyValuationStep.STEP_2) != null)
        {
            getSupportFragmentManager().putFragment(outState, AGENT_PICKER_FRAGMENT_KEY, fragmentMap.get(PropertyValuationStep.STEP_2));
        }

        if(fragmentMap.get(PropertyValuationStep.STEP_3) != null)
        {
            getSupportFragmentManager().putFragment(outState, PROPERTY_VALUATION_DETAILS_FRAGMENT_KEY, fragmentMap.get(PropertyValuationStep.STEP_3));
        }

        // super is called after the entries are added to outState.
        super.onSaveInstanceState(outState);
    }

    @Override
    protected boolean isRotationAllowedForPhones()
    {
        // Keeps phones from rotating this screen.
        return false;
    }

    @Subscribe
    public void onEvent(OnFragmentStartedEvent event)
    {
        // When the current step has no fragment, this is null and the check below is false.
        BaseFragment fragment = fragmentMap.get(currentPropertyValuationStep);
        // Only the fragment for the current step is stretched to full width. Start events from
        // other fragments are ignored.
        if(event.getFragment().equals(fragment))
        {
            fragmentHelper.setFragmentLayoutWidth(fragment, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    @Override
    public void onBackPressed()
    {
        // The base handling runs first, then the step moves back one place.
        super.onBackPressed();

        currentPropertyValuationStep = currentPropertyValuationStep.getPreviousStep();

        // When the previous step is FINISH, the whole activity closes.
        if(currentPropertyValuationStep == PropertyValuationStep.FINISH)
        {
            finish();
        }

        invalidateOptionsMenu();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        switch(item.getItemId())
        {
            // Up/home logs a home event for the current step, then closes the whole flow without
            // stepping back.
            case android.R.id.home:

                switch(currentPropertyValuationStep)
                {
                    case STEP_1:
                        googleAnalyticsTracker.trackHomeEvent(R.string.ga_property_valuation_step_1);
                        break;
                    case STEP_2:
                        googleAnalyticsTracker.trackHomeEvent(R.string.ga_property_valuation_step_2);
                        break;
                    case STEP_3:
                        googleAnalyticsTracker.trackHomeEvent(R.string.ga_property_valuation_step_3);
                        break;
                    // Any other step value logs nothing but still closes the activity.
                    default:
                        break;
                }

                finish();
                return true;
            default:
                // Other menu items go to the base class.
                return super.onOptionsItemSelected(item);

        }
    }

    @Subscribe
    public void onEvent(OnPropertyValuationSentEvent event)
    {
        // A sent valuation closes the flow.
        finish();
    }

    @Subscribe
    public void onEvent(OnKeyboardStateChangedEvent event)
    {
        // The header is hidden when the keyboard appears. Nothing here shows it again when the
        // keyboard hides.
        if(event.isKeyboardShowing())
        {
            propertyValuationHeader.setVisibility(View.GONE);
        }
    }

    @Subscribe
    public void onEvent(OnPropertyValuationPostcodeSearchEvent event)
    {
        // A postcode search also hides the header for good within this screen.
        propertyValuationHeader.setVisibility(View.GONE);
    }
}
