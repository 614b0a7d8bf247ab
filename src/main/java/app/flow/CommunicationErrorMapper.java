/*
 * Converts an upstream Throwable into a Single that fails at once. Network-level failures are
 * replaced by a domain CommunicationException, and any other error is passed through unchanged.
 */
package app.flow;

import com.velvazo.client.clean.domain.error.CommunicationException;

import java.net.UnknownHostException;

import retrofit2.HttpException;

/**
 * It holds no state. Each call builds a new SingleError from whichever error is chosen.
 */
public final class CommunicationErrorMapper<T, R> implements io.reactivex.functions.Function {

    public static final CommunicationErrorMapper INSTANCE;

    @Override
    public Object apply(Object it) {
        Throwable it0 = (Throwable) it;
        // The ternary reduces to "UnknownHostException or HttpException". For an HttpException the
        // first negation is false, so the ternary picks true and the first branch runs.
        io.reactivex.internal.operators.single.SingleError result;
        // unreachable hosts and HTTP failures become a CommunicationException
        if (!(it0 instanceof UnknownHostException) && !(it0 instanceof HttpException)
            ? false
            : true) {
            // Only the message is carried over, because the original Throwable is not passed to
            // the new exception.
            com.velvazo.client.clean.domain.error.CommunicationException communicationException = new com.velvazo.client.clean.domain.error.CommunicationException(it0.getMessage());
            java.util.concurrent.Callable source = io.reactivex.internal.functions.Functions.justCallable(communicationException);
            result = new io.reactivex.internal.operators.single.SingleError(source);
        }
        else {
            // Errors of any other type, such as an IllegalStateException, reach the subscriber as
            // the same instance.
            java.util.concurrent.Callable source = io.reactivex.internal.functions.Functions.justCallable(it0);
            result = new io.reactivex.internal.operators.single.SingleError(source);
        }
        return result;
    }

    static {
        INSTANCE = new CommunicationErrorMapper();
    }
}
