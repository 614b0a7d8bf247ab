/*
 * Binds the presenter field of SettingsFragment for the Moxy MVP library: it declares one local
 * presenter field, builds its PrefsPresenter from the fragment's injected provider, and writes the
 * instance back into the fragment's presenter field.
 */
package app.settings;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public class PrefsPresenterBinder extends PresenterBinder<SettingsFragment> {

  public class PresenterBinding extends PresenterField {
    public PresenterBinding() {
      // Field tag "presenter", LOCAL type and the PrefsPresenter class describe this field to the
      // library.
      super("presenter", PresenterType.LOCAL, null, PrefsPresenter.class);
    }

    @Override
    public void bind(Object obj, MvpPresenter mvpPresenter) {
      ((SettingsFragment) obj).presenter = (PrefsPresenter) mvpPresenter;
    }

    @Override
    public MvpPresenter providePresenter(Object obj) {
      Provider<PrefsPresenter> presenterProvider = ((SettingsFragment) obj).presenterProvider;
      // The provider must be injected before the library asks for a presenter; if it is still
      // null, an uninitialized-property exception is thrown.
      if (presenterProvider == null) {
        Intrinsics.throwUninitializedPropertyAccessException("presenterProvider");
        throw null;
      }
      Object presenter = presenterProvider.get();
      Intrinsics.checkNotNullExpressionValue(presenter, "presenterProvider.get()");
      return (PrefsPresenter) presenter;
    }
  }

  @Override
  public List<PresenterField<SettingsFragment>> getPresenterFields() {
    ArrayList arrayList = new ArrayList(1);
    arrayList.add(new PresenterBinding());
    return arrayList;
  }
}
