package app.mvp.fragment;

import android.app.Application;

import dagger.android.AndroidInjector;
import dagger.android.HasAndroidInjector;

/** Application whose injector is what the test sets (standing for AppComponent2's activity injectors). */
public class InjectingApp extends Application implements HasAndroidInjector {
    public static AndroidInjector<Object> injector;

    @Override
    public AndroidInjector<Object> androidInjector() {
        return injector;
    }
}
