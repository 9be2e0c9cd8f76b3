package com.cytezo.android.activity.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;

/**
 * A screen with the up arrow in its app bar. Up returns to the screen that started this one (the
 * class BaseActivityDelegate put in the intent), or closes this screen when no such class came
 * with the intent. Phones keep portrait unless a subclass allows rotation.
 */
public abstract class NavigableFragmentActivity extends BaseFragmentActivity {

  /**
   * Fills the injected fields. Runs before the base class's onCreate, which reads them.
   */
  protected abstract void inject();

  @Override
  public void onCreate(Bundle savedInstanceState) {
    inject();
    super.onCreate(savedInstanceState);
    ActionBar actionBar = getSupportActionBar();
    if (actionBar != null) {
      actionBar.setDisplayHomeAsUpEnabled(true);
    }
  }

  @Override
  public boolean isRotationAllowedForPhones() {
    return false;
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == android.R.id.home) {
      navigateUp();
      return true;
    }
    return super.onOptionsItemSelected(item);
  }

  /**
   * The parent is brought back to the front with the screens above it cleared; without a parent
   * this screen just closes.
   */
  protected void navigateUp() {
    Object parent = getExtra(BaseActivityDelegate.PARENT_ACTIVITY_EXTRA);
    if (parent instanceof Class) {
      Intent upIntent = new Intent(this, (Class<?>) parent);
      upIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
      startActivity(upIntent);
    }
    finish();
  }
}
