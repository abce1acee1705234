package app.events;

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

import binary.AppConstants;

import logging.Level;
import logging.LogMarker;

import cipher.CipherProvider;
import cipher.KeyLengthCheck;

import mac.LogSink;

import queued.QueuedEvent;

import substitute.CipherContext;

/**
 * Used either as a logger (name, delegate context, event queue) or as an AES-CMAC
 * (AES key and the two derived subkeys) in the same three fields.
 */
public class CipherLogger implements LogSink, Level {
    /**
     * The constructor that ran decides the field types; methods of the other role fail their casts
     * with ClassCastException.
     */
    public Object queue;
    public Object keyOrName;
    public Object context;

    /**
     * Logger role: the name is taken from the context's key, and every log call appends to the
     * given queue.
     */
    public CipherLogger(CipherContext cipherContext, Queue queue) {
        this.context = cipherContext;
        this.keyOrName = cipherContext.key;
        this.queue = queue;
    }

    /**
     * Mode 1 is Cipher.ENCRYPT_MODE. Encrypting a zero block and doubling once gives the first
     * subkey (context); doubling again gives the second (queue). This must run before computeMac.
     */
    public void generateSubkeys() throws InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        Cipher create = CipherProvider.engine.create("AES/ECB/NoPadding");
        create.init(1, (SecretKey) this.keyOrName);
        byte[] b = SecurityStateUtils.doubleBlock(create.doFinal(new byte[16]));
        this.context = b;
        this.queue = SecurityStateUtils.doubleBlock(b);
    }

    /**
     * Queues one event holding the shared context and the argument array.
     */
    public void enqueueEvent(int level, LogMarker logMarker, String str, Object[] objArr, Throwable th) {
        QueuedEvent queuedEvent = new QueuedEvent();
        System.currentTimeMillis();
        queuedEvent.context = (CipherContext) this.context;
        Thread.currentThread().getName();
        queuedEvent.args = objArr;
        ((Queue) this.queue).add(queuedEvent);
    }

    public void logVarargs(int level, LogMarker logMarker, String str, Object[] objArr) {
        Object lastArg;
        Throwable th;
        // A trailing Throwable is split from the arguments: {a, b, ex} queues {a, b} with ex, and
        // {ex} queues an empty array. Null or empty arrays pass through unchanged.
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
            if (trimmedArgs.length > 0) {
                System.arraycopy(objArr, 0, trimmedArgs, 0, trimmedArgs.length);
            }
            enqueueEvent(level, logMarker, str, trimmedArgs, th);
            return;
        }
        enqueueEvent(level, logMarker, str, objArr, null);
    }

    @Override
    public byte[] computeMac(byte[] bArr, int outputLength) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        // Outputs above 16 bytes are rejected, since a single AES block is the whole tag.
        if (outputLength <= 16) {
            Cipher create = CipherProvider.engine.create("AES/ECB/NoPadding");
            create.init(1, (SecretKey) this.keyOrName);
            // The block count is at least one: 0 bytes gives 1 partial block, 32 bytes gives 2
            // complete blocks, and 33 bytes gives 3 with a 1-byte tail.
            int max = Math.max(1, (int) Math.ceil(((double) bArr.length) / 16.0d));
            boolean completeBlock = true;
            if (max * 16 != bArr.length) {
                completeBlock = false;
            }
            byte[] lastBlock;
            // A complete last block is mixed with the first subkey; a partial tail goes through
            // mixBlock and then xorBlock with the second subkey.
            if (completeBlock) {
                lastBlock = AppConstants.mixBlock(bArr, (max - 1) * 16, (byte[]) this.context, 0, 16);
            } else {
                lastBlock = AppConstants.xorBlock(SecurityStateUtils.mixBlock(Arrays.copyOfRange(bArr, (max - 1) * 16, bArr.length)), (byte[]) this.queue);
            }
            byte[] state = new byte[16];
            // Chains every block except the last, starting from a zero state.
            for (int block = 0; block < max - 1; block++) {
                state = create.doFinal(AppConstants.mixBlock(state, 0, bArr, block * 16, 16));
            }
            // Arrays.copyOf keeps the leading bytes: an outputLength of 8 returns the first 8 of
            // the 16-byte result.
            return Arrays.copyOf(create.doFinal(AppConstants.xorBlock(lastBlock, state)), outputLength);
        }
        throw new InvalidAlgorithmParameterException("outputLength too large, max is 16 bytes");
    }

    @Override
    public void error(String str) {
        logThrowable(5, (LogMarker) null, str, (Throwable) null);
    }

    @Override
    public void info(String str, Object... objArr) {
        logVarargs(3, (LogMarker) null, str, objArr);
    }

    /**
     * Levels used: 1 verbose, 2 debug, 3 info, 4 warn, 5 error. Every level reports enabled, so
     * nothing is filtered before queuing.
     */
    @Override
    public boolean isDebugEnabled() {
        return true;
    }

    @Override
    public boolean isErrorEnabled() {
        return true;
    }

    @Override
    public boolean isVerboseEnabled() {
        return true;
    }

    @Override
    public boolean isWarnEnabled() {
        return true;
    }

    /**
     * A Throwable in second is split off, and only first is kept as an argument.
     */
    public void logPair(int level, LogMarker logMarker, String str, Object first, Object second) {
        if (second instanceof Throwable) {
            enqueueEvent(level, logMarker, str, new Object[]{first}, (Throwable) second);
        } else {
            enqueueEvent(level, logMarker, str, new Object[]{first, second}, (Throwable) null);
        }
    }

    public void logSingle(int level, LogMarker logMarker, String str, Object obj) {
        enqueueEvent(level, logMarker, str, new Object[]{obj}, (Throwable) null);
    }

    public void logThrowable(int level, LogMarker logMarker, String str, Throwable th) {
        enqueueEvent(level, logMarker, str, (Object[]) null, th);
    }

    @Override
    public void verbose(String str, Throwable th) {
        logThrowable(1, (LogMarker) null, str, th);
    }

    @Override
    public void warn(String str, Object first, Object second) {
        logPair(4, (LogMarker) null, str, first, second);
    }

    @Override
    public String getName() {
        // Only valid in the logger role; a MAC instance holds a SecretKeySpec here.
        return (String) this.keyOrName;
    }

    @Override
    public void info(String str, Object obj) {
        logSingle(3, (LogMarker) null, str, obj);
    }

    @Override
    public void debug(String str, Object obj) {
        logSingle(2, (LogMarker) null, str, obj);
    }

    @Override
    public void verbose(String str, Object first, Object second) {
        logPair(1, (LogMarker) null, str, first, second);
    }

    /**
     * MAC role: the key length is checked before the key is built, and the subkeys are derived at
     * once.
     */
    public CipherLogger(byte[] bArr) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        KeyLengthCheck.validate(bArr.length);
        this.keyOrName = new SecretKeySpec(bArr, "AES");
        generateSubkeys();
    }

    @Override
    public void error(String str, Object obj) {
        logSingle(5, (LogMarker) null, str, obj);
    }

    @Override
    public void debug(String str, Object... objArr) {
        logVarargs(2, (LogMarker) null, str, objArr);
    }

    @Override
    public void warn(String str) {
        logThrowable(4, (LogMarker) null, str, (Throwable) null);
    }

    @Override
    public void verbose(String str, Object... objArr) {
        logVarargs(1, (LogMarker) null, str, objArr);
    }

    @Override
    public void warn(String str, Object obj) {
        logSingle(4, (LogMarker) null, str, obj);
    }

    @Override
    public void verbose(String str, Object obj) {
        logSingle(1, (LogMarker) null, str, obj);
    }

    @Override
    public void warn(String str, Object... objArr) {
        logVarargs(4, (LogMarker) null, str, objArr);
    }

    @Override
    public void debug(String str, Throwable th) {
        logThrowable(2, (LogMarker) null, str, th);
    }

    @Override
    public void error(String str, Throwable th) {
        logThrowable(5, (LogMarker) null, str, th);
    }

    @Override
    public void warn(String str, Throwable th) {
        logThrowable(4, (LogMarker) null, str, th);
    }

    @Override
    public void info(String str, Object first, Object second) {
        logPair(3, (LogMarker) null, str, first, second);
    }

    @Override
    public void error(String str, Object... objArr) {
        logVarargs(5, (LogMarker) null, str, objArr);
    }

    @Override
    public void verbose(String str) {
        logThrowable(1, (LogMarker) null, str, (Throwable) null);
    }

    @Override
    public void debug(String str) {
        logThrowable(2, (LogMarker) null, str, (Throwable) null);
    }

    @Override
    public void info(String str) {
        logThrowable(3, (LogMarker) null, str, (Throwable) null);
    }

    @Override
    public void error(String str, Object first, Object second) {
        logPair(5, (LogMarker) null, str, first, second);
    }

    /**
     * Sets only the name; queue and context stay null.
     */
    public CipherLogger() {
        this.keyOrName = "";
    }

    @Override
    public void debug(String str, Object first, Object second) {
        logPair(2, (LogMarker) null, str, first, second);
    }
}
