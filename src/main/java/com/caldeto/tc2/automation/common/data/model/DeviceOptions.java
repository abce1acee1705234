/*
 * Maps small integer codes, starting at 1, to names and back for several option sets: brightness,
 * Wi-Fi band, flow names and microphone level. Each *Values method passes RowTypeUtil.values the
 * count of codes that its matching name method accepts. The class also holds two hash helpers and
 * a logging helper.
 */
package com.caldeto.tc2.automation.common.data.model;

import java.util.Objects;

import app.camera.util.CameraUtils;

import util.RowTypeUtil;

public final class DeviceOptions {

    /**
     * Turns each code from brightnessValues into its name and compares it with the argument, so
     * "Brightness.dark" gives 2. A name that matches nothing, null included, ends in
     * NoSuchFieldException.
     */
    public static int brightnessFromName(String name)
        throws NoSuchFieldException {
      for (int val : brightnessValues()) {
        if (brightnessName(val).equals(name)) return val;
      }
      throw new NoSuchFieldException("No such Brightness: " + name);
    }
  
    public static String brightnessName(int val) {
      if (val == 1) return "Brightness.light";
      // throw null raises NullPointerException, so any code other than 1 or 2 fails that way; the
      // other name methods use the same pattern.
      if (val != 2) throw null;
      return "Brightness.dark";
    }
  
    public static int[] brightnessValues() {
      return RowTypeUtil.values(2);
    }
    
    public static String wifiBandName(int val) {
      if (val == 1) return "2.4GHz";
      if (val == 2) return "5GHz";
      if (val != 3) throw null;
      return "2.45.0GHz";
    }
  
    public static int[] wifiBandValues() {
      return RowTypeUtil.values(3);
    }

    public static String brilliantFlowName(int val) {
        if (val != 1) throw null;
        return "BRILLIANT_ENROLL_FLOW";
    }

    public static int[] brilliantFlowValues() {
        return RowTypeUtil.values(1);
    }

    public static String augustLockFlowName(int val) {
        if (val == 1) return "AUGUST_LOCK_ENROLL_FLOW";
        if (val == 2) return "AUGUST_LOCK_LOGIN_FLOW";
        if (val == 3) return "AUGUST_LOCK_LOCATION_FLOW";
        if (val == 4) return "AUGUST_LOCK_DEVICES_FLOW";
        if (val != 5) throw null;
        return "AUGUST_LOCK_DEVICES_NO_LOCATION_FLOW";
    }

    public static int[] augustLockFlowValues() {
        return RowTypeUtil.values(5);
    }
    /**
     * Matching is exact and case-sensitive: "LOW" gives 2, while "low" throws
     * IllegalArgumentException. A null name fails first with NullPointerException.
     */
    public static int microphoneLevelFromName(String name) {
        int val = 0;
        Objects.requireNonNull(name, "Name is null");
        if(name.equals("OFF"))
            val=1;
        else if (name.equals("LOW"))
            val=2;
        else if (name.equals("MEDIUM"))
            val=3;
        else if (name.equals("HIGH"))
            val=4;
        else
            throw new IllegalArgumentException("No enum constant com.caldeto.tc2.video.model.Microphone.".concat(name));
        return val;
    }

    public static int[] microphoneLevelValues() {
        return RowTypeUtil.values(4);
    }

    /**
     * Integer.hashCode(int) returns its argument, so this equals multiplier * (h1 + h2): with h1 =
     * 3, h2 = 5 and multiplier 31 it gives 248. Overflow wraps without error.
     */
    public static int hashCombine(int h1, int h2, int multiplier) {
      return multiplier * (h2 + Integer.hashCode(h1));
    }

    public static void logMessage(String message, String string, String tag){
        // Appends string to message with no separator.
        CameraUtils.logInfo(tag,message + string);
    }
  
    /** One step of a field-by-field hash code: the running hash plus the field, times the multiplier. */
    public static int hashStep(int value, int hash, int multiplier) {
        return (hash + value) * multiplier;
    }
  }
