/*
 * Encrypts and decrypts byte arrays with AES in CBC mode, carrying the IV in the first 16 bytes,
 * turns a newline-separated byte stream of network records into a sorted list of Network objects,
 * computes a four-digit hex CRC-16 of a string, and checks SSID and password lengths per security
 * type. The methods share no state, and the output of encryptAes has exactly the layout decryptAes
 * expects.
 */
package app.diy;

import android.text.TextUtils;

import com.caldeto.tc2.network.diy.model.wifi.Network;



import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import app.camera.util.CameraUtils;














public class DiyBleUtil {

   /**
    * Serves as the value zero in crc16Hex: the starting character index, the starting bit count
    * and the insert position.
    */
   public static final int defaultMode = 0;
   public static DiyBleUtil instance;

   /**
    * Decrypts with the same key given to encryptAes; a wrong key or altered data typically fails
    * the padding check and throws BadPaddingException.
    */
   public static byte[] decryptAes(byte[] key, byte[] data) throws InvalidAlgorithmParameterException,
      InvalidKeyException, NoSuchAlgorithmException, BadPaddingException,
      IllegalBlockSizeException, NoSuchPaddingException {
            // The first 16 bytes are the IV, the rest is the cipher text.
            byte[] iv = Arrays.copyOfRange(data, 0, 16);
            // Input shorter than 16 bytes makes this call throw IllegalArgumentException, because
            // the start index 16 then exceeds the array length.
            byte[] cipherText = Arrays.copyOfRange(data, 16, data.length);
            SecretKeySpec secretKey = new SecretKeySpec(key, "AES");
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
            cipher.init(Cipher.DECRYPT_MODE, secretKey, new IvParameterSpec(iv));
            return cipher.doFinal(cipherText);
   }

   public static byte[] encryptAes(byte[] key, byte[] plainText) throws InvalidAlgorithmParameterException,
      InvalidKeyException, NoSuchAlgorithmException, BadPaddingException,
      IllegalBlockSizeException, NoSuchPaddingException {
            // A fresh random IV on each call means encrypting the same plain text twice gives
            // different output.
            SecureRandom secureRandom = new SecureRandom();
            byte[] iv = new byte[16];
            secureRandom.nextBytes(iv);
            SecretKeySpec secretKey = new SecretKeySpec(key, "AES");
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
            cipher.init(Cipher.ENCRYPT_MODE, secretKey, new IvParameterSpec(iv));
            byte[] cipherText = cipher.doFinal(plainText);
            // Padding rounds the cipher text up to a multiple of 16, so a 5-byte input gives 16 +
            // 16 = 32 bytes and a 16-byte input gives 16 + 32 = 48.
            byte[] result = new byte[cipherText.length + 16];
            System.arraycopy(iv, 0, result, 0, 16);
            System.arraycopy(cipherText, 0, result, 16, cipherText.length);
            return result;
   }

   /**
    * Each record ends at byte 10 ('\n') or at the end of the array; its first byte is the level,
    * the second the security code, the third the auth code and the rest the SSID. For example,
    * bytes 50, 1, 2, 'A', 'B', 10 give signalStrength 50, keyType 4, securityType 3, authType 2
    * and ssid "AB".
    */
   public static ArrayList parseNetworks(byte[] data) {
            int length = data.length;
            ArrayList networks = new ArrayList();
            CameraUtils.logDebug("DIYBleUtil", " ------- parseNetworks, " + data.length + ", " + length);
            // Input under 4 bytes yields an empty list without parsing.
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
                  // Records under 3 bytes lack the header, so they are logged and skipped, and
                  // parsing resumes after the separator.
                  if (end - index >= 3) {
                     Network network = new Network();
                     // Masking reads the level as 0..255 rather than a signed byte; keyType
                     // buckets it, so 35 gives 3, 25 gives 2 and anything under 20 gives 1.
                     int level = data[index] & 255;
                     network.keyType = level >= 40 ? 4 : level >= 30 ? 3 : level >= 20 ? 2 : 1;
                     byte securityByte = data[index + 1];
                     int authIndex = index + 2;
                     int authByte = data[authIndex] & 255;
                     // Auth code 1 maps to 1, 2 maps to 2, and any other value to 3.
                     network.authType = authByte != 1 ? authByte != 2 ? 3 : 2 : 1;
                     network.signalStrength = level;
                     int securityType = 11;
                     // The byte is signed, so codes outside 0..8, including bytes with the high
                     // bit set, leave network.securityType unassigned.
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
                           // Code 8 only logs, so securityType keeps its initial 11.
                           case 8:
                              CameraUtils.logDebug("DIYBleUtil", "detected wpa3 securityType " + ((int) securityByte));
                              break;
                           default:
                              break;
                        }
                        network.securityType = securityType;
                     }
                     StringBuilder sb = new StringBuilder("");
                     // Each SSID byte is cast straight to a char, with no charset decoding.
                     for (int index2 = index + 3; index2 < end; index2++) {
                        sb.append((char)data[index2]);
                     }
                     network.ssid = sb.toString();
                     network.macAddress = sb.toString();
                     // A record of exactly three bytes has an empty SSID and is dropped here.
                     if (!TextUtils.isEmpty(sb)) {
                        networks.add(network);
                     }
                  } else {
                     CameraUtils.logDebug("DIYBleUtil", "unknown netowrk");
                  }
                  index = end + 1;
               }
            }
            // The ordering comes from Network itself, so sorting depends on Network being
            // Comparable.
            Collections.sort(networks);
            return networks;
   }

   // Bitwise CRC-16 over the upper-cased characters, returned as four hex digits.
   public static String crc16Hex(String str) {
            char[] charArray = str.toUpperCase().toCharArray();
            int bitCount = charArray.length * 8;
            int crc = 0;
            int index = defaultMode;
            int mask = 128;
            int bit = defaultMode;
            while (bit < bitCount) {
               // Feedback is bit 15 of the register XORed with the current input bit, taken most
               // significant bit first.
               boolean carry = (32768 & crc) != 0;
               if ((charArray[index] & mask) != 0) {
                  carry = !carry;
               }
               crc <<= 1;
               if (carry) {
                  crc = (crc ^ 32772) | 1;
               }
               bit++;
               // The mask runs 128, 64, ... 1 and then 0, which moves on to the next character;
               // only the low 8 bits of each char are ever tested.
               mask = (byte) (mask >> 1);
               if (mask == 0) {
                  index++;
                  mask = 128;
               }
            }
            // Shifting lets the int grow bits above 15; the mask keeps only the low 16.
            String upperCase = Integer.toHexString(crc & 65535).toUpperCase();
            StringBuilder sb = new StringBuilder(upperCase);
            // Left-pads to four digits, e.g. 0x1A becomes "001A"; an empty input skips the loop
            // above and returns "0000".
            for (int length2 = sb.length(); length2 < 4; length2++) {
               sb.insert(defaultMode, "0");
            }
            return sb.toString();
   }

    /**
     * Type 0 needs only a valid SSID, 1 a password of 1 to 13 chars, 2 and 3 a password of 8 to
     * 63, and 4 and 5 additionally a non-empty psk of at most 256 chars.
     */
    public boolean isValidCredentials(CharSequence password, int securityType, String ssid, String psk){
            if (securityType != 0) {
               if (securityType != 1) {
                  if (securityType != 2) {
                     if (securityType != 3) {
                        // Any security type outside 0..5 passes without checking SSID or password.
                        if (securityType != 4 && securityType != 5) {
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

   public boolean isValidSsid(String str) {
            // Accepts 1 to 32 chars, counted as Java chars rather than bytes; isEmpty also rejects
            // null.
            return !TextUtils.isEmpty(str) && str.length() <= 32 && str.length() >= 1;
   }


}
