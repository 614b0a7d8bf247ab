package stub;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketException;
import java.nio.ByteBuffer;

import org.apache.commons.net.ntp.TimeStamp;

/**
 * A stand-in for an NTP server (time.google.com): a small SNTP responder on 127.0.0.1 whose clock
 * runs the given offset ahead of this machine's. The TrueTime stand-in is sent here by the system
 * property app.hosts.ntp (host:port).
 */
public final class SntpResponder {
    private final DatagramSocket socket;
    private final long offsetMillis;

    private SntpResponder(DatagramSocket socket, long offsetMillis) {
        this.socket = socket;
        this.offsetMillis = offsetMillis;
    }

    /** Starts answering at the port (0 picks a free one). */
    public static SntpResponder start(int port, long offsetMillis) throws SocketException {
        SntpResponder responder = new SntpResponder(new DatagramSocket(port, InetAddress.getLoopbackAddress()), offsetMillis);
        Thread thread = new Thread(responder::serve, "sntp-responder");
        thread.setDaemon(true);
        thread.start();
        return responder;
    }

    /** The value for app.hosts.ntp. */
    public String address() {
        return "127.0.0.1:" + socket.getLocalPort();
    }

    public void stop() {
        socket.close();
    }

    private void serve() {
        byte[] buffer = new byte[48];
        while (!socket.isClosed()) {
            try {
                DatagramPacket request = new DatagramPacket(buffer, buffer.length);
                socket.receive(request);
                long received = System.currentTimeMillis() + offsetMillis;
                ByteBuffer answer = ByteBuffer.allocate(48);
                // leap indicator 0, version 3, mode 4 (server); stratum 1; poll 4; precision -20
                answer.put((byte) 0x1C).put((byte) 1).put((byte) 4).put((byte) -20);
                answer.putInt(0).putInt(0).put("LOCL".getBytes());
                answer.putLong(TimeStamp.getNtpTime(received).ntpValue());
                // the client's transmit time comes back as the originate time
                answer.putLong(ByteBuffer.wrap(buffer, 40, 8).getLong());
                answer.putLong(TimeStamp.getNtpTime(received).ntpValue());
                answer.putLong(TimeStamp.getNtpTime(System.currentTimeMillis() + offsetMillis).ntpValue());
                socket.send(new DatagramPacket(answer.array(), 48, request.getSocketAddress()));
            } catch (IOException closed) {
                return;
            }
        }
    }
}
