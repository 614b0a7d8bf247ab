/*
 * Runs a presenter through Moxy's lookup by class name: a view state provider and a presenter
 * binder are registered under the presenter's and screen's class names, then MvpDelegate creates,
 * binds, attaches and destroys the presenter. The nested types are hand-written versions of what
 * Moxy's code generator usually produces. The test checks that commands sent while no view is
 * attached are replayed on attach, that AddToEndSingle keeps only the latest command for a view
 * attached later, and that destroying the presenter disposes its registered work.
 */
package com.arellomobile.mvp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.mvp.fragment.DisposablePresenter;
import app.mvp.fragment.MvpDelegate;

import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;

import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

public class MoxyReflectorTest {

    public interface ShowView extends MvpView {
        void show(String text);
    }

    public static final class ShowPresenter extends DisposablePresenter<ShowView> {
    }

    public static final class ShowViewState extends MvpViewState<ShowView> implements ShowView {
        @Override
        public void show(String text) {
            // The "show" tag and the strategy class decide how this command is kept in the queue
            // for views attached later.
            ViewCommand<ShowView> command = new ViewCommand<ShowView>("show", AddToEndSingleStrategy.class) {
                @Override
                public void apply(ShowView view) {
                    view.show(text);
                }
            };
            // The command is queued before the no-view check, so a call made while nothing is
            // attached is still replayed later.
            mViewCommands.beforeApply(command);
            // With no views the command stays queued and afterApply is skipped.
            if (mViews == null || mViews.isEmpty()) {
                return;
            }
            for (ShowView view : mViews) {
                view.show(text);
            }
            // Runs only after every current view has been shown the text.
            mViewCommands.afterApply(command);
        }
    }

    public static final class ShowViewStateProvider extends ViewStateProvider {
        @Override
        public MvpViewState getViewState() {
            return new ShowViewState();
        }
    }

    public static final class Screen implements ShowView {
        ShowPresenter presenter;
        final List<String> shown = new ArrayList<>();

        @Override
        public void show(String text) {
            shown.add(text);
        }
    }

    public static final class ScreenBinder extends PresenterBinder<Screen> {
        @Override
        public List<PresenterField<Screen>> getPresenterFields() {
            // A single LOCAL presenter field: providePresenter makes a new ShowPresenter and bind
            // stores it into Screen.presenter.
            return Collections.singletonList(new PresenterField<Screen>("presenter", PresenterType.LOCAL, null, ShowPresenter.class) {
                @Override
                public void bind(Screen target, MvpPresenter presenter) {
                    target.presenter = (ShowPresenter) presenter;
                }

                @Override
                public MvpPresenter<?> providePresenter(Screen target) {
                    return new ShowPresenter();
                }
            });
        }
    }

    @Test
    public void namedBinderInjectsPresenterWhoseViewStateReplaysAndDies() {
        // Both registrations must come before the delegate restores state, because the presenter
        // and its view state are looked up by these names then.
        MoxyReflector.viewState(ShowPresenter.class.getName(), ShowViewStateProvider.class.getName());
        MoxyReflector.binder(Screen.class.getName(), ScreenBinder.class.getName());

        Screen screen = new Screen();
        MvpDelegate<Screen> delegate = new MvpDelegate<>(screen, null);
        // Restoring from null state makes the delegate create the presenter through ScreenBinder,
        // which sets screen.presenter.
        delegate.restoreState(null);
        ShowPresenter presenter = screen.presenter;
        Disposable work = Disposables.empty();
        // Registered with the presenter, so destroyPresenters below disposes it.
        presenter.addDisposable2(work);

        // Sent before attachView, so it is only queued; attaching delivers it ahead of "latest".
        presenter.getViewState().show("queued");
        delegate.attachView();
        presenter.getViewState().show("latest");
        assertEquals(Arrays.asList("queued", "latest"), screen.shown);

        // AddToEndSingle keeps only the latest command for a view attached later
        Screen other = new Screen();
        presenter.attachView(other);
        assertEquals(Collections.singletonList("latest"), other.shown);

        // The view is destroyed before its presenters, which is the order the delegate runs them
        // in here.
        delegate.destroyView();
        delegate.destroyPresenters();
        assertTrue(work.isDisposed());
    }
}
