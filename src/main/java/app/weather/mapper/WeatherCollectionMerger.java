/*
 * Combines two weather collection loads, either of which may have failed, into one collection
 * tagged with the given source. Failures are reported first. Then two successes are joined, a lone
 * success that has points is reused with a short expiry, and every other combination throws.
 */
package app.weather.mapper;

import app.error.ErrorReporting;
import app.weather.cache.WeatherTimeCache;
import com.velvazo.client.clean.domain.error.CommunicationException;
import com.annimon.stream.Exceptional;
import kotlin.collections.CollectionsKt;
import weather.model.WeatherCollection;
import weather.model.WeatherSource;
import weather.model.WeatherTimePoint;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class WeatherCollectionMerger {
    public final WeatherTimeCache timeDataStore;

    public WeatherCollectionMerger(WeatherTimeCache timeDataStore) {
        this.timeDataStore = timeDataStore;
    }

    public final WeatherCollection merge(Exceptional<WeatherCollection> first, Exceptional<WeatherCollection> second,
            WeatherSource resultSource) throws CommunicationException {
        // Both failures are reported before any branch runs, so a failure is logged even when the
        // other side succeeds.
        if (!first.isPresent()) {
            ErrorReporting.report(first.getException(), null);
        }
        if (!second.isPresent()) {
            ErrorReporting.report(second.getException(), null);
        }

        WeatherCollection result;
        if (first.isPresent() && second.isPresent()) {
            WeatherCollection firstCollection = first.get();
            WeatherCollection secondCollection = second.get();
            List<WeatherTimePoint> firstPoints = firstCollection.weatherPoints;
            // The cutoff is the last element of the first list, not its maximum, so this relies on
            // those points being in time order; an empty first list gives a cutoff of 0.
            WeatherTimePoint lastPoint = (WeatherTimePoint) CollectionsKt.lastOrNull(firstPoints);
            long lastTime = lastPoint != null ? lastPoint.time : 0L;
            ArrayList<WeatherTimePoint> addWeatherPoints = new ArrayList<>();
            // Example: first times 10, 20, 30 and second times 20, 30, 40 give 10, 20, 30, 40,
            // since only second points strictly after 30 are appended.
            for (WeatherTimePoint point : secondCollection.weatherPoints) {
                if (point.time > lastTime) {
                    addWeatherPoints.add(point);
                }
            }
            List<WeatherTimePoint> weatherPoints = CollectionsKt.plus(firstPoints, addWeatherPoints);
            String locationId = firstCollection.locationId;
            // The merged result keeps the newest download time and the earliest expiry, so it
            // expires as soon as either source would.
            long downloadTime = Math.max(firstCollection.downloadTime, secondCollection.downloadTime);
            long expiredTime = Math.min(firstCollection.expiredTime, secondCollection.expiredTime);
            result = new WeatherCollection(weatherPoints, locationId, resultSource, downloadTime, expiredTime);
        } else if (first.isPresent() && !first.get().weatherPoints.isEmpty() && !second.isPresent()) {
            // Only the first collection loaded and it has points: it is reused with the result
            // source and an expiry no later than one minute from now.
            WeatherCollection collection = first.get();
            long expiredTime = collection.expiredTime;
            Objects.requireNonNull(timeDataStore);
            result = WeatherCollection.copy$default(collection, null, null, resultSource, 0L,
                    Math.min(expiredTime, System.currentTimeMillis() + 60000L), 11);
        } else {
            // Reaching a throw means neither side gives usable points: both failed, or the one
            // that loaded is empty. If each side either loaded or failed with
            // CommunicationException, a CommunicationException is thrown, otherwise an
            // IllegalArgumentException, so an empty first plus a CommunicationException on the
            // second gives CommunicationException.
            if (first.isPresent() || !second.isPresent() || second.get().weatherPoints.isEmpty()) {
                if (isPresentOrCommunicationError(first) && isPresentOrCommunicationError(second)) {
                    throw new CommunicationException("Both weather collections are not valid");
                }
                throw new IllegalArgumentException("Both weather collections are not valid");
            }
            // Mirror of the first-only branch: the second collection loaded with points while the
            // first failed.
            WeatherCollection collection = second.get();
            long expiredTime = collection.expiredTime;
            Objects.requireNonNull(timeDataStore);
            result = WeatherCollection.copy$default(collection, null, null, resultSource, 0L,
                    Math.min(expiredTime, System.currentTimeMillis() + 60000L), 11);
        }
        return result;
    }

    public final <T> boolean isPresentOrCommunicationError(Exceptional<T> exceptional) {
        return exceptional.isPresent() || exceptional.getException() instanceof CommunicationException;
    }
}
