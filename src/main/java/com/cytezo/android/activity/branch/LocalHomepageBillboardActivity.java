/*
 * Shows a branch billboard image from a LocalHomepage passed in the launching intent. Clicking the
 * image logs the click and then hands the homepage and slot id to the injected controller.
 * onCreate binds the layout, reads both extras and sets the title. Only after that does it wire
 * the image, because initialise and the click handler use the binding, the homepage and the slot.
 */
package com.cytezo.android.activity.branch;

import android.os.Bundle;
import android.view.View;

import com.cytezo.android.R;
import com.cytezo.android.activity.base.NavigableFragmentActivity;
import com.cytezo.android.application.RightmoveApplication;
import com.cytezo.android.databinding.LocalHomepageBillboardBinding;
import com.cytezo.android.modules.localhomepage.data.LocalHomepage;
import com.cytezo.android.modules.search.data.LocalHomepageBillboardController;
import com.cytezo.android.utils.view.OnSingleTapListener;

import javax.inject.Inject;

public class LocalHomepageBillboardActivity extends NavigableFragmentActivity {

    /**
     * Intent extra keys; a caller that starts this activity must supply both under these names.
     */
    public static final String LOCAL_HOMEPAGE_EXTRA = "localHomepage";
    public static final String LOCAL_HOMEPAGE_SLOT_EXTRA = "localHomepageSlotId";

    @Inject
    LocalHomepageBillboardController controller;

    private LocalHomepage localHomepage;
    private Integer slotId;
    private LocalHomepageBillboardBinding binding;

    @Override
    protected void inject() {
        ((RightmoveApplication) getApplication()).getActivityComponent(this).inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is created before the extras are read and before initialise, which uses
        // binding.billboardImage.
        binding = LocalHomepageBillboardBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        localHomepage = (LocalHomepage) getExtra(LOCAL_HOMEPAGE_EXTRA);
        slotId = getIntegerExtra(LocalHomepageBillboardActivity.LOCAL_HOMEPAGE_SLOT_EXTRA);

        // Uses the branch's brand name as the title when a branch is present, and otherwise falls
        // back to the app name string.
        if (localHomepage.getBranch() != null) {
            setTitle(localHomepage.getBranch().getBrandName());
        } else {
            setTitle(R.string.rightmove);
        }
        initialise();
    }

    private void initialise() {
        controller.loadBillboardImage(binding.billboardImage, localHomepage);
        // OnSingleTapListener wraps the click; on each tap the click is logged before the action
        // starts, so the log records it even if the action navigates away.
        binding.billboardImage.setOnClickListener(new OnSingleTapListener() {
            @Override
            public void onSingleTap(View v) {
                trackBillboardClick();
                controller.performLocalHomepageAction(LocalHomepageBillboardActivity.this, localHomepage, slotId);
            }
        });
    }

    private void trackBillboardClick() {
        // Unboxes slotId to a long for the log call.
        controller.logBillboardClick(localHomepage, slotId.longValue());
    }
}
