/*
 * Button that appears with a fade-in animation and hides itself again with a fade-out after a
 * delay read from the map_button_timeout integer resource. Both fadeIn and fadeOut check the
 * current visibility first, so repeated calls do not restart an animation. The button only moves
 * between VISIBLE and GONE, so a button set to INVISIBLE is ignored by both methods.
 */
package com.cytezo.android.utils.view;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.Button;

import com.cytezo.android.R;

public class FadeInOutButton extends Button {
	private final Handler handler = new Handler();
	
	private final Runnable fadeOutRunnable = new Runnable() {
		@Override
		public void run() {
			fadeOut();
		}
	};
	
	public FadeInOutButton(final Context context) {
		super(context);
	}
	
	public FadeInOutButton(final Context context, final AttributeSet attrs) {
		super(context, attrs);
	}
	
	public FadeInOutButton(final Context context, final AttributeSet attrs, final int defStyle) {
		super(context, attrs, defStyle);
	}
	
	public void fadeIn() {
		// If the button is already visible, we do not want to restart the fade in animation
		if (getVisibility() == View.GONE) {
			startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.fade_in));
			setVisibility(View.VISIBLE);
			
			setEnabled(true);
			
			// Fade the button out again after the configured timeout
			handler.removeCallbacks(fadeOutRunnable);
			handler.postDelayed(fadeOutRunnable, getContext().getResources().getInteger(R.integer.map_button_timeout));
		}
	}
	
	public void fadeOut() {
		// If the button is not visible, we do not want to start the fade out animation
		if (getVisibility() == View.VISIBLE) {
			startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.fade_out));
			setVisibility(View.GONE);
		}
	}
}
