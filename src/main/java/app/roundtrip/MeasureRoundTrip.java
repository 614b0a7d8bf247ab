package app.roundtrip;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

/**
 * One NTP exchange with the address, made on the I/O scheduler when subscribed.
 */
public class MeasureRoundTrip implements Function<String, Flowable<long[]>> {

    public final RepeatRoundTrip repeat;

    public MeasureRoundTrip(final RepeatRoundTrip repeat) {
        this.repeat = repeat;
    }

    @Override
    public Flowable<long[]> apply(final String address) {
        return Flowable.fromCallable(() -> repeat.tracker.requestTime(address)).subscribeOn(Schedulers.io());
    }
}
