package com.singhajit.sherlock.crashes.adapter;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.singhajit.sherlock.core.investigation.CrashViewModel;
import com.singhajit.sherlock.crashes.presenter.CrashListPresenter;

import java.util.List;

/**
 * A stand-in for Sherlock's CrashAdapter (the library is not served): one text row per crash,
 * showing where it happened and why; a click on it goes to the presenter.
 */
public class CrashAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final List<CrashViewModel> crashes;
    private final CrashListPresenter presenter;

    public CrashAdapter(List<CrashViewModel> crashes, CrashListPresenter presenter) {
        this.crashes = crashes;
        this.presenter = presenter;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(new TextView(parent.getContext())) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CrashViewModel crash = crashes.get(position);
        ((TextView) holder.itemView).setText(crash.getExactLocationOfCrash() + "\n" + crash.getReasonOfCrash());
        holder.itemView.setOnClickListener(view -> presenter.onCrashClicked(crash));
    }

    @Override
    public int getItemCount() {
        return crashes.size();
    }
}
