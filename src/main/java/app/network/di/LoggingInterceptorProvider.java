/*
 * Builds a new OkHttp logging interceptor on each get(). It is set to BASIC, which logs request
 * and response lines but not headers or bodies; the holder keeps one provider.
 */
package app.network.di;

import okhttp3.logging.HttpLoggingInterceptor;

import javax.inject.Provider;

public final class LoggingInterceptorProvider implements Provider {
  
  @Override
  public Object get() {
    HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
    interceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);
    return interceptor;
  }
  
  public static final class LoggingInterceptorHolder {
    
    public static final LoggingInterceptorProvider INSTANCE = new LoggingInterceptorProvider();
  }
}
