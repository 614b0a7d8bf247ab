/*
 * An RxJava function that pairs the incoming list with the location held by the given
 * NearbyAirportsFunction. It builds a NearestAirportsCallable from them and returns a Single that
 * runs the callable when subscribed.
 */
package app.location.airports;

import weather.model.Location2;

import java.util.List;

public final class SunMoonListMapper<T, R> implements io.reactivex.functions.Function {
    public final NearbyAirportsFunction source;

    public SunMoonListMapper(NearbyAirportsFunction source) {
        this.source = source;
    }

    @Override
    public Object apply(Object input) {
        List it = (List) input;
        NearbyAirportsFunction function = this.source;
        Location2 location = function.location;
        NearestAirportsCallable callable = new NearestAirportsCallable<>(it, location);
        return new io.reactivex.internal.operators.single.SingleFromCallable<>(callable);
    }
}
