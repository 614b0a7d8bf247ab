package app.weather.wallpaper.presentation;

import app.rx.WrapIntoOptionalFunction;
import m.a.d0.e.d.b0;
import o.p.c.j_2;

  public final class OptionalEnvironmentMapper<T, R> implements m.a.c0.k_2 {
    public OptionalEnvironmentMapper(WeatherWallpaperUseCases useCases) {
      this.useCases = useCases;
    }

    @Override
    public Object apply(Object it) {
      // Field e holds the weather collection and f holds the location. This is the order
      // PairWithLocation builds.
      o.e_2 pair = (o.e_2)it;
      j_2.e(pair, "<name for destructuring parameter 0>");
      e.c.a.b weatherCollection = (e.c.a.b)pair.e;
      e.c.a.b location = (e.c.a.b)pair.f;

      m.a.o_2 result;
      // Without a location the result is a single e.c.a.b.b value, not a stream that follows
      // lwpTime.
      if (location.b()) {
        m.a.o_2 environments = useCases.lwpTimeUseCase.timeSource.lwpTime.D(new TimeEnvironmentMapper<>(this, location, weatherCollection));

        j_2.d(environments, "lwpTimeUseCase.getLwpTim…atherCollection.orNull) }");
        // wrap every emitted environment into an Optional
        j_2.e(environments, "$this$wrapIntoOptional");
        result = environments.w(WrapIntoOptionalFunction.INSTANCE);
        j_2.d(result, "map { Optional.of(it) }");
      } else {
        e.c.a.b empty = e.c.a.b.b;
        b0 just = new b0<>(empty);
        j_2.d(just, "Observable.just(Optional.empty())");
        result = just;
      }

      return result;
    }

    public final WeatherWallpaperUseCases useCases;
  }
