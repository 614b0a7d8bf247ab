/*
 * Supplies a default-configured Gson, building a new instance on each get(). GsonHolder keeps one
 * shared provider object.
 */
package app.network.di;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import javax.inject.Provider;

public final class GsonProvider implements Provider {
  
  public static Gson createGson() {
    return new GsonBuilder().create();
  }
  
  @Override
  public Object get() {
    return createGson();
  }
  
  public static final class GsonHolder {
    
    public static final GsonProvider INSTANCE = new GsonProvider();
  }
}
