package app.roundtrip;

import com.instacart.library.truetime.TrueTime;

import java.net.InetAddress;
import java.util.Date;

import io.reactivex.Flowable;
import io.reactivex.Single;

public class RoundTripTracker extends TrueTime {
	
	public static final String TAG = "r";

	/**
	 * Shared instance, created when the class loads. Nothing here prevents making other instances.
	 */
	public static final RoundTripTracker INSTANCE = new RoundTripTracker();

	/**
	 * The true time: at once when a time is cached; otherwise each address of the pool is asked 5
	 * times, the answer with the least round trip kept per address, and the median offset of those
	 * cached.
	 */
	public Single<Date> initializeRx(String ntpPool) {
		if (isInitialized()) {
			return Single.just(now());
		}
		return Flowable.just(ntpPool)
				.map(InetAddress::getAllByName).flatMap(Flowable::fromArray).map(InetAddress::getHostAddress)
				.flatMap(new RepeatRoundTrip(this, 5))
				.toList().toFlowable().map(new MedianRoundTripSelector(this))
				.doOnNext(TrueTime::cacheTrueTimeInfo)
				.firstOrError().map(response -> now());
	}
}
