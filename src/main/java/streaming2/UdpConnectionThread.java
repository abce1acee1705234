/*
 * Finds a port from startPort through endPort, inclusive, that a DatagramChannel to this host can
 * connect to, then runs a selector loop that writes queued buffers. Callers queue data by adding
 * to the public pendingBuffers list, and each writable key takes the oldest buffer out and sends
 * it. shutdown sets isStopped, which the loop checks after each select, and run closes the channel
 * and selector on every exit.
 */
package streaming2;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.nio.channels.DatagramChannel;
import java.nio.channels.SelectionKey;
import java.nio.channels.Selector;
import java.nio.channels.SocketChannel;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.camera.util.CameraUtils;
import reflector.Reflector;

/**
 * UDP connection to a local port in a given range
 */
public class UdpConnectionThread extends Thread {
    public final String TAG = UdpConnectionThread.class.getSimpleName();
    /**
     * Outgoing datagrams; index 0 is sent first.
     */
    public final List<ByteBuffer> pendingBuffers = new ArrayList<>();
    public InetSocketAddress mRemoteAddress;
    /**
     * Null until run starts; shutdown compares with Boolean.TRUE, so null counts as not stopped.
     */
    public Boolean isStopped;
    public DatagramChannel channel = null;
    /**
     * Once connectToAvailablePort returns, holds the port the channel is connected to.
     */
    public int currentPort;
    public final int startPort;
    public final int endPort;


    public UdpConnectionThread(int startPort, int endPort) {
        this.startPort = startPort;
        this.endPort = endPort;
    }

    /**
     * Closes the channel only on the first call while a channel exists; later calls just set
     * isStopped again.
     */
    public void shutdown() {
        if (!Boolean.TRUE.equals(isStopped) && this.channel != null) {
            try {
                // Disconnects before closing so the channel drops its peer address first.
                channel.disconnect();
                channel.close();
            } catch (IOException e) {
                CameraUtils.logErrorWithThrowable(TAG, "IOException in close", e);
            }
        }
        isStopped = true;
    }

    @Override
    public void run() {
        // Reset at each run, so a shutdown made before run starts does not stop the loop.
        isStopped = false;
        Selector selector = null;
        try {
            CameraUtils.logError(TAG, "Starting running of UdpConnection");
            selector = Selector.open();
            // Leaves channel connected and currentPort set, or throws, which jumps to the catch
            // and finally below.
            connectToAvailablePort();
            // A channel must be non-blocking to register with a selector; otherwise register
            // throws IllegalBlockingModeException.
            channel.configureBlocking(false);
            // For a datagram channel validOps means read and write, so the key fires whenever the
            // channel can send.
            channel.register(selector, channel.validOps());
            // Spend all time blocked waiting for activity on our channel.
            while (selector.select() > 0 && !isStopped) {
                // Someone is ready for I/O, get the ready keys
                Iterator<SelectionKey> it = selector.selectedKeys().iterator();
                // Walk through the ready keys collection and process each
                while (it.hasNext() && !isStopped) {
                    SelectionKey selectionKey = it.next();
                    it.remove();//As we are handling this key we remove it from the selected keys
                    String serverUrl = Reflector.serverUrl;
                    if (selectionKey.isConnectable()) {
                        SocketChannel sc = (SocketChannel) selectionKey.channel();
                        if (!sc.finishConnect()) {
                            throw new Exception("could'nt finish connection");
                        }
                    }
                    // Sends at most one queued buffer per ready key, oldest first; a datagram is
                    // written whole or not at all, and the removed buffer is not put back.
                    if (selectionKey.isWritable() && !pendingBuffers.isEmpty()) {
                        // The key's channel is the one registered above, so channel keeps the same
                        // value.
                        channel = (DatagramChannel) selectionKey.channel();
                        ByteBuffer buffer = pendingBuffers.remove(0);
                        CameraUtils.logInfo(TAG, "Removed Buffer:" + buffer.toString());
                        // buffer.array() needs a heap buffer with an accessible array; a direct
                        // buffer would throw here.
                        CameraUtils.logInfo(TAG, "writing to socket:" + new String(buffer.array()));
                        channel.write(buffer);
                    }
                }
                Thread.yield();
            }
            CameraUtils.logError(TAG, "end running of UdpConnection");
        } catch (Exception e) {
            CameraUtils.logInfo(TAG, e.toString());
            shutdown();
        } finally {
            // Runs on every exit path, even after shutdown has closed the channel; closing an
            // already closed channel has no effect.
            closeChannel();
            if (selector != null) {
                try {
                    selector.close();
                } catch (IOException e) {
                    CameraUtils.logInfo(TAG, "selector close with exception: " + e.toString());
                }
            }
        }

    }

    /**
     * close connection channel
     */
    public final void closeChannel() {
        if (channel != null) {
            try {
                channel.close();
            } catch (Exception e) {
                String msg = e.toString();
                CameraUtils.logInfo(TAG, "socket close with exception: " + msg);
            }
        }
    }

    /**
     * Attempt to connect to a port number in range startPort to endPort.
     */
    public final void connectToAvailablePort() throws Exception {
        // Starts from startPort on every call.
        currentPort = startPort;
        while (currentPort <= endPort) {
            try {
                // Uses the address from InetAddress.getLocalHost for every port tried.
                mRemoteAddress = new InetSocketAddress(InetAddress.getLocalHost(), currentPort);
                channel = DatagramChannel.open();
                // connect on a datagram channel exchanges no packets; it only fixes the peer, so a
                // port is accepted whether or not anything listens on it.
                channel.connect(mRemoteAddress);
                CameraUtils.logError(TAG, "currentPort::" + currentPort + "  isa::" + mRemoteAddress);
                break;
            } catch (IOException e) {
                CameraUtils.logInfo(TAG, "UdpConnection was refused in port: " + e.toString());
                // Closes the failed channel before a new one is opened for the next port.
                closeChannel();
                currentPort++;
            }
        }

        // currentPort passes endPort only when every port failed; for example, with range
        // 5000-5002 and all three failing it ends at 5003 and the method throws.
        if (currentPort > endPort) {
            throw new Exception("UdpConnection couldn't connect to any ports in range: " + startPort + "-" + endPort);
        }
    }
}
