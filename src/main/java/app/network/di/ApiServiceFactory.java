package app.network.di;

import app.weather.api.WeatherApi;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.util.Objects;

import r.Platform;
import retrofit2.Retrofit;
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
    Class<WeatherApi> serviceType = WeatherApi.class;
    // The proxy needs an interface, and inherited interfaces are rejected.
    if (!serviceType.isInterface()) {
      throw new IllegalArgumentException("API declarations must be interfaces.");
    }
    
    if (serviceType.getInterfaces().length > 0) {
      throw new IllegalArgumentException("API interfaces must not extend other interfaces.");
    }
    // When eager validation is on, every non-default, non-static method is parsed now, so bad
    // declarations fail here rather than on first call.
    if (retrofit.validateEagerly) {
      Platform platform = Platform.PLATFORM;
      for (Method method : serviceType.getDeclaredMethods()) {
        if (!platform.isDefaultMethod(method) && !Modifier.isStatic(method.getModifiers())) {
          retrofit.loadServiceMethod(method);
        }
      }
    }
    WeatherApi service = (WeatherApi) Proxy.newProxyInstance(
            serviceType.getClassLoader(),
            new Class[]{serviceType},
            new Retrofit(retrofit, serviceType)
    );
    Objects.requireNonNull(service, "Cannot return null from a non-@Nullable @Provides method");
    return service;
  }
}
