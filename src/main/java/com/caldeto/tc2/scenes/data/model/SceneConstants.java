/*
 * Holds the scene feature's fixed lookup data: day enums with numeric codes, prebuilt day lists,
 * and two device enums whose numeric codes disagree, joined by typeMapping. Everything is static
 * and built once when the class loads, so every caller shares the same lists and map. selectedDays
 * is the only list that starts empty. INSTANCE is one shared instance, but every member is static,
 * so it holds no state of its own.
 */
package com.caldeto.tc2.scenes.data.model;


import kotlin.collections.MapsKt;

import java.util.ArrayList;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.Pair;

public final class SceneConstants {

    public static final SceneConstants INSTANCE = new SceneConstants();

    /**
     * Day of week with a code that counts from Sunday as 0 to Saturday as 6, so each code equals
     * the constant's ordinal.
     */
    public enum Weekday {

        SUN(0),
        MON(1),
        TUE(2),
        WED(3),
        THU(4),
        FRI(5),
        SAT(6);

        public final int code;

        Weekday(int code) {
            this.code = code;
        }
    }

    /**
     * Monday to Friday in calendar order. This is a mutable ArrayList shared by all callers, so
     * adding or removing entries changes it for everyone.
     */
    public static final ArrayList<Weekday> weekdays = CollectionsKt.arrayListOf(
            Weekday.MON,
            Weekday.TUE,
            Weekday.WED,
            Weekday.THU,
            Weekday.FRI);

    // Weekend list is built but not kept
    static {
        CollectionsKt.arrayListOf(
                Weekday.SAT,
                Weekday.SUN);
    }

    /**
     * Starts at Monday and ends at Sunday, so a day's list position differs from its code: index 0
     * is MON (code 1) and index 6 is SUN (code 0).
     */
    public static final ArrayList<Weekday> allDays = CollectionsKt.arrayListOf(
            Weekday.MON,
            Weekday.TUE,
            Weekday.WED,
            Weekday.THU,
            Weekday.FRI,
            Weekday.SAT,
            Weekday.SUN);

    /**
     * Shared mutable list that starts empty. Because it is static, its contents last as long as
     * the loaded class unless something clears them.
     */
    public static final ArrayList<Weekday> selectedDays = new ArrayList<>();

    /**
     * Legacy schedule day ids by ordinal: Sunday (0) to Saturday (6), then weekdays, every day,
     * sunrise and sunset.
     */
    public enum DeviceTypeEnum {
        SUNDAY,
        MONDAY,
        TUESDAY,
        WEDNESDAY,
        THURSDAY,
        FRIDAY,
        SATURDAY,
        WEEKDAY_OTHER,
        ALL_DAY,
        SUNRISE,
        SUNSET
    }

    /**
     * These codes cannot be swapped with ApplianceType codes: Light is 3 here and 1 there.
     */
    public enum DeviceType {

        Security(0),
        WiFiThermostat(1),
        ZWaveThermostat(2),
        Light(3),
        Lock(4),
        Dimmer(5),
        GarageDoor(6),
        Shade(7),
        WaterValve(8),
        Sprinkler(9),
        Outlet(10),
        SirenStrobe(11),
        PoolFilter(12),
        Fan(13);

        public final int code;

        DeviceType(int code) {
            this.code = code;
        }
    }

    /**
     * No constant uses code 3, and Unknown (-1) and None (0) have no DeviceType counterpart in
     * typeMapping.
     */
    public enum ApplianceType {

        Unknown(-1),
        None(0),

        Light(1),
        Outlet(2),

        WaterValve(4),
        Sprinkler(5),

        GarageDoor(6),
        Dimmer(7),
        Shade(8),
        SirenStrobe(9),
        PoolFilter(10),
        Fan(11);

        public final int code;

        ApplianceType(int code) {
            this.code = code;
        }
    }

    /**
     * Maps by enum constant, not by code; for example, DeviceType.Dimmer (5) maps to
     * ApplianceType.Dimmer (7). Security, WiFiThermostat, ZWaveThermostat and Lock have no entry,
     * so get returns null for them.
     */
    public static final Map<DeviceType, ApplianceType> typeMapping = MapsKt.mapOf(
            new Pair<>(DeviceType.Light, ApplianceType.Light),
            new Pair<>(DeviceType.Dimmer, ApplianceType.Dimmer),
            new Pair<>(DeviceType.Outlet, ApplianceType.Outlet),
            new Pair<>(DeviceType.WaterValve, ApplianceType.WaterValve),
            new Pair<>(DeviceType.Sprinkler, ApplianceType.Sprinkler),
            new Pair<>(DeviceType.GarageDoor, ApplianceType.GarageDoor),
            new Pair<>(DeviceType.Shade, ApplianceType.Shade),
            new Pair<>(DeviceType.SirenStrobe, ApplianceType.SirenStrobe),
            new Pair<>(DeviceType.PoolFilter, ApplianceType.PoolFilter),
            new Pair<>(DeviceType.Fan, ApplianceType.Fan)
    );
}
