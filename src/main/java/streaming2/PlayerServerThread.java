package streaming2;

import com.caldeto.tc2.video.camera.VideoUtils;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.nio.channels.Channel;
import java.nio.channels.SelectionKey;
import java.nio.channels.Selector;
import java.nio.channels.ServerSocketChannel;
import java.nio.channels.SocketChannel;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;
import java.util.Set;

import listener.PlayerListener;
import app.camera.util.CameraUtils;
import reflector.Reflector;
import camera.stream.StreamPresenter;

/**
 * Server to establish the connection with the player and receive commands from it
 */
public class PlayerServerThread extends Thread {

    public static final String TAG = PlayerServerThread.class.getSimpleName();
    /**
     * A direct buffer reused for every read. Each read delivers at most 10240 bytes.
     */
    public final ByteBuffer readBuffer = ByteBuffer.allocateDirect(10240);
    public Selector selector;
    public ServerSocketChannel serverChannel;
    public int port;
    public ArrayList<ByteBuffer> pendingBuffers;
    public Boolean isStopped = false;
    public PlayerListener listener;
    public final Object lock = new Object();

    public PlayerServerThread(int portNumber, PlayerListener listener) {
        this.port = portNumber;
        this.listener = listener;
    }

    /**
     * Requires selector to be open, because the bound channel is registered on it for accepts.
     */
    public final void bindToAvailablePort() throws IOException {
        int currentPort =
                port;   // get current port value to an integer variable to create isa object with currentPort in while loop
        serverChannel = ServerSocketChannel.open();
        serverChannel.configureBlocking(false);
        // Tries ports upward from the requested one. For example, if 5000 is taken, 5001 is tried
        // next, up to 65534.
        while (currentPort < 65535) {
            try {
                // Each attempt opens a fresh channel. The isBound check below inspects the last
                // one opened.
                serverChannel.close();
                serverChannel = ServerSocketChannel.open();
                CameraUtils.logDebug(TAG, "Open successful");
                serverChannel.configureBlocking(false);
                // Binds to the address returned by InetAddress.getLocalHost(), not to every
                // interface.
                InetSocketAddress isa = new InetSocketAddress(InetAddress.getLocalHost(), currentPort);
                CameraUtils.logDebug(TAG, "Created isa currentPort: " + currentPort);
                serverChannel.socket().bind(isa);
                CameraUtils.logDebug(TAG, "Bind successful");
                break;
            } catch (IOException e) {
                CameraUtils.logErrorWithThrowable(TAG, "IOException in findAvailablePortAndBindSocket:", e);
                currentPort++;
            }
        }
        if (!serverChannel.socket().isBound()) {
            serverChannel.close();
            throw new IOException("couldn't find an open port in designed range");
        }
        // After this, port holds the port actually bound, and that value goes into the RTSP URL.
        port = currentPort; // remember the port that was actually bound
        serverChannel.register(selector, SelectionKey.OP_ACCEPT);
    }

    @Override
    public void run() {
        super.run();
        isStopped = false;

        try {
            selector = Selector.open();
            CameraUtils.logError(TAG, "Starting player connection");
            bindToAvailablePort();

            // Takes the same lock as readFromChannel, so URL publication and message delivery to
            // the listener never overlap.
            synchronized (lock) {
                if (listener != null) {
                    int defaultIndex = VideoUtils.DEFAULT_INDEX;
                    String rtspSession =
                            String.format(Locale.US, "rtsp://localhost:%d", port);
                    Reflector reflector = (Reflector) listener;
                    reflector.rtspUrl = rtspSession;
                    ((StreamPresenter) reflector.presenter).onReflectorReady(rtspSession);
                }
            }

            // Spend all time blocked waiting for activity on our key.
            while (selector.select() > 0 && !isStopped) {
                // Someone is ready for I/O, get the ready keys
                Iterator<SelectionKey> it = selector.selectedKeys().iterator();

                // Walk through the ready keys collection and process each
                while (it.hasNext()) {
                    SelectionKey selectionKey = it.next();
                    // A selected key stays in the set until it is removed. Without this line, it
                    // would be handled again on the next select.
                    it.remove();//As we are handling this key we remove it from the selected keys
                    String serverUrl = Reflector.serverUrl;
                    if (selectionKey.isAcceptable()) {
                        CameraUtils.logDebug(TAG, "PlayerConnection key.isAcceptable()");
                        //a connection was accepted by a ServerSocketChannel.
                        CameraUtils.logInfo(TAG, "Connection Accepted, registering for rw");

                        SocketChannel sc = ((ServerSocketChannel) selectionKey.channel()).accept();
                        sc.configureBlocking(false);
                        // Accepted player connections are registered for reads and writes, so
                        // queued data goes out on write-ready events.
                        sc.register(selector, SelectionKey.OP_READ | SelectionKey.OP_WRITE);
                    }

                    if (selectionKey.isValid() && selectionKey.isWritable()) {
                        synchronized (this) {
                            boolean hasDataToWrite = pendingBuffers != null && !pendingBuffers.isEmpty();
                            if (hasDataToWrite) {
                                CameraUtils.logDebug(TAG, "PlayerConnection is writable ? "
                                        + selectionKey.isWritable() + " has data to send? " + (pendingBuffers != null && !pendingBuffers.isEmpty()));
                                // Sends the oldest queued buffer, one buffer per writable event.
                                ByteBuffer buffer = pendingBuffers.get(0);
                                SocketChannel ch = (SocketChannel) selectionKey.channel();
                                readBuffer.clear();
                                ch.write(buffer);
                                if (!buffer.hasRemaining()) {
                                    pendingBuffers.remove(0);
                                }
                            }
                        }
                    }
                    if (selectionKey.isValid() && selectionKey.isReadable()) {
                        CameraUtils.logDebug(TAG, "PlayerConnection key.isReadable()");
                        try {
                            readFromChannel(selectionKey);
                        } catch (IOException e) {
                            CameraUtils.logErrorWithThrowable(TAG, "IOException reading from player:", e);
                            selectionKey.cancel();
                            selectionKey.channel().close();
                        }
                    }
                }
                Thread.yield();
            }

        } catch (Exception e) {
            CameraUtils.logErrorWithThrowable(TAG, "Exception: ", e);
            String exception = e.toString();
            // Errors are reported only when the thread was not stopped deliberately.
            if (!isStopped) ((Reflector) listener).reportError(exception);

        }
        /*
        loop has been broken, we want to make sure the selector is closed. It doesn't matter if a port is already
         closed before closing the channel
         */
        try {
            // Runs after both a normal exit and an exception. It closes every registered channel,
            // then the selector.
            Set<SelectionKey> selectionKeySet = selector.keys();
            for (SelectionKey k : selectionKeySet) {
                Channel channel = k.channel();
                channel.close();
            }
            selector.close();
            CameraUtils.logError(TAG, "Selector and channels closed successfully");
        } catch (Exception e) {
            String errorMessage = e.toString();
            CameraUtils.logError(TAG, "Error closing selector: " + errorMessage);
        }
    }

    /**
     * read available data from the player connection
     * @param key key of the channel the data is to be read from
     * @throws IOException when error occurs while reading from the channel
     */
    public final void readFromChannel(SelectionKey key) throws IOException {
        CameraUtils.logInfo(TAG, "reading");
        SocketChannel ch = (SocketChannel) key.channel();
        readBuffer.clear();
        long numRead = ch.read(readBuffer);
        // -1 means the player closed its side. This case is logged and the channel closed.
        if (numRead == -1) {
            // The remote forcibly closed the connection
            CameraUtils.logInfo(TAG, "Error during read operation");
            key.cancel();
            ch.close();
        } else {
            readBuffer.flip();
            // After flip, limit equals the bytes read. For example, a 120-byte read gives a
            // 120-byte array.
            byte[] data = new byte[readBuffer.limit()];
            String serverUrl = Reflector.serverUrl;
            readBuffer.get(data, 0, readBuffer.limit());
            // Decoded with the platform default charset.
            String message = new String(data);
            synchronized (lock) {
                if (listener != null) {
                    ((Reflector) listener).onPlayerMessage(message);
                }
            }
        }
    }

    /**
     * send the data to player
     * @param data data to be sent to player
     */
    public void sendData(byte[] data) {
        // The queue is created on first use. The run loop treats a null queue as empty.
        synchronized (this) {
            if (pendingBuffers == null) {
                pendingBuffers = new ArrayList<>();
            }
            CameraUtils.logDebug(TAG, "sendDataToMediaPlayer sendData: " + new String(data));
            // wrap does not copy, so the caller must not change the array after queuing it.
            pendingBuffers.add(ByteBuffer.wrap(data));
        }

    }

}
