package app.diy;

import android.text.TextUtils;

import com.caldeto.tc2.network.diy.model.wifi.Network;
import com.bumptech.glide.manager.n_2;

import descriptors.TypeParameterDescriptor;

import request.RequestContext;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import app.camera.util.CameraUtils;

import cache.ByteArrayCache;

import chars.CharClass;

import checks.Checker;
import checks.Level;

import encoder.EncodeState;
import encoder.Encoder;

import graphics.Transform;

import levels.Neutral;

import payload.PayloadHolder;

import bytes.BytesPayload;

import provider.Provider;

import validation.Validator;

import resource.Resource;


import types.ErasedBound;
import types.UpperBoundEraser;
import types.TypeProjection;
import types.TypeProjectionImpl;
import types.Variance;
import types.TypeAttributes;
import kotlin.jvm.internal.Intrinsics;

public class DiyBleUtil implements n_2, Validator, Encoder, Provider, Checker {

   /**
    * crc16Hex uses this as its zero start index and insert position.
    */
   public static final int defaultMode = 0;
   public static DiyBleUtil instance;

   /**
    * Data shorter than 16 bytes fails in copyOfRange; the key must be a valid AES key length (16,
    * 24 or 32 bytes).
    */
   public static byte[] decryptAes(byte[] key, byte[] data) throws InvalidAlgorithmParameterException,
      InvalidKeyException, NoSuchAlgorithmException, BadPaddingException,
      IllegalBlockSizeException, NoSuchPaddingException {
            // The first 16 bytes are the IV, the rest is the cipher text.
            byte[] iv = Arrays.copyOfRange(data, 0, 16);
            byte[] cipherText = Arrays.copyOfRange(data, 16, data.length);
            SecretKeySpec secretKey = new SecretKeySpec(key, "AES");
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
            // 2 is Cipher.DECRYPT_MODE.
            cipher.init(2, secretKey, new IvParameterSpec(iv));
            return cipher.doFinal(cipherText);
   }

   /**
    * A fresh random IV per call makes equal plaintexts encrypt differently. Output is IV followed
    * by ciphertext, the layout decryptAes reads. Example: 20 bytes pad to 32, giving 48.
    */
   public static byte[] encryptAes(byte[] key, byte[] plainText) throws InvalidAlgorithmParameterException,
      InvalidKeyException, NoSuchAlgorithmException, BadPaddingException,
      IllegalBlockSizeException, NoSuchPaddingException {
            SecureRandom secureRandom = new SecureRandom();
            byte[] iv = new byte[16];
            secureRandom.nextBytes(iv);
            SecretKeySpec secretKey = new SecretKeySpec(key, "AES");
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
            // 1 is Cipher.ENCRYPT_MODE.
            cipher.init(1, secretKey, new IvParameterSpec(iv));
            byte[] cipherText = cipher.doFinal(plainText);
            byte[] result = new byte[cipherText.length + 16];
            System.arraycopy(iv, 0, result, 0, 16);
            System.arraycopy(cipherText, 0, result, 16, cipherText.length);
            return result;
   }

   /**
    * Each record holds level, security and auth bytes, then the SSID. Input under 4 bytes yields
    * an empty list.
    */
   public static ArrayList parseNetworks(byte[] data) {
            int length = data.length;
            ArrayList networks = new ArrayList();
            CameraUtils.logDebug("DIYBleUtil", " ------- parseNetworks, " + data.length + ", " + length);
            if (length >= 4) {
               int index = 0;
               while (index < length) {
                  // Records are separated by '\n'.
                  int end = index;
                  while (true) {
                     if (end >= length || data[end] == 10) {
                        break;
                     }
                     end++;
                  }
                  // Records shorter than 3 bytes are skipped; a record of exactly 3 has an empty
                  // SSID and is dropped below.
                  if (end - index >= 3) {
                     Network network = new Network();
                     int level = data[index] & 255;
                     // Buckets the level: 45 gives 4, 35 gives 3, 25 gives 2, below 20 gives 1.
                     network.keyType = level >= 40 ? 4 : level >= 30 ? 3 : level >= 20 ? 2 : 1;
                     byte securityByte = data[index + 1];
                     int authIndex = index + 2;
                     int authByte = data[authIndex] & 255;
                     // Auth byte 1 maps to 1, 2 to 2, anything else to 3.
                     network.authType = authByte != 1 ? authByte != 2 ? 3 : 2 : 1;
                     network.signalStrength = data[authIndex] & 255;
                     int securityType = 11;
                     // The byte is signed, so values above 127 are negative; outside 0..8
                     // securityType stays unset, and 8 keeps 11.
                     if (securityByte >= 0 && securityByte <= 8) {
                        switch (securityByte) {
                           case 0:
                              securityType = 1;
                              break;
                           case 1:
                              securityType = 3;
                              break;
                           case 2:
                              securityType = 6;
                              break;
                           case 3:
                              securityType = 7;
                              break;
                           case 4:
                              securityType = 8;
                              break;
                           case 5:
                              securityType = 9;
                              break;
                           case 6:
                              securityType = 10;
                              break;
                           case 7:
                              securityType = 4;
                              break;
                           case 8:
                              CameraUtils.logDebug("DIYBleUtil", "detected wpa3 securityType " + ((int) securityByte));
                              break;
                           default:
                              break;
                        }
                        network.securityType = securityType;
                     }
                     StringBuilder sb = new StringBuilder("");
                     // Each byte becomes one char with no charset decoding.
                     for (int index2 = index + 3; index2 < end; index2++) {
                        sb.append((char)data[index2]);
                     }
                     network.ssid = sb.toString();
                     network.macAddress = sb.toString();
                     if (!TextUtils.isEmpty(sb)) {
                        networks.add(network);
                     }
                  } else {
                     CameraUtils.logDebug("DIYBleUtil", "unknown netowrk");
                  }
                  // Skips the separator; a last record without '\n' ends at the array length.
                  index = end + 1;
               }
            }
            // Network must be Comparable, or sorting throws ClassCastException.
            Collections.sort(networks);
            return networks;
   }

   @Override
       public void encodeSegment( EncodeState encodeState){
            char charAt;
            String text = encodeState.text;
            int position = encodeState.position;
            int length = text.length();
            int digitCount = 0;
            // Counts the run of digits starting at the current position.
            if (position < length) {
               while (true) {
                  charAt = text.charAt(position);
                  if (!CharClass.isDigit(charAt) || position >= length) {
                     break;
                  }
                  digitCount++;
                  position++;
                  if (position >= length) {
                     break;
                  }
               }
            }
            // Two consecutive digits are packed into a single codeword.
            if (digitCount >= 2) {
               // Reads from encodeState.position, not the advanced local position.
               int firstDigit = encodeState.text.charAt(encodeState.position);
               int secondDigit = encodeState.text.charAt(encodeState.position + 1);
               if (!CharClass.isDigit((char) firstDigit) || !CharClass.isDigit((char) secondDigit)) {
                  throw new IllegalArgumentException("not digits: " + (char) firstDigit + (char) secondDigit);
               }
               // Pairs map to 130..229; example "47" gives 4*10+7+130 = 177.
               encodeState.codewords.append((char) (((secondDigit - 48) + ((firstDigit - 48) * 10)) + 130));
               encodeState.position += 2;
               return;
            }
            int current = encodeState.currentChar();
            int mode = CharClass.lookAhead(encodeState.text, encodeState.position, 0);
            if (mode == 0) {
               // Characters of 128 and above take two codewords; example 200 gives 235 then 73.
               if (CharClass.isExtendedAscii((char) current)) {
                  encodeState.codewords.append((char) 235);
                  encodeState.codewords.append((char) ((current - 128) + 1));
                  encodeState.position++;
                  return;
               } else {
                  // Example: 'A' (65) becomes 66.
                  encodeState.codewords.append((char) (current + 1));
                  encodeState.position++;
                  return;
               }
            } else if (mode != 1) {
               if (mode != 2) {
                  if (mode != 3) {
                     if (mode != 4) {
                        if (mode != 5) {
                           // Only modes 0..5 are accepted.
                           throw new IllegalStateException("Illegal mode: " + mode);
                        }
                        encodeState.codewords.append((char) 231);
                        encodeState.newMode = 5;
                        return;
                     }
                     encodeState.codewords.append((char) 240);
                     encodeState.newMode = 4;
                     return;
                  }
                  encodeState.codewords.append((char) 238);
                  encodeState.newMode = 3;
                  return;
               }
               encodeState.codewords.append((char) 239);
               encodeState.newMode = 2;
               return;
            } else {
               encodeState.codewords.append((char) 230);
               encodeState.newMode = 1;
               return;
            }
   }

   @Override
       public Resource wrapBuffer( Resource resource, RequestContext requestContext){
            ByteBuffer asReadOnlyBuffer = ((PayloadHolder) resource.get()).state.frameLoader.decoder.getData().asReadOnlyBuffer();
            AtomicReference bufferRef = ByteArrayCache.bufferRef;
            ByteArrayCache.ArraySlice slice;
            if (!asReadOnlyBuffer.isReadOnly() && asReadOnlyBuffer.hasArray()) {
               slice = new ByteArrayCache.ArraySlice(asReadOnlyBuffer.array(), asReadOnlyBuffer.arrayOffset(),
                  asReadOnlyBuffer.limit());
            } else {
               slice = null;
            }
            byte[] bytes;
            ByteBuffer copySource;
            // The backing array is reused only if it exactly spans the buffer; otherwise a copy is
            // made.
            if (slice == null || slice.offset != 0 || slice.limit != slice.data.length) {
               copySource = asReadOnlyBuffer.asReadOnlyBuffer();
               // Copies from index 0 to limit regardless of the source position; the duplicate
               // view leaves the original position unchanged.
               byte[] copy = new byte[copySource.limit()];
               ((Buffer) copySource).position(0);
               copySource.get(copy);
               bytes = copy;
            } else {
               bytes = asReadOnlyBuffer.array();
            }
            return new BytesPayload(bytes);
   }

   // Bitwise CRC-16 over the upper-cased characters, returned as four hex digits.
   public static String crc16Hex(String str) {
            // An empty string yields "0000".
            char[] charArray = str.toUpperCase().toCharArray();
            int bitCount = charArray.length * 8;
            int crc = 0;
            int index = defaultMode;
            int mask = 128;
            int bit = defaultMode;
            while (bit < bitCount) {
               // The new bit is the top CRC bit XORed with the input bit, read most significant
               // first.
               boolean carry = (32768 & crc) != 0;
               if ((charArray[index] & mask) != 0) {
                  carry = !carry;
               }
               crc <<= 1;
               if (carry) {
                  // After the shift bit 0 is 0, so XOR 32772 then OR 1 equals XOR 32773.
                  crc = (crc ^ 32772) | 1;
               }
               bit++;
               // Only the low 8 bits of each char are read; after bit 1 the mask becomes 0 and
               // moves to the next char.
               mask = (byte) (mask >> 1);
               if (mask == 0) {
                  index++;
                  mask = 128;
               }
            }
            // Shifts never truncate crc, so only the low 16 bits are kept.
            String upperCase = Integer.toHexString(crc & 65535).toUpperCase();
            StringBuilder sb = new StringBuilder(upperCase);
            // Left-pads to 4 digits, e.g. "1A3" becomes "01A3".
            for (int length2 = sb.length(); length2 < 4; length2++) {
               sb.insert(defaultMode, "0");
            }
            return sb.toString();
   }

    /**
     * By securityType: 0 needs only the SSID, 1 a password of 1..13, 2 and 3 one of 8..63, and 4
     * and 5 also a psk of 1..256. A null password fails.
     */
    public boolean isValidCredentials(CharSequence password, int securityType, String ssid, String psk){
            if (securityType != 0) {
               if (securityType != 1) {
                  if (securityType != 2) {
                     if (securityType != 3) {
                        if (securityType != 4 && securityType != 5) {
                           // Unknown types pass without checking the SSID.
                           return true;
                        }
                        return isValidSsid(ssid) && !TextUtils.isEmpty(psk) && psk.length() <= 256 && psk.length() >= 1
                           && !TextUtils.isEmpty(password) && password.length() >= 8 && password.length() <= 63;
                     }
                     return isValidSsid(ssid) && !TextUtils.isEmpty(password) && password.length() >= 8 && password.length() <= 63;
                  }
                  return isValidSsid(ssid) && !TextUtils.isEmpty(password) && password.length() >= 8 && password.length() <= 63;
               }
               return isValidSsid(ssid) && !TextUtils.isEmpty(password) && password.length() >= 1 && password.length() <= 13;
            }
            return isValidSsid(ssid);
    }

   @Override
    public boolean matches( String str, String str2){
            return false;
    }

   @Override
   public Level getMode(String str) {
            return Neutral.INSTANCE;
    }

   public void setTransform(Transform transform, float x, float y, float z){
            throw null;
    }

   public boolean isValidSsid(String str) {
            // Length counts chars, not bytes; null or empty fails.
            return !TextUtils.isEmpty(str) && str.length() <= 32 && str.length() >= 1;
   }

    /**
     * Only erasedUpperBound is used, projected as OUT; every argument must still be non-null.
     */
    public TypeProjection createProjection(TypeParameterDescriptor parameter, TypeAttributes typeAttr, UpperBoundEraser typeParameterUpperBoundEraser, ErasedBound erasedUpperBound) {
        Variance OUT_VARIANCE;
        Intrinsics.checkNotNullParameter(parameter, "parameter");
        Intrinsics.checkNotNullParameter(typeAttr, "typeAttr");
        Intrinsics.checkNotNullParameter(typeParameterUpperBoundEraser, "typeParameterUpperBoundEraser");
        Intrinsics.checkNotNullParameter(erasedUpperBound, "erasedUpperBound");
        OUT_VARIANCE = Variance.OUT_VARIANCE;
        return new TypeProjectionImpl(OUT_VARIANCE, erasedUpperBound);
    }

}
