/*
 * Checkbox preference whose title may wrap onto several lines.
 */
package com.velvazo.livewallpapers.clean.presentation.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.preference.CheckBoxPreference;
import androidx.preference.PreferenceViewHolder;

public final class MultiLineCheckBoxPreference extends CheckBoxPreference {

    public MultiLineCheckBoxPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onBindViewHolder(PreferenceViewHolder holder) {
        super.onBindViewHolder(holder);

        // The title is looked up after super has bound the row; if it is missing or not a
        // TextView, nothing changes. This runs on each bind, so reused rows also get multi-line
        // titles.
        View title = holder.findViewById(android.R.id.title);
        TextView titleTextView = title instanceof TextView ? (TextView) title : null;
        if (titleTextView != null) titleTextView.setSingleLine(false);
    }
}
