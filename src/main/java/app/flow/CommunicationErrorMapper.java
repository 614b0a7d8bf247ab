package app.flow;

import com.velvazo.client.clean.domain.error.CommunicationException;

import java.net.UnknownHostException;

import retrofit2.HttpException;

/**
 * It holds no state. Each call builds a new m.a.d0.e.e.f from whichever error is chosen.
 */
public final class CommunicationErrorMapper<T, R> implements m.a.c0.k_2 {

    public static final CommunicationErrorMapper INSTANCE;

    @Override
    public Object apply(Object it) {
        Throwable it0 = (Throwable) it;
        m.a.d0.e.e.f result;
        // unreachable hosts and HTTP failures become a CommunicationException
        if (!(it0 instanceof UnknownHostException) && !(it0 instanceof HttpException)
            ? false
            : true) {
            // Only the message carries over. The original Throwable is not passed to the new
            // exception.
            com.velvazo.client.clean.domain.error.CommunicationException communicationException = new com.velvazo.client.clean.domain.error.CommunicationException(it0.getMessage());
            m.a.d0.b.a.l_2 source = new m.a.d0.b.a.l_2(communicationException);
            result = new m.a.d0.e.e.f(source);
        }
        else {
            // Any other error passes through unchanged.
            m.a.d0.b.a.l_2 source = new m.a.d0.b.a.l_2(it0);
            result = new m.a.d0.e.e.f(source);
        }
        return result;
    }

    static {
        INSTANCE = new CommunicationErrorMapper();
    }
}
