/*
 * Shows sales and scenes as one vertical list and sends the user's item clicks to the presenter or
 * to the purchase delegate. The presenter pushes data in through showSales and showScenes, which
 * turn each value object into a list item and hand the list to its section adapter. Both kinds of
 * item share one callback object per kind, and that object calls back into this activity. Each
 * scene item also gets its own ScenePresenterProvider, which reads scenePresenterFactory from this
 * activity, so that field must be set before any scene item asks for a presenter.
 */
package com.velvazo.livewallpapers.clean.presentation.feature.scenes;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.arellomobile.mvp.presenter.InjectPresenter;
import com.velvazo.livewallpapers.clean.presentation.view.ProgressLayout;
import com.velvazo.livewallpapers.road.R;

import app.reporting.AnalyticsTracker;
import app.billing.BillingStub;
import app.billing.PurchaseFailCallback;
import app.scene.SceneTheme;
import app.mvp.fragment.BaseMvpActivity;
import app.mvp.fragment.MvpItemAdapter;
import app.detail.CollectionUtils;
import app.scenes.presentation.SceneVo;
import app.scenes.presentation.ScenesPresenter;
import app.scenes.presentation.ScenesView2;
import app.sale.item.SaleBigItem;
import app.sale.item.SaleVo;
import app.scene.select.SceneBigItem;
import app.scene.select.ScenePresenterFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class ScenesActivity extends BaseMvpActivity implements ScenesView2 {

	/**
	 * Nothing in this class assigns it; onProClick uses it, so it must be set before a pro click
	 * arrives.
	 */
	public AnalyticsTracker analytics;

	public BillingStub purchaseDelegate;

	public javax.inject.Provider<ScenesPresenter> presenterProvider;

	@InjectPresenter
	public ScenesPresenter presenter;

	/**
	 * Each ScenePresenterProvider reads this when its get is called, so it only has to be set by
	 * then.
	 */
	public ScenePresenterFactory scenePresenterFactory;

	/**
	 * Created on the first call to findCachedView.
	 */
	public HashMap<Integer, View> findViewCache;

	public final com.mikepenz.fastadapter.adapters.ItemAdapter salesItems = new com.mikepenz.fastadapter.adapters.ItemAdapter<>();
	public final com.mikepenz.fastadapter.adapters.ItemAdapter<SceneBigItem> scenesItems = new com.mikepenz.fastadapter.adapters.ItemAdapter<>();
	public final MvpItemAdapter adapter;

	{
		// The instance initializer runs before the constructor body, so the adapter already holds
		// both sections when onCreate attaches it: sales at index 0 and scenes at index 1.
		adapter = new MvpItemAdapter<>();
		adapter.addAdapter(0, salesItems);
		adapter.addAdapter(1, scenesItems);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_scenes);

		androidx.appcompat.app.ActionBar actionBar = getSupportActionBar();
		if (actionBar != null) {
			actionBar.setDisplayHomeAsUpEnabled(true);
			actionBar.setDisplayShowHomeEnabled(true);
		}

		// This lookup comes after setContentView, because findViewById only finds views of the
		// inflated layout.
		RecyclerView recyclerView = (RecyclerView) findCachedView(R.id.recyclerView);
		recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
		recyclerView.setAdapter(adapter);
	}

	@Override
	public boolean onSupportNavigateUp() {
		finish();
		return true;
	}

	@Override
	public void showSales(List<SaleVo> salesVo) {
		List<SaleVo> sales = salesVo;

		// The helper's result only sets the list's starting capacity; the loop adds one
		// SaleBigItem per SaleVo, in order.
		List<SaleBigItem> saleItems = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(sales, 10));
		for (SaleVo saleVo : sales) {
			SaleBigItem saleBigItem = new SaleBigItem(saleVo, saleActionCallback);
			saleItems.add(saleBigItem);
		}

		salesItems.set(saleItems);

		// The content view is shown here only when there is at least one sale; with zero sales the
		// layout keeps its current state until showScenes runs.
		if (!sales.isEmpty()) {
			ProgressLayout contentLayout = (ProgressLayout) findCachedView(R.id.content);
			contentLayout.showContent();
		}
	}

	@Override
	public void checkPurchases() {
	}

	@Override
	public void showError(int resId, boolean longTime) {
		if (longTime) {
			Toast.makeText(this, resId, Toast.LENGTH_LONG).show();
		} else {
			Toast.makeText(this, resId, Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	public void showScenes(List<SceneVo> scenesVo) {
		List<SceneVo> scenes = scenesVo;
		List<SceneBigItem> sceneItems = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(scenes, 10));

		for (SceneVo sceneVo : scenes) {
			// Every scene item gets the shared mvpDelegate and the shared callback, plus its own
			// id, images and a provider bound to this SceneVo.
			SceneBigItem item = new SceneBigItem(
					mvpDelegate, sceneVo.id, sceneVo.images,
					sceneActionCallback,
					new ScenePresenterProvider(sceneVo, this)
			);
			sceneItems.add(item);
		}

		scenesItems.set(sceneItems);

		// Unlike showSales, this shows the content view even when the scene list is empty.
		ProgressLayout contentLayout = (ProgressLayout) findCachedView(R.id.content);
		contentLayout.showContent();
	}

	public final BillingStub getPurchaseDelegate() {
		return purchaseDelegate;
	}

	public final PurchaseFailCallback purchaseFailCallback = new PurchaseFailCallback() {
	};

	/**
	 * All scene items share this one instance; the sku or scene passed in is what tells the clicks
	 * apart.
	 */
	public final SceneBigItem.SceneActionCallback sceneActionCallback = new SceneBigItem.SceneActionCallback() {
		@Override
		public void onProFeaturesClick(String sku) {
			presenter.loadPurchaseProductInfo(sku);
		}

		@Override
		public void onProClick(String sku) {
			// The event is logged before the null check, so a null sku is still logged, and the
			// IllegalStateException then stops the purchase.
			analytics.logEvent("buy_lwp_shop_activity");
			if (sku == null) throw new IllegalStateException("ShowProductInfo with empty marketSku");

			getPurchaseDelegate().buy2(ScenesActivity.this, sku, purchaseFailCallback);
		}

		@Override
		public void onSceneSelected(SceneTheme sceneId) {
			// The scene passed in is not read; choosing any scene just closes this screen.
			finish();
		}
	};

	/**
	 * All sale items share this instance; unlike onProClick, onBuyClicked logs no event and checks
	 * nothing before calling buy2.
	 */
	public final SaleBigItem.ActionCallback saleActionCallback = new SaleBigItem.ActionCallback() {
		@Override
		public void onProFeaturesClicked(String marketSku) {
			presenter.loadPurchaseProductInfo(marketSku);
		}

		@Override
		public void onBuyClicked(String marketSku) {
			getPurchaseDelegate().buy2(ScenesActivity.this, marketSku, purchaseFailCallback);
		}
	};

	/**
	 * Each id is searched once and then served from the map; when a view is missing, null is
	 * stored, and get returns null for that entry just as for an absent key, so a missing view is
	 * searched again on every call.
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
