// Stand-in for the Flutter embedding's io.flutter.embedding.engine.dart.DartExecutor. There is no
// Dart VM here: executing an entrypoint only records it, and messages sent towards Dart find no
// Dart handler, so they are answered with a null reply (a MethodChannel caller sees
// notImplemented). Handlers the app registers are kept per channel, and handleMessageFromDart
// delivers a message to them as the Dart side would.
package io.flutter.embedding.engine.dart;

import android.util.Log;

import io.flutter.plugin.common.BinaryMessenger;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DartExecutor implements BinaryMessenger {
    private static final String TAG = "DartExecutor";

    private final Map<String, BinaryMessageHandler> messageHandlers = new HashMap<>();
    private DartEntrypoint entrypoint;
    private List<String> entrypointArgs;

    public void executeDartEntrypoint(DartEntrypoint dartEntrypoint) {
        executeDartEntrypoint(dartEntrypoint, null);
    }

    /**
     * Runs once per engine; a second call is logged and ignored.
     */
    public void executeDartEntrypoint(DartEntrypoint dartEntrypoint, List<String> dartEntrypointArgs) {
        if (isExecutingDart()) {
            Log.w(TAG, "Attempted to run a DartExecutor that is already running.");
            return;
        }
        entrypoint = dartEntrypoint;
        entrypointArgs = dartEntrypointArgs;
    }

    public boolean isExecutingDart() {
        return entrypoint != null;
    }

    public BinaryMessenger getBinaryMessenger() {
        return this;
    }

    @Override
    public void send(String channel, ByteBuffer message) {
        send(channel, message, null);
    }

    @Override
    public void send(String channel, ByteBuffer message, BinaryReply callback) {
        if (callback != null) {
            callback.reply(null);
        }
    }

    @Override
    public void setMessageHandler(String channel, BinaryMessageHandler handler) {
        synchronized (messageHandlers) {
            if (handler == null) {
                messageHandlers.remove(channel);
            } else {
                messageHandlers.put(channel, handler);
            }
        }
    }

    /**
     * Delivers a message on the channel as if the Dart side had sent it. With no handler on the
     * channel the reply is null, as in Flutter.
     */
    public void handleMessageFromDart(String channel, ByteBuffer message, BinaryReply reply) {
        BinaryMessageHandler handler;
        synchronized (messageHandlers) {
            handler = messageHandlers.get(channel);
        }
        BinaryReply answer = reply != null ? reply : r -> { };
        if (handler == null) {
            answer.reply(null);
            return;
        }
        handler.onMessage(message, answer);
    }

    /** A Dart bundle and the function in it to run. */
    public static class DartEntrypoint {
        public final String pathToBundle;
        public final String dartEntrypointFunctionName;

        public DartEntrypoint(String pathToBundle, String dartEntrypointFunctionName) {
            this.pathToBundle = pathToBundle;
            this.dartEntrypointFunctionName = dartEntrypointFunctionName;
        }

        /** The app's bundle under flutter_assets with its main() function. */
        public static DartEntrypoint createDefault() {
            return new DartEntrypoint("flutter_assets", "main");
        }
    }
}
