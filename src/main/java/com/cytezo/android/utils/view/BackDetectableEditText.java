package com.cytezo.android.utils.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.widget.EditText;

public class BackDetectableEditText extends EditText {

	/**
	 * Listener interface to connect to the back button.
	 * 
	 */
	public static interface OnBackButtonListener {

		public void backButtonPressed();

	}

	private OnBackButtonListener onBackButtonListener;

	public BackDetectableEditText(Context context) {
		super(context);
	}

	public BackDetectableEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public BackDetectableEditText(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	/**
	 * Runs before the soft keyboard handles the key, so back is seen while the keyboard is open.
	 * The listener fires only on key up, so one press notifies once. The event still
	 * goes to super.
	 */
	@Override
	public boolean onKeyPreIme(int keyCode, KeyEvent event) {
		if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP
				&& onBackButtonListener != null) {
			onBackButtonListener.backButtonPressed();
		}
	
		return super.onKeyPreIme(keyCode, event);
	}

	/**
	 * Pass null to stop notifications.
	 */
	public void setOnBackButtonListener(OnBackButtonListener onBackButtonListener) {
		this.onBackButtonListener = onBackButtonListener;
	}

}
