/*
 * Moxy binder for WidgetConfigFragment that declares one local presenter field named presenter. It
 * creates the presenter from the fragment's presenterProvider and writes the instance back into
 * the fragment's presenter field.
 */
package app.widget.config.presenter;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

public class WidgetConfigPresenterBinder extends PresenterBinder<WidgetConfigFragment> {

    @Override
    public List<PresenterField<WidgetConfigFragment>> getPresenterFields() {
        List<PresenterField<WidgetConfigFragment>> binders = new ArrayList<>(1);
        binders.add(new PresenterFieldBinding());
        return binders;
    }

    public class PresenterFieldBinding extends PresenterField {

        public PresenterFieldBinding() {
            // LOCAL ties the presenter to this fragment instance instead of sharing it globally.
            super("presenter", PresenterType.LOCAL, null, WidgetConfigPresenter.class);
        }

        @Override
        public void bind(Object target, MvpPresenter presenter) {
            ((WidgetConfigFragment) target).presenter = (WidgetConfigPresenter) presenter;
        }

        @Override
        public MvpPresenter providePresenter(Object target) {
            // Moxy calls this to create the presenter, so every creation goes through the
            // fragment's injected provider.
            return ((WidgetConfigFragment) target).presenterProvider.get();
        }
    }
}
