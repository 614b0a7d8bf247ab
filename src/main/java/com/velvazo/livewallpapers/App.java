/*
 * Sets process-wide error and logging hooks, Firebase and a preferred security provider before
 * Dagger injection runs, then uses the injected analytics dependencies to subscribe to messaging
 * topics, record the app language and fetch a device id, and finally starts a components updater
 * job. The order in onCreate matters: static hooks come before super.onCreate(), and injected
 * fields are read only after it.
 */
package com.velvazo.livewallpapers;

import android.content.Context;

import androidx.multidex.MultiDex;

import com.google.firebase.FirebaseApp;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.FirebaseMessaging;

import app.cache.ErrorConsumer;
import app.detail.CollectionUtils;
import app.startup.AnalyticsDependencies;
import app.startup.DisposableConsumer;
import app.startup.FcmTokenListener;
import app.startup.UserIdSubscriber;
import app.di.AppComponent;
import app.di.AppComponent2;
import app.error.ErrorReporting;
import app.startup2.ComponentsUpdaterJob;
import app.reporting.CrashlyticsLogTree;
import app.reporting.PreferenceLogger;
import app.reporting.TimberErrorReporter;
import app.rx.extensions.ExtensionsKt;

import java.security.Security;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication;

import io.reactivex.Single;

import org.conscrypt.Conscrypt;

import timber.log.Timber;

public final class App extends DaggerApplication{

    /**
     * Set in onCreate before super.onCreate(), and read back later in onCreate with a null check.
     */
    public static App instance;

    public AppComponent applicationComponent;

    public AnalyticsDependencies firebaseInitializer;

    public PreferenceLogger appSettings;

    @Override
    public AndroidInjector<? extends DaggerApplication> applicationInjector(){
        // DaggerApplication calls this; the component is kept so onCreate can cast it to
        // AppComponent2 and reach the job provider.
        applicationComponent = new AppComponent2(this, null);
        return applicationComponent;
    }

    @Override
    public void attachBaseContext(Context base){
        super.attachBaseContext(base);
        MultiDex.install(this);
    }

    @Override
    public void onCreate(){
        ErrorReporting.reporter = new TimberErrorReporter();

        FirebaseApp.initializeApp(this);
        // Position 1 puts Conscrypt ahead of every other installed provider.
        Security.insertProviderAt(Conscrypt.newProvider(), 1);

        CollectionUtils.errorHandler = new ErrorConsumer();
        instance = this;
        Timber.plant(new CrashlyticsLogTree(getApplicationContext()));

        // DaggerApplication.onCreate performs the injection, so firebaseInitializer is only read
        // after this call.
        super.onCreate();

        AnalyticsDependencies initializer = firebaseInitializer;
        FirebaseMessaging messaging = FirebaseMessaging.getInstance();
        messaging.subscribeToTopic("all");
        messaging.subscribeToTopic("all_prefs");
        // Besides the two fixed topics, the device joins a topic named by its language.
        messaging.subscribeToTopic(initializer.appInfoStore.getLanguage());
        initializer.analytics.setUserProperty("appLanguage", initializer.appInfoStore.getLanguage());
        FirebaseInstanceId.getInstance().getInstanceId().addOnCompleteListener(FcmTokenListener.instance);
        // DisposableConsumer runs on subscription, then UserIdSubscriber receives the fetched id.
        Single deviceInfo = initializer.deviceInfoUseCase.fetchDuid().doOnSubscribe(new DisposableConsumer<>(initializer));
        ExtensionsKt.subscribeBy(deviceInfo, new UserIdSubscriber(initializer));

        App app = instance;
        if (app == null){
            throw new IllegalStateException("App.instance() called " +
                    "before application is properly initialized!");
        }
        ComponentsUpdaterJob job = ((AppComponent2) app.applicationComponent).componentsUpdaterJobProvider.get();
        // Starts the job provided by the component, passing false.
        job.start(false);
    }
}
