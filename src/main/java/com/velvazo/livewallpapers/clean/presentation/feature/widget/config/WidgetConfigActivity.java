/*
 * Hosts the widget settings fragment and reports the configuration result to the widget host.
 * onCreate takes the id string from getWidgetId and sets a cancelled result holding that id. It
 * gives the same result intent to the OK button's SaveAndFinishClickListener and adds
 * WidgetConfigFragment with the id and the isWithForecast and isNotificationMode flags. The
 * subclasses shown vary it by overriding those flags, getWidgetId and findCachedView.
 */
package com.velvazo.livewallpapers.clean.presentation.feature.widget.config;

import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.mvp.fragment.BaseMvpActivity;
import app.widget.config.presenter.WidgetConfigFragment;
import app.widget.config.presenter.SaveAndFinishClickListener;

import com.velvazo.livewallpapers.road.R;

import kotlin.text.StringsKt;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

/**
 * Стандартный конфигуратор.
 */
public class WidgetConfigActivity extends BaseMvpActivity {

    /**
     * Up navigation just closes the screen; returning true marks it handled.
     */
    @Override public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    /**
     * Reads the ad key from a string resource, while isAdsEnabled below returns false.
     */
    @Override
    public String getAdKey() {
        String string = getString(R.string.mopub_ad_id_settings);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.mopub_ad_id_settings)");
        return string;
    }

    @Override public boolean isAdsEnabled() {
        return false;
    }

    public boolean isWithForecast() {
        return false;
    }

    public boolean isNotificationMode() {
        return false;
    }

    /**
     * Falls back to 0 when there is no intent or no extras, and to INVALID_APPWIDGET_ID, which is
     * also 0, when the key is missing; an intent with id 12 gives "12".
     */
    public String getWidgetId() {
        Intent intent = getIntent();
        int appWidgetId;
        if (intent != null) {
            Bundle extras = intent.getExtras();
            appWidgetId = extras == null ? 0 : extras.getInt(
                    AppWidgetManager.EXTRA_APPWIDGET_ID,
                    AppWidgetManager.INVALID_APPWIDGET_ID
            );
        } else {
            appWidgetId = 0;
        }
        return String.valueOf(appWidgetId);
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_widget_config);

        String widgetId = getWidgetId();

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar = getSupportActionBar();
        if (actionBar != null) actionBar.setDisplayShowHomeEnabled(true);

        // The cancelled result is set before any choice so that leaving via back or up tells the
        // host not to add the widget; the OK listener gets the same intent.
        Intent resultValue = new Intent();
        // A non-numeric id such as the notification's constant parses to null and is sent as 0.
        Integer i = StringsKt.toIntOrNull(widgetId);
        resultValue.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, i == null ? 0 : i);
        setResult(RESULT_CANCELED, resultValue);

        Button button = (Button) findCachedView(R.id.buttonOk);
        button.setOnClickListener(new SaveAndFinishClickListener(this, resultValue));

        // After recreation the fragment manager restores the fragment itself, so adding it again
        // would stack a second copy.
        if (savedInstanceState == null) {
            WidgetConfigFragment.Arguments arguments = new WidgetConfigFragment.Arguments(
                    widgetId,
                    isWithForecast(),
                    isNotificationMode()
            );
            Fragment fragment = new WidgetConfigFragment();
            Bundle fragmentArguments = new Bundle();
            fragmentArguments.putParcelable("KEY_ARGUMENTS", arguments);
            fragment.setArguments(fragmentArguments);

            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.add(R.id.widgetPrefsFrameLayout, fragment);
            transaction.commit();
        }
    }

    @Override public void finish() {
        checkAdDelegate();
        super.finish();
    }

    public HashMap viewCache;

    /**
     * Memoizes lookups by id; a null result is stored too but counts as a miss, so a missing view
     * is searched again on each call.
     */
    public View findCachedView(int viewId) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }

        View view = (View) viewCache.get(viewId);
        if (view == null) {
            view = findViewById(viewId);
            viewCache.put(viewId, view);
        }

        return view;
    }

}
