/*
 * Turns each optional environment point into a Completable that, once subscribed, runs a
 * PointUpdateAction built from the cache holder and that value. invoke only builds the
 * Completable. Because CompletableFromAction runs its action on subscription, the action runs once
 * for each subscription and never runs if nobody subscribes. The holder is looked up through
 * useCases.environmentCacheUseCase each time invoke is called.
 */
package app.weather.wallpaper.presentation;

import app.weather.events.holder.EnvironmentPointHolder;
import app.weather.events.holder.PointUpdateAction;
import weather.model.EnvironmentTimePoint;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public final class LwpEnvironmentCacheWriter extends kotlin.jvm.internal.Lambda<io.reactivex.Completable> implements kotlin.jvm.functions.Function1<com.annimon.stream.Optional<EnvironmentTimePoint>, io.reactivex.Completable> {
  public LwpEnvironmentCacheWriter(WeatherWallpaperUseCases useCases) {
    // The argument 1 gives the Kotlin Lambda base an arity of one, which matches Function1.
    super(1);
    this.useCases = useCases;
  }

  @Override
  public io.reactivex.Completable invoke(com.annimon.stream.Optional<EnvironmentTimePoint> value) {
    // The use case and its holder are null-checked with requireNonNull during invoke. A missing
    // one therefore fails when the Completable is created, not later when it is subscribed.
    LwpEnvironmentCacheUseCase cacheUseCase = useCases.environmentCacheUseCase;
    Intrinsics.checkNotNullExpressionValue(value, "it");
    Objects.requireNonNull(cacheUseCase);
    Intrinsics.checkNotNullParameter(value, "value");
    EnvironmentPointHolder cache = cacheUseCase.lwpEnvironmentCache;
    Objects.requireNonNull(cache);
    Intrinsics.checkNotNullParameter(value, "value");
    PointUpdateAction action = new PointUpdateAction(cache, value);
    io.reactivex.internal.operators.completable.CompletableFromAction completable = new io.reactivex.internal.operators.completable.CompletableFromAction(action);
    Intrinsics.checkNotNullExpressionValue(completable, "Completable.fromAction {\u2026vironment.onNext(value) }");
    return completable;
  }

  public final WeatherWallpaperUseCases useCases;
}
