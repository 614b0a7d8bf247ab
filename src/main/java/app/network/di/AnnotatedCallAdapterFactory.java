/*
 * Retrofit converter factory that chooses how to decode a response body from the service method's
 * annotations. ReactiveCall selects Gson, SyncCall selects the scalars converter, and anything
 * else falls back to Gson, so only SyncCall changes the outcome.
 */
package app.network.di;

import kotlin.jvm.JvmClassMappingKt;
import app.network.di.marker.ReactiveCall;
import app.network.di.marker.SyncCall;


import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public final class AnnotatedCallAdapterFactory extends Converter.Factory {
  
  @Override
  public Converter<ResponseBody, ?> responseBodyConverter(
      Type type,
      Annotation[] annotations,
      Retrofit retrofit
  ) {
    Intrinsics.checkNotNullParameter(type, "type");
    Intrinsics.checkNotNullParameter(annotations, "annotations");
    Intrinsics.checkNotNullParameter(retrofit, "retrofit");
    // The first marker annotation picks the converter; Gson is the fallback.
    for (Annotation annotation : annotations) {
      // The annotation's Kotlin class is mapped back to its Java class, so only the exact marker
      // type matches.
      if (Intrinsics.areEqual(JvmClassMappingKt.getJavaClass(JvmClassMappingKt.getAnnotationClass(annotation)), ReactiveCall.class)) {
        GsonConverterFactory rxFactory = GsonConverterFactory.create();
        return rxFactory.responseBodyConverter(type, annotations, retrofit);
      } else if (Intrinsics.areEqual(JvmClassMappingKt.getJavaClass(JvmClassMappingKt.getAnnotationClass(annotation)), SyncCall.class)) {
        // The scalars converter handles strings, primitives and boxed primitives. For other types
        // it returns null, and Retrofit then asks the next converter factory.
        return ScalarsConverterFactory.create().responseBodyConverter(type, annotations, retrofit);
      }
    }
    // Gson's converter accepts any type, so every body without a SyncCall marker is claimed here.
    GsonConverterFactory rxFactory = GsonConverterFactory.create();
    return rxFactory.responseBodyConverter(type, annotations, retrofit);
  }
}
