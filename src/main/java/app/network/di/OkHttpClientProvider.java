package app.network.di;

import java.util.Objects;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import javax.inject.Provider;

public final class OkHttpClientProvider implements Provider {
  
  public static final String STUB_HOSTS_PROPERTY = "app.hosts.stub";
  
  public final Provider<HttpLoggingInterceptor> interceptorProvider;
  
  public OkHttpClientProvider(Provider<HttpLoggingInterceptor> interceptorProvider) {
    this.interceptorProvider = interceptorProvider;
  }
  
  @Override
  public Object get() {
    // Each get() builds a new client, so clients from separate calls share no connection pool or
    // dispatcher.
    HttpLoggingInterceptor interceptor = this.interceptorProvider.get();
    OkHttpClient.Builder builder = new OkHttpClient.Builder();
    // Set, the system property sends every request to that base URL (a local stand-in server),
    // keeping path and query; unset, requests go to the hosts the API names.
    String stubUrl = System.getProperty(STUB_HOSTS_PROPERTY);
    if (stubUrl != null) {
      HttpUrl stub = HttpUrl.get(stubUrl);
      builder.addInterceptor(chain -> chain.proceed(chain.request().newBuilder().url(chain.request().url().newBuilder()
          .scheme(stub.scheme()).host(stub.host()).port(stub.port()).build()).build()));
    }
    OkHttpClient client = builder
        .addInterceptor(interceptor)
        .build();
    Objects.requireNonNull(client, "Cannot return null from a non-@Nullable @Provides method");
    return client;
  }
}
