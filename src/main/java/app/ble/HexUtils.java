/*
 * Formats bytes as 0x-prefixed uppercase hex, two digits per byte: {0x0A, 0xFF} gives 0x0AFF, an
 * empty array just 0x.
 */
package app.ble;

public class HexUtils {

  public static final char[] HEX_DIGITS = "0123456789ABCDEF".toCharArray();

  public static String toHexString(byte[] bytes) {
    char[] result = new char[bytes.length * 2];

    int index = 0;
    for (byte b : bytes) {
      int v = b & 0xFF;
      result[index++] = HEX_DIGITS[v >>> 4];
      result[index++] = HEX_DIGITS[v & 0xF];
    }

    return "0x"+new String(result);
  }
}
