package app.network.di;

import app.weather.api.WeatherApi;

import java.util.Objects;

import retrofit2.Retrofit;

import javax.inject.Provider;

public final class ApiServiceFactory implements Provider {
  
  public final Provider<Retrofit> retrofitProvider;
  
  public ApiServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }
  
  @Override
  public Object get() {
    Retrofit retrofit = this.retrofitProvider.get();
    Objects.requireNonNull(retrofit);
    // The proxy needs an interface, and inherited interfaces are rejected. Service methods are
    // parsed on first call, since eager validation is off.
    WeatherApi service = retrofit.create(WeatherApi.class);
    Objects.requireNonNull(service, "Cannot return null from a non-@Nullable @Provides method");
    return service;
  }
}
