/*
 * Lets the user pick a weather source from a spinner and shows that source's description and key.
 * The presenter supplies the sources and the starting index through setSources. Every selection
 * rebinds the description, the key field, the get-key button and the save button to the chosen
 * source. The presenter later reports through showError, or through successAndClose, which
 * confirms the save and closes the screen.
 */
package com.velvazo.livewallpapers.clean.presentation.feature.weathersource;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.arellomobile.mvp.presenter.InjectPresenter;
import com.velvazo.livewallpapers.road.R;

import app.mvp.fragment.BaseMvpActivity;
import app.detail.CollectionUtils;
import app.weather.sources.WeatherSourceBrowseClickListener;
import app.weather.sources.WeatherSourceKeyClickListener;
import app.weather.sources.WeatherSourcePresenter;
import app.weather.sources.WeatherSourcesView;
import app.weather.sources.WeatherSourcesVo;
import app.view.ViewUtilsKt;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class WeatherSourceActivity extends BaseMvpActivity implements WeatherSourcesView {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_weather_source);

		androidx.appcompat.app.ActionBar supportActionBar = getSupportActionBar();
		if (supportActionBar != null) {
			supportActionBar.setDisplayHomeAsUpEnabled(true);
			supportActionBar.setDisplayShowHomeEnabled(true);
		}
	}

	public javax.inject.Provider<WeatherSourcePresenter> presenterProvider;

	@InjectPresenter
	public WeatherSourcePresenter presenter;

	/**
	 * Filled on demand by findCachedView.
	 */
	public HashMap<Integer, View> findViewCache;

	@Override
	public boolean onSupportNavigateUp() {
		finish();
		return true;
	}

	@Override
	public void setSources(WeatherSourcesVo weatherSources) {
		List<WeatherSourcesVo.WeatherSourceVo> sourcesVo = weatherSources.sources;

		// The titles follow the order of the sources, so spinner position i stands for
		// sources.get(i) in the listener below.
		List<String> titles = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(sourcesVo, 10));
		for (WeatherSourcesVo.WeatherSourceVo sourceVo : sourcesVo) {
			titles.add(sourceVo.title);
		}

		ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, titles);
		dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

		Spinner sourceListSpinner = (Spinner) findCachedView(R.id.spinner);
		sourceListSpinner.setAdapter(dataAdapter);
		// The listener captures this call's weatherSources, so positions always index the list
		// that built the adapter.
		sourceListSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				WeatherSourcesVo.WeatherSourceVo sourceVo = weatherSources.sources.get(position);

				TextView descrTextView = (TextView) findCachedView(R.id.descrTextView);
				descrTextView.setText(sourceVo.description);

				boolean needShowKey = sourceVo.needShowKey;

				EditText keyEditText = (EditText) findCachedView(R.id.keyEditText);
				if (keyEditText != null) {
					// The key field and the get-key button both receive the inverse of
					// needShowKey, so they are shown or hidden together.
					ViewUtilsKt.setGone(keyEditText, !needShowKey);
				}
				((EditText) findCachedView(R.id.keyEditText)).setText(sourceVo.key);

				Button getKeyButton = (Button) findCachedView(R.id.getKeyButton);
				if (getKeyButton != null) {
					ViewUtilsKt.setGone(getKeyButton, !needShowKey);
				}
				// Both listeners are replaced on each selection, so the get-key and save buttons
				// always act on the source chosen last.
				findCachedView(R.id.getKeyButton).setOnClickListener(new WeatherSourceBrowseClickListener(WeatherSourceActivity.this, sourceVo));
				findCachedView(R.id.saveButton).setOnClickListener(new WeatherSourceKeyClickListener(WeatherSourceActivity.this, sourceVo));
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {

			}
		});
		// The selection is applied only after the adapter and listener are attached; for example,
		// selected 2 stands for the source whose title is third in the spinner.
		sourceListSpinner.setSelection(weatherSources.selected);
	}

	public static final int DEFAULT_POSITION = 0;

	@Override
	public void showError(int resId) {
		// resId is turned into text with getString, and the toast is always short.
		Toast.makeText(this, getString(resId), Toast.LENGTH_SHORT).show();
	}

	@Override
	public void successAndClose() {
		// The success message appears first, then finish closes the screen.
		Toast.makeText(this, getString(R.string.saved_successfully), Toast.LENGTH_SHORT).show();
		finish();
	}

	/**
	 * Each id is searched once and reused; a missing view leaves a null entry, which reads the
	 * same as an absent key, so it is searched again on every call.
	 */
	public View findCachedView(int id) {
		if (findViewCache == null) {
			findViewCache = new HashMap<>();
		}
		View view = findViewCache.get(id);
		if (view == null) {
			view = findViewById(id);
			findViewCache.put(id, view);
		}
		return view;
	}
}
