/*
 * Method marker kept at runtime, which AnnotatedCallAdapterFactory reads to decode the response
 * body with Gson.
 */
package app.network.di.marker;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface ReactiveCall {}
