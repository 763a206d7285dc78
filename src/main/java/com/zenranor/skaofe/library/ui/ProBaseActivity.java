/*
 * Base for the screens in this package. A subclass calls setContentView with its layout, and that
 * call finds the toolbar, installs it as the action bar, then runs setupToolbar, bindViews and
 * loadData in that order, so any field those steps read must be set beforehand. Afterwards the
 * status bar takes the primary dark color and the toolbar title turns white.
 */
package com.zenranor.skaofe.library.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.zenranor.skaofe.library.AppResources;
import com.zenranor.skaofe.library.util.StartupHelper;

import java.io.Serializable;

public abstract class ProBaseActivity extends AppCompatActivity {

    private Toolbar toolbar;

    /**
     * The default picks the type, and is returned for a missing String, Boolean, Integer, Float or
     * Long extra.
     */
    protected <T> T getExtra(String key, T value) {

        Object extra = null;

        if (value instanceof String) {
            extra = getIntent().hasExtra(key) ? getIntent().getStringExtra(key) : value;
        } else if (value instanceof Boolean) {
            extra = getIntent().getBooleanExtra(key, (Boolean) value);
        } else if (value instanceof Integer) {
            extra = getIntent().getIntExtra(key, (Integer) value);
        } else if (value instanceof Float) {
            extra = getIntent().getFloatExtra(key, (Float) value);
        } else if (value instanceof Long) {
            extra = getIntent().getLongExtra(key, (Long) value);
        } else if (value instanceof Serializable) {
            extra = getIntent().getSerializableExtra(key);
        }

        return (T) extra;
    }

    public void setBackListener(View.OnClickListener listener) {
        // Layouts without a toolbar simply get no back arrow.
        if (getToolbar() != null) {
            getToolbar().setNavigationIcon(AppResources.drawable.left_back_btn_img);
            getToolbar().setNavigationOnClickListener(listener);
        }
    }

    protected void setToolbarTitle(String title) {
        getSupportActionBar().setTitle(title);
    }

    protected abstract void setupToolbar();

    protected abstract void bindViews();

    protected abstract void loadData();

    public final Toolbar getToolbar() {
        return toolbar;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void setContentView(int layoutResID) {
        View contentView = View.inflate(this, layoutResID, null);
        setContentView(contentView);
        StartupHelper.setStatusBarColor(this, getResources().getColor(AppResources.color.colorPrimaryDark));
        if (getToolbar() != null) {
            getToolbar().setTitleTextColor(Color.WHITE);
        }
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);

        this.toolbar = findViewById(AppResources.id.toolbar);

        if (toolbar != null) {
            setSupportActionBar(toolbar);
        }

        // Runs inside setContentView, before the int overload applies the status bar color and the
        // title color.
        this.setupToolbar();

        this.bindViews();

        this.loadData();

    }

}
