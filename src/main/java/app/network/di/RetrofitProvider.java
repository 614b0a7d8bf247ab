package app.network.di;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;

import io.reactivex.Scheduler;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import retrofit2.BuiltInConverters;
import r.Platform;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import javax.inject.Provider;

public final class RetrofitProvider implements Provider {
  
  public final Provider<OkHttpClient> clientProvider;
  
  public final Provider<Scheduler> schedulerProvider;
  
  public RetrofitProvider(
      Provider<OkHttpClient> clientProvider,
      Provider<Scheduler> schedulerProvider
  ) {
    this.clientProvider = clientProvider;
    this.schedulerProvider = schedulerProvider;
  }
  
  @Override
  public Object get() {
    OkHttpClient client = this.clientProvider.get();
    Scheduler scheduler =
        this.schedulerProvider.get();
    Platform platform = Platform.PLATFORM;
    ArrayList converterFactories = new ArrayList<>();
    ArrayList callAdapterFactories = new ArrayList<>();
    HttpUrl baseUrl = HttpUrl.get("http://localhost/");
    Objects.requireNonNull(baseUrl, "baseUrl == null");
    List<String> pathSegments = baseUrl.pathSegments();
    // A root path has one empty last segment, so this passes; a base path without a trailing slash
    // would throw.
    if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
      String message = "baseUrl must end in /: " + baseUrl;
      throw new IllegalArgumentException(message);
    }
    Objects.requireNonNull(client, "client == null");
    converterFactories.add(new AnnotatedCallAdapterFactory());
    Objects.requireNonNull(scheduler, "scheduler == null");
    callAdapterFactories.add(new RxJava2CallAdapterFactory(scheduler, false));
    Executor callbackExecutor = platform.defaultCallbackExecutor();
    ArrayList allCallAdapterFactories = new ArrayList<>(callAdapterFactories);
    // Custom adapters come before the platform defaults, so the Rx adapter is asked first.
    allCallAdapterFactories.addAll(platform.defaultCallAdapterFactories(callbackExecutor));
    // Capacity is the custom converters plus one for BuiltInConverters plus the platform defaults.
    int size = converterFactories.size() + 1;
    int capacity = platform.defaultConverterFactoriesSize() + size;
    ArrayList allConverterFactories = new ArrayList<>(capacity);
    // Converters are tried in list order: built-ins, then AnnotatedCallAdapterFactory, then
    // platform defaults.
    allConverterFactories.add(new BuiltInConverters());
    allConverterFactories.addAll(converterFactories);
    allConverterFactories.addAll(platform.defaultConverterFactories());
    // Frozen lists keep this Retrofit's lookup order fixed.
    List unmodifiableConverterFactories = Collections.unmodifiableList(allConverterFactories);
    List unmodifiableCallAdapterFactories = Collections.unmodifiableList(allCallAdapterFactories);
    // Eager validation is off, so service methods are parsed on first use.
    return new Retrofit(client, baseUrl, unmodifiableConverterFactories, unmodifiableCallAdapterFactories, callbackExecutor, false);
  }
}
