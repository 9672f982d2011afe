/*
 * Base activity that routes locale handling through a LocaleHelper created once per instance. It
 * hooks creation, resume, base-context attachment, and the application context and resources the
 * activity hands out, so the helper can apply an override configuration and wrap those objects.
 * Subclasses inherit setLanguage and may override the empty locale callbacks.
 */
package com.sollevel.locale_manager.ui;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.locale.LocaleChangeListener;
import app.locale.LocaleHelper;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseLocalizedActivity extends AppCompatActivity implements LocaleChangeListener {

    private final LocaleHelper localeHelper = new LocaleHelper(this);

    protected void onCreate(Bundle savedInstanceState) {
        // The helper's two creation hooks run before super.onCreate, so its work precedes the
        // framework's own creation steps.
        this.localeHelper.onBeforeCreate(this);
        this.localeHelper.onCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
    }

    protected void onResume() {
        super.onResume();
        this.localeHelper.onResume(this);
    }

    public final void setLanguage(String language) {
        Intrinsics.checkNotNullParameter(language, "language");
        this.localeHelper.setLanguage(this, language);
    }

    protected void attachBaseContext(Context newBase) {
        Intrinsics.checkNotNullParameter(newBase, "newBase");
        // The override configuration is applied before super.attachBaseContext, because Android
        // accepts an override configuration only before the activity's resources are first
        // created.
        applyOverrideConfiguration(this.localeHelper.getOverrideConfiguration(newBase));
        super.attachBaseContext(newBase);
    }

    public Context getApplicationContext() {
        LocaleHelper localeHelper = this.localeHelper;
        Context applicationContext = super.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "super.getApplicationContext()");
        return localeHelper.getApplicationContext(applicationContext);
    }

    public Resources getResources() {
        LocaleHelper localeHelper = this.localeHelper;
        Resources resources = super.getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "super.getResources()");
        return localeHelper.getResources(resources);
    }

    public boolean shouldUseLocale() {
        return true;
    }

    /**
     * Both listener callbacks are empty here and leave any reaction to subclasses.
     */
    @Override
    public void onLocaleChanged() {
    }

    @Override
    public void onLocaleReset() {
    }
}
