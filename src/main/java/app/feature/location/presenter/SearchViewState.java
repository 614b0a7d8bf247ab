/*
 * Records each SearchView call as a command and forwards it to every attached view, so a view that
 * attaches later can be brought up to date by replaying the recorded commands. Every method
 * follows the same order: build the command, pass it to the queue with beforeApply, call each
 * attached view, then report afterApply. The inner command classes hold the call's arguments
 * together with a tag and a strategy class, which the queue uses to decide what to keep.
 */
package app.feature.location.presenter;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;

import java.util.List;

public class SearchViewState extends MvpViewState<SearchView> implements SearchView {
    @Override
    public void closeSelf() {
        CloseSelfCommand closeSelfCommand = new CloseSelfCommand();
        // beforeApply runs first so the command is queued even when no view is attached;
        // AddToEndSingleStrategy then drops any earlier command of the same kind, and
        // OneExecutionStateStrategy keeps it waiting for a view.
        this.mViewCommands.beforeApply(closeSelfCommand);
        // The early return skips afterApply, so with no view attached the command stays queued and
        // is replayed on the next attach instead of being lost.
        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }
        for (SearchView it : this.mViews) {
            it.closeSelf();
        }
        // afterApply after delivery lets the one-execution strategy remove the close command, so a
        // view that attaches later does not close itself again.
        this.mViewCommands.afterApply(closeSelfCommand);
    }

    @Override
    public void hideRefreshProgress() {
        HideRefreshProgressCommand hideRefreshProgressCommand = new HideRefreshProgressCommand();
        // This follows the same order as closeSelf: once at least one view has received it,
        // afterApply removes it from the queue.
        this.mViewCommands.beforeApply(hideRefreshProgressCommand);
        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }
        for (SearchView it : this.mViews) {
            it.hideRefreshProgress();
        }
        this.mViewCommands.afterApply(hideRefreshProgressCommand);
    }

    @Override
    public void showSearchContent(List<LocationVo> locations, boolean isSearchMode) {
        // The command keeps the very list reference passed in, so replay shows that list object as
        // it is at replay time.
        ShowSearchContentCommand showSearchContentCommand = new ShowSearchContentCommand(locations, isSearchMode);
        // Only the newest showSearchContent stays queued, so replay restores the last result
        // rather than every earlier one.
        this.mViewCommands.beforeApply(showSearchContentCommand);
        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }
        for (SearchView it : this.mViews) {
            it.showSearchContent(locations, isSearchMode);
        }
        this.mViewCommands.afterApply(showSearchContentCommand);
    }

    @Override
    public void setPermissionRequestVisible(boolean visible) {
        // Replay gives a re-attached view only the most recent permission-request visibility.
        SetPermissionRequestVisibleCommand setPermissionRequestVisibleCommand = new SetPermissionRequestVisibleCommand(visible);
        this.mViewCommands.beforeApply(setPermissionRequestVisibleCommand);
        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }
        for (SearchView it : this.mViews) {
            it.setPermissionRequestVisible(visible);
        }
        this.mViewCommands.afterApply(setPermissionRequestVisibleCommand);
    }

    @Override
    public void showError(int text) {
        // The error text is an int carried unchanged; an error raised while no view is attached is
        // shown once on the next attach and then dropped.
        ShowErrorCommand showEuler = new ShowErrorCommand(text);
        this.mViewCommands.beforeApply(showEuler);
        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }
        for (SearchView it : this.mViews) {
            it.showError(text);
        }
        this.mViewCommands.afterApply(showEuler);
    }

    @Override
    public void setSearchProgressVisibility(boolean visibility) {
        // A true followed by a false leaves only the false command queued, so a returning view
        // does not see a stale spinner.
        SetSearchProgressVisibilityCommand updateMethod = new SetSearchProgressVisibilityCommand(visibility);
        this.mViewCommands.beforeApply(updateMethod);
        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }
        for (SearchView it : this.mViews) {
            it.setSearchProgressVisibility(visibility);
        }
        this.mViewCommands.afterApply(updateMethod);
    }

    @Override
    public void setSearchVisibility(boolean visibility) {
        SetSearchVisibilityCommand setSearchVisibilityCommand = new SetSearchVisibilityCommand(visibility);
        this.mViewCommands.beforeApply(setSearchVisibilityCommand);
        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }
        for (SearchView it : this.mViews) {
            it.setSearchVisibility(visibility);
        }
        this.mViewCommands.afterApply(setSearchVisibilityCommand);
    }

    @Override
    public void showLocationsContent(List<LocationVo> locations) {
        // showLocationsContent and showSearchContent are different command kinds, so the latest of
        // each is kept side by side.
        ShowLocationsContentCommand showLocationsContentCommand = new ShowLocationsContentCommand(locations);
        this.mViewCommands.beforeApply(showLocationsContentCommand);
        if (this.mViews == null || this.mViews.isEmpty()) {
            return;
        }
        for (SearchView it : this.mViews) {
            it.showLocationsContent(locations);
        }
        this.mViewCommands.afterApply(showLocationsContentCommand);
    }

    /**
     * The command classes are inner, not static, so each instance also holds a reference to its
     * SearchViewState.
     */
    public class CloseSelfCommand extends ViewCommand<SearchView> {
        public CloseSelfCommand() {
            // The tag names the view method, and the strategy class must match the annotation on
            // SearchView or replay would no longer follow the contract.
            super("closeSelf", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SearchView searchView) {
            searchView.closeSelf();
        }
    }

    public class HideRefreshProgressCommand extends ViewCommand<SearchView> {
        public HideRefreshProgressCommand() {
            super("hideRefreshProgress", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SearchView searchView) {
            searchView.hideRefreshProgress();
        }
    }

    public class ShowErrorCommand extends ViewCommand<SearchView> {
        /**
         * Stores the int argument so replay repeats exactly the same call.
         */
        public final int text;

        public ShowErrorCommand(int text) {
            super("showError", OneExecutionStateStrategy.class);
            this.text = text;
        }

        @Override
        public void apply(SearchView searchView) {
            searchView.showError(text);
        }
    }

    public class SetPermissionRequestVisibleCommand extends ViewCommand<SearchView> {
        public final boolean visible;

        public SetPermissionRequestVisibleCommand(boolean visible) {
            super("setPermissionRequestVisible", AddToEndSingleStrategy.class);
            this.visible = visible;
        }

        @Override
        public void apply(SearchView searchView) {
            searchView.setPermissionRequestVisible(visible);
        }
    }

    public class SetSearchVisibilityCommand extends ViewCommand<SearchView> {
        public final boolean visibility;

        public SetSearchVisibilityCommand(boolean visibility) {
            super("setSearchVisibility", AddToEndSingleStrategy.class);
            this.visibility = visibility;
        }

        @Override
        public void apply(SearchView searchView) {
            searchView.setSearchVisibility(visibility);
        }
    }

    public class SetSearchProgressVisibilityCommand extends ViewCommand<SearchView> {
        public final boolean visibility;

        public SetSearchProgressVisibilityCommand(boolean visibility) {
            super("setSearchProgressVisibility", AddToEndSingleStrategy.class);
            this.visibility = visibility;
        }

        @Override
        public void apply(SearchView searchView) {
            searchView.setSearchProgressVisibility(visibility);
        }
    }

    public class ShowSearchContentCommand extends ViewCommand<SearchView> {
        public final List<LocationVo> locations;
        /**
         * Both arguments are stored so that apply repeats the original call exactly.
         */
        public final boolean isSearchMode;

        public ShowSearchContentCommand(List<LocationVo> locations, boolean isSearchMode) {
            super("showSearchContent", AddToEndSingleStrategy.class);
            this.locations = locations;
            this.isSearchMode = isSearchMode;
        }

        @Override
        public void apply(SearchView searchView) {
            searchView.showSearchContent(locations, isSearchMode);
        }
    }

    public class ShowLocationsContentCommand extends ViewCommand<SearchView> {
        public final List<LocationVo> locations;

        public ShowLocationsContentCommand(List<LocationVo> locations) {
            super("showLocationsContent", AddToEndSingleStrategy.class);
            this.locations = locations;
        }

        @Override
        public void apply(SearchView searchView) {
            searchView.showLocationsContent(locations);
        }
    }
}
