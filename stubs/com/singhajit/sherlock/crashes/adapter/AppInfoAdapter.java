/*
 * Shows each app info row as a bare TextView reading "name: value"; the list is read again on
 * every count and bind.
 */
package com.singhajit.sherlock.crashes.adapter;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.singhajit.sherlock.crashes.viewmodel.AppInfoRowViewModel;
import com.singhajit.sherlock.crashes.viewmodel.AppInfoViewModel;

/**
 * A stand-in for Sherlock's AppInfoAdapter (the library is not served): one "name: value" text row
 * per app info entry.
 */
public class AppInfoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final AppInfoViewModel appInfo;

    public AppInfoAdapter(AppInfoViewModel appInfo) {
        this.appInfo = appInfo;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(new TextView(parent.getContext())) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AppInfoRowViewModel row = appInfo.getAppInfoRowViewModels().get(position);
        ((TextView) holder.itemView).setText(row.getAttr() + ": " + row.getVal());
    }

    @Override
    public int getItemCount() {
        return appInfo.getAppInfoRowViewModels().size();
    }
}
