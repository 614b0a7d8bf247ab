package app.network.di;

import com.google.gson.internal.Excluder;

import e.g.c.FieldNamingPolicy;
import e.g.c.Gson;
import e.g.c.LongSerializationPolicy;
import e.g.c.TypeAdapterFactory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import javax.inject.Provider;

public final class GsonProvider implements Provider {
  
  /**
   * Builds a Gson from fixed settings: identity field naming, default long policy, and no custom
   * type adapters or instance creators.
   */
  public static Gson createGson() {
    Excluder excluder1 = Excluder.DEFAULT;
    LongSerializationPolicy longSerializationPolicy1 = LongSerializationPolicy.DEFAULT;
    FieldNamingPolicy fieldNamingPolicy1 = FieldNamingPolicy.IDENTITY;
    HashMap instanceCreators1 = new HashMap<>();
    List<TypeAdapterFactory> factories1 = new ArrayList<>();
    List<TypeAdapterFactory> hierarchyFactories = new ArrayList<>();
    // Both source lists are empty here, so the combined list stays empty and the reversals have no
    // effect.
    ArrayList<TypeAdapterFactory> factoriesToBeAdded = new ArrayList<>(factories1.size() + hierarchyFactories.size() + 3);
    factoriesToBeAdded.addAll(factories1);
    Collections.reverse(factoriesToBeAdded);
    List<TypeAdapterFactory> globalHierarchyFactories = new ArrayList<>(hierarchyFactories);
    Collections.reverse(globalHierarchyFactories);
    factoriesToBeAdded.addAll(globalHierarchyFactories);
    return new Gson(
        excluder1,
        fieldNamingPolicy1,
        instanceCreators1,
        false,
        false,
        false,
        true,
        false,
        false,
        false,
        longSerializationPolicy1,
        null,
        2,
        2,
        factories1,
        hierarchyFactories,
        factoriesToBeAdded);
  }
  
  @Override
  public Object get() {
    // Every call creates a new Gson instance.
    return createGson();
  }
  
  public static final class GsonHolder {
    
    public static final GsonProvider INSTANCE = new GsonProvider();
  }
}
