package streaming2;

import androidx.activity.g_2;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.net.Socket;
import java.net.UnknownHostException;
import java.util.Arrays;

import javax.net.ssl.SSLSocketFactory;

import listener.ConnectionListener;
import app.camera.util.CameraUtils;
import reflector.Reflector;

/**
 * Client that connects over TLS to the server address, following redirects
 */
public class TlsClientThread extends Thread {

    public final String tag = TlsClientThread.class.getSimpleName();
    public int port;
    public String serverAddress, request;
    public Socket socket;
    public PrintWriter writer;
    public BufferedInputStream inputStream;
    /**
     * connected starts true and only close clears it, so sendData really waits on writer;
     * requestSent marks that the next reply answers the request, and redirecting tells the outer
     * loop to try again.
     */
    public boolean closed = false, requestSent = false, redirecting = false, connected = true;
    /**
     * Cleared by close, so after close no replies or errors reach the listener.
     */
    public ConnectionListener callback;

    /**
     * constructor to set server address, request and port values
     * @param serverAddress address to connect to
     * @param request request string to send after connecting
     * @param port port to connect to
     * @param callback callback for connection events and data received from the server
     */
    public TlsClientThread(String serverAddress, String request, int port, ConnectionListener callback) {
        this.port = port;
        this.serverAddress = serverAddress;
        this.request = request;
        this.callback = callback;
    }

    /**
     * Sets closed first so the read loops in run stop; closing the socket also makes a blocked
     * read throw instead of waiting.
     */
    public void close() {
        CameraUtils.logDebug(tag, "close called");
        closed = true;
        connected = false;
        try {
            // inputStream is closed on its own as well, since the socket check skips a socket that
            // never connected.
            if (socket != null && socket.isConnected()) {
                socket.close();
            }
            if (inputStream != null) {
                inputStream.close();
            }
        } catch (IOException e) {
            CameraUtils.logDebug(tag, "exception caught == " + e.getMessage());
        }
        if (writer != null) writer.close();
        if (callback != null) callback = null;
    }

    /**
     * Writes one line and flushes at once; calls made while writer is null (before connecting,
     * between attempts, after close) or after close are dropped silently.
     */
    public void sendData(String message) {
        if (connected && writer != null) {
            g_2.h("sending data to server ", message, tag);
            writer.println(message);
            writer.flush();
        }
    }

    /**
     * Notifies the listener, if any, and then always closes, so any error ends the thread; the
     * callback must be a Reflector or the cast throws.
     */
    public final void reportError(String message) {
        if (callback != null) {
            Reflector reflector = (Reflector) callback;
            CameraUtils.logDebug("b", "getConnectionDidFailWithError");
            reflector.reportError(message);
        }
        close();
    }

    @Override
    public void run() {
        super.run();
        // Counts connection attempts; only a redirect starts another pass, so a chain of at most
        // three hosts is tried.
        int count = 0;
        while (count < 3 && !closed) {
            CameraUtils.logDebug(tag, "counting value " + count);
            count++;
            // Clears the previous attempt's objects so a redirect reconnects from scratch.
            socket = null;
            inputStream = null;
            writer = null;
            try {
                CameraUtils.logDebug(tag, "M S S C serverAddress " + serverAddress + " serverPort == " + port);
                // Connects with the default SSL socket factory; the TLS handshake then runs on the
                // first read or write.
                socket = SSLSocketFactory.getDefault().createSocket(serverAddress, port);
                CameraUtils.logDebug(tag, "M S S C socket value after connecting to address and port == " + socket);
                if (null == inputStream) {
                    inputStream = new BufferedInputStream(socket.getInputStream());
                }
            } catch (UnknownHostException e) {
                CameraUtils.logDebug(tag, "value UnknownHostException" + e.getMessage());
                // Unknown host and connect failures end all attempts; reportError has already set
                // closed as well.
                reportError(e.getMessage());
                break;
            } catch (IOException e) {
                CameraUtils.logDebug(tag, "value IOException " + e.getMessage());
                reportError(e.getMessage());
                break;
            }

            try {
                writer = new PrintWriter(socket.getOutputStream());

                // println ends the request with the platform line separator, and flush pushes it
                // out at once.
                writer.println(request);
                writer.flush();
                // From here the next reply is checked for a status instead of being forwarded as
                // data.
                requestSent = true;
            } catch (IOException e) {
                CameraUtils.logDebug(tag, "value IOException while writing " + e.getMessage());
                // No break here: reportError has set closed, so both loops stop on their closed
                // checks.
                reportError(e.getMessage());
            }

            while (!closed) {
                try {
                    // Each read takes at most 10240 bytes, so one reply may arrive over several
                    // reads.
                    byte[] buffer = new byte[10240];
                    // Blocks until data arrives, the stream ends or close unblocks it.
                    int totBytesRead = inputStream.read(buffer);
                    byte[] asciiData = null;
                    String responseFromServer = null;

                    // -1 means the server closed its side; the attempt ends, and run tries again
                    // only if redirecting is still set.
                    if (totBytesRead != -1) {
                        CameraUtils.logDebug(tag, "OTHER read value " + totBytesRead);
                        asciiData = Arrays.copyOfRange(buffer, 0, totBytesRead);
                        // Decodes with the platform default charset.
                        responseFromServer = new String(asciiData);
                    } else {
                        break;
                    }

                    if (responseFromServer != null) {
                        CameraUtils.logDebug(tag, "message from server " + responseFromServer);
                        // Once the status reply has been handled, requestSent is false and every
                        // later chunk goes to onPlayerData as raw bytes and trimmed text.
                        if (!requestSent) {
                            if (callback != null) {
                                String finalResult = responseFromServer.trim();
                                ((Reflector) callback).onPlayerData(asciiData, finalResult);
                            }
                        } else if (responseFromServer.contains("200 OK")) {
                            // Status checks go by substring: "200 OK", then "303", then "HTTP/1.0
                            // 4"; clearing requestSent here also keeps the finally block below
                            // from ending the session.
                            requestSent = false;
                            if (callback != null) {
                                ((Reflector) callback).onGetConnected();
                            }
                        } else if (responseFromServer.contains("303")) {
                            CameraUtils.logDebug(tag, "when there is redirect");
                            CameraUtils.logDebug(tag, "splitting string value");
                            String[] splitValues = responseFromServer.split("https://");
                            CameraUtils.logDebug(tag, "values 1 " + splitValues[0]);
                            CameraUtils.logDebug(tag, "value 2 " + splitValues[1]);
                            String url = splitValues[1].split(":")[0];
                            CameraUtils.logDebug(tag, "redirect URL is " + url);
                            redirecting = true;
                            // Updates the shared static Reflector.serverUrl as well as this
                            // thread's address for the next attempt.
                            Reflector.serverUrl = url;
                            serverAddress = url;
                            // Closes this attempt's writer and socket before the outer loop
                            // reconnects; redirecting stays set, so the finally block skips its
                            // error report.
                            if (writer != null) writer.close();
                            if (socket != null) socket.close();
                            break;
                        } else if (responseFromServer.contains("HTTP/1.0 4")) {
                            // A 4xx reply leaves redirecting clear, so the finally block reports
                            // "Unable to play video" while requestSent is set, and the outer loop
                            // stops.
                            redirecting = false;
                            break;
                        }
                    }

                } catch (IOException | ArrayIndexOutOfBoundsException e) {
                    CameraUtils.logDebug(tag, "value IOException while reading " + e.getMessage());
                    reportError(e.getMessage());
                    break;
                } finally {
                    // Runs after every read while requestSent is set and redirecting is clear, so
                    // a first chunk that is not "200 OK" or "303", or an end of stream, ends the
                    // session with "Unable to play video".
                    if (requestSent && !redirecting) {
                        reportError("Unable to play video");
                        if (writer != null) writer.close();
                        try {
                            CameraUtils.logDebug(tag, "inside finally try block. Closing connections");
                            if (inputStream != null) inputStream.close();
                            if (socket != null && socket.isConnected()) socket.close();
                        } catch (IOException e) {
                            CameraUtils.logDebug(tag, "error while closing streams " + e.getMessage());
                        }
                    }
                }
            }

            // Only a redirect starts another attempt; every other exit from the read loop ends
            // run.
            if (!redirecting) {
                break;
            }
        }

        // Reached when a third attempt ends and close was never called, for example after three
        // "303" replies in a row.
        if (count >= 3 && !closed) {
            reportError("Unable to establish connection");
        }
    }

}
