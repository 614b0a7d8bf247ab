package app.weather.wallpaper.presentation;

import app.flow.OptionalWrapper;
import io.reactivex.internal.operators.observable.ObservableJust;
import kotlin.jvm.internal.Intrinsics;

  public final class OptionalEnvironmentMapper<T, R> implements io.reactivex.functions.Function {
    public OptionalEnvironmentMapper(WeatherWallpaperUseCases useCases) {
      this.useCases = useCases;
    }

    @Override
    public Object apply(Object it) {
      // Field first holds the weather collection and second holds the location. This is the order
      // PairWithLocation builds.
      kotlin.Pair pair = (kotlin.Pair)it;
      Intrinsics.checkNotNullParameter(pair, "<name for destructuring parameter 0>");
      com.annimon.stream.Optional weatherCollection = (com.annimon.stream.Optional)pair.getFirst();
      com.annimon.stream.Optional location = (com.annimon.stream.Optional)pair.getSecond();

      io.reactivex.Observable result;
      // Without a location the result is a single Optional.empty() value, not a stream that follows
      // lwpTime.
      if (location.isPresent()) {
        io.reactivex.Observable environments = useCases.lwpTimeUseCase.lwpTimeRepository.timeStream.switchMapSingle(new TimeEnvironmentMapper<>(this, location, weatherCollection));

        Intrinsics.checkNotNullExpressionValue(environments, "lwpTimeUseCase.getLwpTim…atherCollection.orNull) }");
        // wrap every emitted environment into an Optional
        Intrinsics.checkNotNullParameter(environments, "$this$wrapIntoOptional");
        result = environments.map(OptionalWrapper.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(result, "map { Optional.of(it) }");
      } else {
        com.annimon.stream.Optional empty = com.annimon.stream.Optional.empty();
        ObservableJust just = new ObservableJust<>(empty);
        Intrinsics.checkNotNullExpressionValue(just, "Observable.just(Optional.empty())");
        result = just;
      }

      return result;
    }

    public final WeatherWallpaperUseCases useCases;
  }
