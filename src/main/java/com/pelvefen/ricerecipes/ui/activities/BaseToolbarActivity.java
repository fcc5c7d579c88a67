/*
 * Subclasses supply only a layout id. onCreate inflates it and looks up R.id.toolbar; when one
 * exists, it becomes the support action bar with the activity title and an up arrow, whose click
 * calls onBackPressed through ToolbarBackListener.
 */
package com.pelvefen.ricerecipes.ui.activities;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;

import com.pelvefen.ricerecipes.R;

/**
 * Base for activities whose layout has a toolbar used as action bar with an up button.
 */
public abstract class BaseToolbarActivity extends AppCompatActivity {
  protected Toolbar toolbar;

  protected abstract int getLayoutResId();

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(getLayoutResId());
    toolbar = findViewById(R.id.toolbar);

    // Layouts without R.id.toolbar skip all action bar setup and leave the toolbar field null, so
    // subclasses must allow for that.
    if (toolbar != null) {
      setSupportActionBar(toolbar);
      configureActionBar(getSupportActionBar());
      toolbar.setNavigationOnClickListener(new ToolbarBackListener(this));
    }
  }

  private void configureActionBar(ActionBar actionBar) {
    actionBar.setDisplayShowTitleEnabled(true);
    actionBar.setTitle(getTitle());
    actionBar.setDisplayHomeAsUpEnabled(true);
  }
}
