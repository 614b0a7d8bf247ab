package app.network.di;

import io.reactivex.Scheduler;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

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
    HttpUrl baseUrl = HttpUrl.get("http://localhost/");
    // Converters are tried in list order: built-ins, then AnnotatedCallAdapterFactory, then
    // platform defaults. Custom adapters come before the platform defaults, so the Rx adapter is
    // asked first. Eager validation is off, so service methods are parsed on first use.
    return new Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(client)
        .addConverterFactory(new AnnotatedCallAdapterFactory())
        .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(scheduler))
        .build();
  }
}
