package app.weather.wallpaper.presentation;

import weather.model.Location2;
import weather.model.WeatherSource;
import m.a.d0.e.d.b0;
import o.p.c.j_2;

public final class WeatherCollectionMapper<T, R> implements m.a.c0.k_2 {
    public final CurrentWeatherUseCases useCases;

    public WeatherCollectionMapper(CurrentWeatherUseCases currentWeatherUseCases) {
        this.useCases = currentWeatherUseCases;
    }

    @Override
    public Object apply(Object it) {
        o.e_2 pair = (o.e_2) it;
        j_2.e(pair, "<name for destructuring parameter 0>");
        // The input pair has the location at e. In the pairs this mapper emits, the location is at
        // f.
        e.c.a.b location = (e.c.a.b) pair.e;
        WeatherSource source = (WeatherSource) pair.f;

        m.a.o_2 result;
        if (location.b()) {
            Object currentLocation = location.f();
            j_2.d(currentLocation, "location.get()");
            result = useCases.weatherCollectionUseCase.observeWeatherCollectionForLocation(source, (Location2) currentLocation)
                    .w(new PairWithLocation<>(location));
        } else {
            e.c.a.b empty = e.c.a.b.b;
            o.e_2 emptyPair = new o.e_2<>(empty, empty);
            result = new b0<>(emptyPair);
        }

        return result;
    }
}
