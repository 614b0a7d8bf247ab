package app.network.di;

import java.util.Objects;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import javax.inject.Provider;

public final class OkHttpClientProvider implements Provider {
  
  public final Provider<HttpLoggingInterceptor> interceptorProvider;
  
  public OkHttpClientProvider(Provider<HttpLoggingInterceptor> interceptorProvider) {
    this.interceptorProvider = interceptorProvider;
  }
  
  @Override
  public Object get() {
    // Each get() builds a new client, so clients from separate calls share no connection pool or
    // dispatcher.
    HttpLoggingInterceptor interceptor = this.interceptorProvider.get();
    OkHttpClient client = new OkHttpClient.Builder()
        .addInterceptor(interceptor)
        .build();
    Objects.requireNonNull(client, "Cannot return null from a non-@Nullable @Provides method");
    return client;
  }
}
