/*
 * Covers Rx extension functions: turning network failures into CommunicationException, wrapping
 * the outcome of a Single in an Exceptional and unwrapping it with an error consumer, and scaling
 * seek-bar percentages into a float range. Kotlin functions with default arguments are called
 * through their $default bridges, where the int mask marks which arguments take their defaults.
 */
package app.rx.extensions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import app.common.rx.RxExtensionsKt;

import com.annimon.stream.Exceptional;
import com.annimon.stream.Optional;
import com.annimon.stream.OptionalInt;
import com.velvazo.client.clean.domain.error.CommunicationException;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.junit.Test;

public class ExtensionsKtTest {

    @Test
    public void networkFailuresBecomeCommunicationExceptionsAndOthersPass() {
        ExtensionsKt.mapCommunicateException(Single.error(new UnknownHostException("no host")))
                .test().assertError(CommunicationException.class);
        IllegalStateException other = new IllegalStateException();
        // assertError(other) expects that very instance, so a non-network error passes through
        // unchanged.
        ExtensionsKt.mapCommunicateException(Single.error(other)).test().assertError(other);
    }

    @Test
    public void errorsAreWrappedAndHandedToTheConsumer() {
        IllegalStateException failure = new IllegalStateException("down");
        Exceptional<Object> wrapped = ExtensionsKt.wrapIntoExceptional(Single.error(failure)).blockingGet();
        assertSame(failure, wrapped.getException());
        assertEquals(5, ExtensionsKt.wrapIntoExceptional(Single.just(5)).blockingGet().get().intValue());

        List<Throwable> seen = new ArrayList<>();
        // A failed Exceptional unwraps to null and hands its exception to the consumer. The lambda
        // returns Unit.INSTANCE because a Kotlin function type called from Java must return Unit.
        assertNull(ExtensionsKt.unwrapWithConsumer$default(wrapped, it -> {
            seen.add((Throwable) it);
            return Unit.INSTANCE;
        }, 0));
        assertEquals(List.of(failure), seen);
    }

    @Test
    public void seekBarValuesAreMappedOntoTheirRange() {
        Observable<OptionalInt> values = Observable.just(OptionalInt.of(50), OptionalInt.of(100), OptionalInt.empty());
        // The 0f arguments are replaced by defaults: a 0..0 range would turn 50 into 0, but the
        // result is 0.5, and 100 gives 1.
        RxExtensionsKt.withRange$default(values, 0f, 0f, 3).test()
                .assertValues(Optional.of(0.5f), Optional.of(1f), Optional.<Float>empty());
        // Within 30..60, 50 % maps to 30 + 0.5 × 30 = 45 and 100 % maps to 60. An empty value
        // stays empty.
        RxExtensionsKt.withRange(values, 30f, 60f).test()
                .assertValues(Optional.of(45f), Optional.of(60f), Optional.<Float>empty());
    }
}
