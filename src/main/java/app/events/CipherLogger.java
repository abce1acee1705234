/*
 * The logger overloads and the MAC computation share three fields whose types depend on which
 * constructor ran, so each instance serves only that role. For logging, every trace, debug, info,
 * warn and error overload turns its level into a number from 1 to 5. It then calls logThrowable,
 * logSingle, logPair or logVarargs, and all four end in enqueueEvent, which adds an event to the
 * caller's queue and prints nothing. For the MAC, the byte-array constructor stores the AES key
 * and calls generateSubkeys, and compute then chains AES over the input blocks. Using an instance
 * in the other role makes the field casts throw ClassCastException.
 */
package app.events;

import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.Queue;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

import app.security.util.SecurityStateUtils;

import com.google.crypto.tink.subtle.Bytes;

import org.slf4j.Logger;
import org.slf4j.Marker;

import com.google.crypto.tink.subtle.EngineFactory;
import com.google.crypto.tink.subtle.Validators;

import com.google.crypto.tink.prf.Prf;

import org.slf4j.event.Level;
import org.slf4j.event.SubstituteLoggingEvent;

import org.slf4j.helpers.SubstituteLogger;

/**
 * Used either as a logger (name, delegate context, event queue) or as an AES-CMAC
 * (AES key and the two derived subkeys) in the same three fields.
 */
public class CipherLogger implements Prf, Logger {
    /**
     * Cast to Queue when events are added, and to byte[] as the second subkey in compute.
     */
    public Object queue;
    /**
     * Read as a String by getName and enqueueEvent, and as a SecretKey by generateSubkeys and
     * compute.
     */
    public Object keyOrName;
    /**
     * Holds the SubstituteLogger set on each event, or the 16-byte first subkey that compute XORs
     * into a complete final block.
     */
    public Object context;

    /**
     * The queue belongs to the caller; this object only adds events to it.
     */
    public CipherLogger(SubstituteLogger cipherContext, Queue queue) {
        this.context = cipherContext;
        this.keyOrName = cipherContext.getName();
        this.queue = queue;
    }

    /**
     * Encrypting a zero block and doubling once gives the first
     * subkey (context); doubling again gives the second (queue). This must run before computeMac.
     */
    public void generateSubkeys() throws GeneralSecurityException {
        // AES in ECB mode with no padding makes each doFinal on exactly 16 bytes a single raw
        // block encryption, which both the subkey step and compute rely on.
        Cipher create = EngineFactory.CIPHER.getInstance("AES/ECB/NoPadding");
        create.init(Cipher.ENCRYPT_MODE, (SecretKey) this.keyOrName);
        byte[] b = SecurityStateUtils.doubleBlock(create.doFinal(new byte[16]));
        this.context = b;
        this.queue = SecurityStateUtils.doubleBlock(b);
    }

    /**
     * The timestamp and thread name are taken at call time, so a queued event keeps when it was
     * logged and on which thread, even if it is read from the queue later.
     */
    public void enqueueEvent(int level, Marker logMarker, String str, Object[] objArr, Throwable th) {
        SubstituteLoggingEvent queuedEvent = new SubstituteLoggingEvent();
        queuedEvent.setTimeStamp(System.currentTimeMillis());
        queuedEvent.setLevel(toLevel(level));
        queuedEvent.setLogger((SubstituteLogger) this.context);
        queuedEvent.setLoggerName((String) this.keyOrName);
        queuedEvent.setMarker(logMarker);
        queuedEvent.setMessage(str);
        queuedEvent.setThreadName(Thread.currentThread().getName());
        queuedEvent.setArgumentArray(objArr);
        queuedEvent.setThrowable(th);
        ((Queue) this.queue).add(queuedEvent);
    }

    /**
     * Numbers 1 to 4 give TRACE, DEBUG, INFO and WARN; 5 and any other value fall through to
     * ERROR.
     */
    private static Level toLevel(int level) {
        switch (level) {
            case 1:
                return Level.TRACE;
            case 2:
                return Level.DEBUG;
            case 3:
                return Level.INFO;
            case 4:
                return Level.WARN;
            default:
                return Level.ERROR;
        }
    }

    /**
     * A trailing Throwable is split off as the event's throwable. Example: arguments ["a", 7, ex]
     * give event arguments ["a", 7] and throwable ex, and arguments [ex] give an empty argument
     * array. Null or empty arguments are passed on unchanged, with no throwable.
     */
    public void logVarargs(int level, Marker logMarker, String str, Object[] objArr) {
        Object lastArg;
        Throwable th;
        if (objArr == null || objArr.length == 0) {
            lastArg = null;
        } else {
            lastArg = objArr[objArr.length - 1];
        }
        if (lastArg instanceof Throwable) {
            th = (Throwable) lastArg;
        } else {
            th = null;
        }
        if (th != null) {
            if (objArr == null || objArr.length == 0) {
                throw new IllegalStateException("non-sensical empty or null argument array");
            }
            Object[] trimmedArgs = new Object[objArr.length - 1];
            // With a lone Throwable argument the trimmed array has length 0, so there is nothing
            // to copy.
            if (trimmedArgs.length > 0) {
                System.arraycopy(objArr, 0, trimmedArgs, 0, trimmedArgs.length);
            }
            enqueueEvent(level, logMarker, str, trimmedArgs, th);
            return;
        }
        enqueueEvent(level, logMarker, str, objArr, null);
    }

    /**
     * Splits the input into 16-byte blocks, with at least one block even for empty input. All
     * blocks but the last are CBC-chained through AES from a zero state. If the input fills whole
     * blocks, the last block is XORed with the first subkey. If it ends in a partial block, those
     * bytes go through mixBlock and are XORed with the second subkey. The final encryption is cut
     * to outputLength bytes, so 0 gives an empty array.
     */
    @Override
    public byte[] compute(byte[] bArr, int outputLength) throws GeneralSecurityException {
        if (outputLength <= 16) {
            Cipher create = EngineFactory.CIPHER.getInstance("AES/ECB/NoPadding");
            create.init(Cipher.ENCRYPT_MODE, (SecretKey) this.keyOrName);
            // Example: 20 bytes give ceil(1.25) = 2 blocks, and 2 * 16 = 32 differs from 20, so
            // the last block is the partial bytes 16 to 19. 32 bytes also give 2 blocks, but both
            // are complete. Empty input gives 1 block, a partial one with zero bytes.
            int max = Math.max(1, (int) Math.ceil(((double) bArr.length) / 16.0d));
            boolean completeBlock = true;
            if (max * 16 != bArr.length) {
                completeBlock = false;
            }
            byte[] lastBlock;
            if (completeBlock) {
                lastBlock = Bytes.xor(bArr, (max - 1) * 16, (byte[]) this.context, 0, 16);
            } else {
                lastBlock = Bytes.xor(SecurityStateUtils.mixBlock(Arrays.copyOfRange(bArr, (max - 1) * 16, bArr.length)), (byte[]) this.queue);
            }
            byte[] state = new byte[16];
            // Only the first max - 1 blocks pass through this loop. The last block was prepared
            // above and is combined with the chained state in the final encryption.
            for (int block = 0; block < max - 1; block++) {
                state = create.doFinal(Bytes.xor(state, 0, bArr, block * 16, 16));
            }
            return Arrays.copyOf(create.doFinal(Bytes.xor(lastBlock, state)), outputLength);
        }
        // Lengths above one 16-byte AES block are rejected before any work, since the result is a
        // single encrypted block.
        throw new InvalidAlgorithmParameterException("outputLength too large, max is 16 bytes");
    }

    @Override
    public void error(String str) {
        // The overloads use these levels: 1 trace, 2 debug, 3 info, 4 warn and 5 error.
        // Message-only forms go through logThrowable with a null throwable, which gives an event
        // with no arguments.
        logThrowable(5, null, str, null);
    }

    @Override
    public void info(String str, Object... objArr) {
        logVarargs(3, null, str, objArr);
    }

    @Override
    public boolean isDebugEnabled() {
        // Every level reports enabled, with or without a marker, so callers never skip a log call
        // on that account.
        return true;
    }

    @Override
    public boolean isErrorEnabled() {
        return true;
    }

    @Override
    public boolean isTraceEnabled() {
        return true;
    }

    @Override
    public boolean isWarnEnabled() {
        return true;
    }

    /**
     * Only the second argument is checked. If it is a Throwable, it becomes the event's throwable
     * and the arguments shrink to the first one alone.
     */
    public void logPair(int level, Marker logMarker, String str, Object first, Object second) {
        if (second instanceof Throwable) {
            enqueueEvent(level, logMarker, str, new Object[]{first}, (Throwable) second);
        } else {
            enqueueEvent(level, logMarker, str, new Object[]{first, second}, null);
        }
    }

    /**
     * The single argument always stays an argument, even when it is a Throwable.
     */
    public void logSingle(int level, Marker logMarker, String str, Object obj) {
        enqueueEvent(level, logMarker, str, new Object[]{obj}, null);
    }

    public void logThrowable(int level, Marker logMarker, String str, Throwable th) {
        enqueueEvent(level, logMarker, str, null, th);
    }

    @Override
    public void trace(String str, Throwable th) {
        logThrowable(1, null, str, th);
    }

    @Override
    public void warn(String str, Object first, Object second) {
        logPair(4, null, str, first, second);
    }

    @Override
    public String getName() {
        // This works only for logging; for the MAC the field holds a SecretKey, so this cast
        // throws ClassCastException.
        return (String) this.keyOrName;
    }

    @Override
    public void info(String str, Object obj) {
        logSingle(3, null, str, obj);
    }

    @Override
    public void debug(String str, Object obj) {
        logSingle(2, null, str, obj);
    }

    @Override
    public void trace(String str, Object first, Object second) {
        logPair(1, null, str, first, second);
    }

    /**
     * An unsupported key length makes the validator throw before any field is set. The key must be
     * stored before generateSubkeys runs, because that method reads it.
     */
    public CipherLogger(byte[] bArr) throws GeneralSecurityException {
        Validators.validateAesKeySize(bArr.length);
        this.keyOrName = new SecretKeySpec(bArr, "AES");
        generateSubkeys();
    }

    @Override
    public void error(String str, Object obj) {
        logSingle(5, null, str, obj);
    }

    @Override
    public void debug(String str, Object... objArr) {
        logVarargs(2, null, str, objArr);
    }

    @Override
    public void warn(String str) {
        logThrowable(4, null, str, null);
    }

    @Override
    public void trace(String str, Object... objArr) {
        logVarargs(1, null, str, objArr);
    }

    @Override
    public void warn(String str, Object obj) {
        logSingle(4, null, str, obj);
    }

    @Override
    public void trace(String str, Object obj) {
        logSingle(1, null, str, obj);
    }

    @Override
    public void warn(String str, Object... objArr) {
        logVarargs(4, null, str, objArr);
    }

    @Override
    public void debug(String str, Throwable th) {
        logThrowable(2, null, str, th);
    }

    @Override
    public void error(String str, Throwable th) {
        logThrowable(5, null, str, th);
    }

    @Override
    public void warn(String str, Throwable th) {
        logThrowable(4, null, str, th);
    }

    @Override
    public void info(String str, Object first, Object second) {
        logPair(3, null, str, first, second);
    }

    @Override
    public void error(String str, Object... objArr) {
        logVarargs(5, null, str, objArr);
    }

    @Override
    public void trace(String str) {
        logThrowable(1, null, str, null);
    }

    @Override
    public void debug(String str) {
        logThrowable(2, null, str, null);
    }

    @Override
    public void info(String str) {
        logThrowable(3, null, str, null);
    }

    @Override
    public void error(String str, Object first, Object second) {
        logPair(5, null, str, first, second);
    }

    /**
     * Sets only the name; context and queue stay null.
     */
    public CipherLogger() {
        this.keyOrName = "";
    }

    @Override
    public void debug(String str, Object first, Object second) {
        logPair(2, null, str, first, second);
    }

    @Override
    public void info(String str, Throwable th) {
        logThrowable(3, null, str, th);
    }

    @Override
    public boolean isInfoEnabled() {
        return true;
    }

    // The Marker forms queue the same events as the plain ones, with the marker passed along.

    @Override
    public boolean isTraceEnabled(Marker marker) {
        // The marker is not consulted, so the answer matches the unmarked isTraceEnabled.
        return true;
    }

    @Override
    public void trace(Marker marker, String str) {
        logThrowable(1, marker, str, null);
    }

    @Override
    public void trace(Marker marker, String str, Object obj) {
        logSingle(1, marker, str, obj);
    }

    @Override
    public void trace(Marker marker, String str, Object first, Object second) {
        logPair(1, marker, str, first, second);
    }

    @Override
    public void trace(Marker marker, String str, Object... objArr) {
        logVarargs(1, marker, str, objArr);
    }

    @Override
    public void trace(Marker marker, String str, Throwable th) {
        logThrowable(1, marker, str, th);
    }

    @Override
    public boolean isDebugEnabled(Marker marker) {
        return true;
    }

    @Override
    public void debug(Marker marker, String str) {
        logThrowable(2, marker, str, null);
    }

    @Override
    public void debug(Marker marker, String str, Object obj) {
        logSingle(2, marker, str, obj);
    }

    @Override
    public void debug(Marker marker, String str, Object first, Object second) {
        logPair(2, marker, str, first, second);
    }

    @Override
    public void debug(Marker marker, String str, Object... objArr) {
        logVarargs(2, marker, str, objArr);
    }

    @Override
    public void debug(Marker marker, String str, Throwable th) {
        logThrowable(2, marker, str, th);
    }

    @Override
    public boolean isInfoEnabled(Marker marker) {
        return true;
    }

    @Override
    public void info(Marker marker, String str) {
        logThrowable(3, marker, str, null);
    }

    @Override
    public void info(Marker marker, String str, Object obj) {
        logSingle(3, marker, str, obj);
    }

    @Override
    public void info(Marker marker, String str, Object first, Object second) {
        logPair(3, marker, str, first, second);
    }

    @Override
    public void info(Marker marker, String str, Object... objArr) {
        logVarargs(3, marker, str, objArr);
    }

    @Override
    public void info(Marker marker, String str, Throwable th) {
        logThrowable(3, marker, str, th);
    }

    @Override
    public boolean isWarnEnabled(Marker marker) {
        return true;
    }

    @Override
    public void warn(Marker marker, String str) {
        logThrowable(4, marker, str, null);
    }

    @Override
    public void warn(Marker marker, String str, Object obj) {
        logSingle(4, marker, str, obj);
    }

    @Override
    public void warn(Marker marker, String str, Object first, Object second) {
        logPair(4, marker, str, first, second);
    }

    @Override
    public void warn(Marker marker, String str, Object... objArr) {
        logVarargs(4, marker, str, objArr);
    }

    @Override
    public void warn(Marker marker, String str, Throwable th) {
        logThrowable(4, marker, str, th);
    }

    @Override
    public boolean isErrorEnabled(Marker marker) {
        return true;
    }

    @Override
    public void error(Marker marker, String str) {
        logThrowable(5, marker, str, null);
    }

    @Override
    public void error(Marker marker, String str, Object obj) {
        logSingle(5, marker, str, obj);
    }

    @Override
    public void error(Marker marker, String str, Object first, Object second) {
        logPair(5, marker, str, first, second);
    }

    @Override
    public void error(Marker marker, String str, Object... objArr) {
        // A trailing Throwable in the arguments is split off here, just as in the unmarked form.
        logVarargs(5, marker, str, objArr);
    }

    @Override
    public void error(Marker marker, String str, Throwable th) {
        logThrowable(5, marker, str, th);
    }
}
