/*
 * Runs a screen for picking a location, where the saved locations list and a search results list
 * share one presenter. Search text typed into a custom action bar view is pushed into the
 * presenter's searchTextSubject, and the presenter answers through the SearchView callbacks below.
 * Taps in either list call selectLocation. Swipes and favorite toggles start updateLocation calls,
 * whose results come back on the presenter's mainScheduler to the subscribers built from the
 * presenter. The activity's adapters hold the only item state, and showLocationsContent reuses
 * existing items so that the diff keeps their identity.
 */
package com.velvazo.livewallpapers.clean.presentation.feature.location

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import android.widget.EditText
import android.widget.Toast

import androidx.appcompat.app.ActionBar
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.adapters.ItemAdapter
import com.mikepenz.fastadapter.diff.FastAdapterDiffUtil
import com.velvazo.livewallpapers.road.R

import app.mvp.fragment.BaseMvpActivity
import app.location.update.LocationDefaultsUpdater
import app.location.update.NullLocationAction
import app.feature.location.presenter.LocationDiffCallback
import app.feature.location.presenter.LocationItem
import app.feature.location.presenter.LocationPresenter
import app.feature.location.presenter.LocationResultSubscriber
import app.feature.location.presenter.LocationVo
import app.feature.location.presenter.ErrorSubscriber
import app.feature.location.presenter.SearchView
import app.feature.location.presenter.TrackingDisposableConsumer
import app.feature.location.presenter.PresenterDisposableConsumer
import app.rx.extensions.ExtensionsKt
import app.widget.SimpleTextWatcher
import app.view.setGone as visible

import javax.inject.Inject
import javax.inject.Provider

import kotlinx.android.synthetic.main.activity_location.*

class LocationActivity : BaseMvpActivity(), SearchView {
    companion object {
        private const val KEY_ARGUMENTS = "KEY_ARGUMENTS"
    }

    // Parcels only the nullable widgetId. writeToParcel and createFromParcel must write and read
    // that single string in the same order.
    data class Arguments(val widgetId: String?) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(widgetId)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Arguments> = object : Parcelable.Creator<Arguments> {
                override fun createFromParcel(source: Parcel) = Arguments(source.readString())
                override fun newArray(size: Int): Array<Arguments?> = arrayOfNulls(size)
            }
        }
    }

    // Falls back to Arguments(null) when the intent has no KEY_ARGUMENTS extra, so null here only
    // comes from getParcelableExtra itself.
    val arguments: Arguments? by lazy {
        if (intent.extras?.containsKey(KEY_ARGUMENTS) == true) {
            intent.getParcelableExtra<Arguments>(KEY_ARGUMENTS)
        } else Arguments(null)
    }

    @InjectPresenter
    lateinit var presenter: LocationPresenter

    // Moxy calls this to build the presenter, so presenterProvider must already be injected by
    // then, or the lateinit access throws.
    @ProvidePresenter
    fun providePresenter(): LocationPresenter = presenterProvider.get()

    @Inject
    lateinit var presenterProvider: Provider<LocationPresenter>

    // Each list has its own ItemAdapter wrapped by its own FastAdapter: the first pair is for
    // saved locations, the second for search results.
    private val locationsItemAdapter = ItemAdapter<LocationItem>()
    private val locationsFastAdapter = FastAdapter.with(locationsItemAdapter)
    private val searchItemAdapter = ItemAdapter<LocationItem>()
    private val searchFastAdapter = FastAdapter.with(searchItemAdapter)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_location)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
            setCustomView(R.layout.find_location_actionbar)
            setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM or ActionBar.DISPLAY_HOME_AS_UP or ActionBar.DISPLAY_SHOW_HOME)
        }
        // Requires the action bar and its custom view to exist, otherwise these casts fail during
        // onCreate.
        val editText = supportActionBar?.customView?.findViewById<View>(R.id.searchET) as EditText
        val cancelBtn = supportActionBar?.customView?.findViewById<View>(R.id.clearSearchButton) as View
        cancelBtn.setOnClickListener { editText.setText("") }

        // Blank and empty are checked differently. For "  ", the cancel button goes GONE, yet the
        // search view is still shown and a search is emitted. The results are cleared and progress
        // turned on before onNext, so old results are not left on screen during the new query.
        editText.addTextChangedListener(SimpleTextWatcher(null, null) { searchText ->
            cancelBtn.visibility = if (searchText.isBlank()) View.GONE else View.VISIBLE
            presenter.viewState.setSearchVisibility(searchText.isNotEmpty())
            if (searchText.isNotEmpty()) {
                presenter.viewState.showSearchContent(emptyList(), false)
                presenter.viewState.setSearchProgressVisibility(true)
            }
            presenter.searchTextSubject.onNext(searchText)
        })

        locationsRecyclerView.layoutManager = LinearLayoutManager(this)
        locationsRecyclerView.adapter = locationsFastAdapter

        // SimpleCallback(0, LEFT or RIGHT) below allows no dragging and swiping in both
        // directions. getSwipeDirs narrows this per item.
        val touchHelper = ItemTouchHelper(touchCallback)
        touchHelper.attachToRecyclerView(locationsRecyclerView)

        // Returning true marks the click as consumed. Both lists forward the item's model to the
        // same selectLocation.
        locationsFastAdapter.onClickListener = { _, _, item, _ ->
            presenter.selectLocation(item.model)
            true
        }

        searchRecyclerView.layoutManager = LinearLayoutManager(this)
        searchRecyclerView.adapter = searchFastAdapter
        searchFastAdapter.onClickListener = { _, _, item, _ ->
            presenter.selectLocation(item.model)
            true
        }

        allowButton.setOnClickListener {
            presenter.requestCurrentLocation()
        }

        refresh.setOnRefreshListener {
            presenter.requestCurrentLocation()
        }
        // Per the SwipeRefreshLayout API, a pull of 350 px triggers a refresh, and the spinner
        // moves between -100 and 100 px offsets.
        refresh.setDistanceToTriggerSync(350)
        refresh.setProgressViewOffset(false, -100, 100)
        refresh.setColorSchemeResources(R.color.blue_swipe)
    }

    // Flips the favorite flag it was given, so an item with isFavorite = true is sent as false.
    // Success and failure both go to LocationResultSubscriber.
    private val itemListener = object : LocationItem.LocationClickListener {
        override fun onItemClick(viewObject: LocationVo) {
            val location = viewObject.location
            val isFavorite = !viewObject.isFavorite
            presenter.useCases.favoriteLocationUseCase.updateLocationInfoUseCase
                .updateLocation(location.id, LocationDefaultsUpdater(isFavorite, location))
                .doOnSubscribe(PresenterDisposableConsumer<Any>(presenter))
                .observeOn(presenter.mainScheduler)
                .let { ExtensionsKt.subscribeBy(it, LocationResultSubscriber(presenter)) }
        }
    }

    private val touchCallback = object : ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT) {
        // Repeats the getSwipeDirs check before sending NullLocationAction. The swiped item is not
        // removed from the adapter here.
        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
            val item = getItem(viewHolder)
            val locationVo = item.model
            if (!locationVo.isUserLocation && !locationVo.isCurrent) {
                val location = locationVo.location
                presenter.useCases.removeLocationUseCase.updateLocationInfoUseCase
                    .updateLocation(location.id, NullLocationAction.INSTANCE)
                    .doOnSubscribe(TrackingDisposableConsumer<Any>(presenter))
                    .observeOn(presenter.mainScheduler)
                    .let { ExtensionsKt.subscribeBy(it, ErrorSubscriber(presenter)) }
            }
        }

        // Returning 0 turns off swiping for the current or user location. Every other item keeps
        // LEFT or RIGHT.
        override fun getSwipeDirs(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
            val locationVo = getItem(viewHolder).model
            return if (!locationVo.isCurrent && !locationVo.isUserLocation) super.getSwipeDirs(recyclerView, viewHolder) else 0
        }

        // Reads from locationsItemAdapter by adapterPosition, so it only fits holders of
        // locationsRecyclerView, where this callback is attached.
        fun getItem(viewHolder: RecyclerView.ViewHolder): LocationItem =
            locationsItemAdapter.getAdapterItem(viewHolder.adapterPosition)

        override fun onMove(
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder,
            target: RecyclerView.ViewHolder
        ): Boolean = false
    }

    override fun showError(errorResId: Int) =
        Toast.makeText(this, getString(errorResId), Toast.LENGTH_SHORT).show()

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    // Like the other view setters, this passes the negated flag through the setGone extension
    // imported as visible.
    override fun setPermissionRequestVisible(visibility: Boolean) {
        allowButton?.visible(!visibility)
    }

    // The empty message gets false only when the list is empty and isEmptyTextSearch is true. For
    // example, an empty list with the flag true passes !(true && true) = false.
    override fun showSearchContent(locations: List<LocationVo>, isEmptyTextSearch: Boolean) {
        searchItemAdapter.set(locations.map { LocationItem(it, itemListener) })
        emptyMessageView?.visible(!(locations.isEmpty() && isEmptyTextSearch))
    }

    // The search layout and the saved locations list always receive opposite flags.
    override fun setSearchVisibility(visibility: Boolean) {
        searchLayout?.visible(!visibility)
        locationsRecyclerView?.visible(visibility)
    }

    override fun setSearchProgressVisibility(progress: Boolean) {
        progressBar?.visible(!progress)
    }

    // Reuses the current LocationItem whose model equals each new LocationVo and creates items
    // only for new models. FastAdapterDiffUtil then diffs with LocationDiffCallback, and the last
    // argument lets it detect moves.
    override fun showLocationsContent(locations: List<LocationVo>) {
        val items = locationsItemAdapter.adapterItems
        val actual = locations.map { loc -> items.find { it.model == loc } ?: LocationItem(loc, itemListener) }
        FastAdapterDiffUtil.set(locationsItemAdapter, actual, LocationDiffCallback() as com.mikepenz.fastadapter.diff.DiffCallback<LocationItem>, true)
    }

    override fun hideRefreshProgress() {
        refresh.isRefreshing = false
    }

    override fun closeSelf() {
        finish()
    }
}
