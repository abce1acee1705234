package com.localytics.androidx;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Class contains static variables specific to the AndroidX SDK. This class may contain
 * static variables which change at runtime.
 *
 */
public final class SdkConfig
{
    public static String version = "androida_6.3.5";

    /**
     * Filled in an anonymous HashSet subclass initializer; the set stays mutable even though the
     * field is final.
     */
    public static final Set<String> reservedKeys = new HashSet<String>()
    {
        {
            add("ll");
            add("ll_deep_link_url");
            add("ll_title");
            add("message");
            add("ll_inbox");
            add("ll_inbox_title");
            add("ll_inbox_summary");
            add("ll_expiration_date");
            add("ll_start_time");
            add("ll_sort_order");
        }
    };

    /**
     * Indicates push message is enabled.
     */
    public static boolean pushEnabled = true;

    /**
     * Indicates analytics is enabled.
     */
    public static boolean analyticsEnabled = true;

    /**
     * The version of the android platform.
     */
    public static final int platformVersion = PlatformUtils.getPlatformVersion();

    /**
     * Atomic boolean for whether or not the SDK is enabled
     */
    public static final AtomicBoolean enabled = new AtomicBoolean(false);

    public static String getScheme()
    {
        return String.format("%s://", ConfigProvider.getInstance().isHttpsEnabled() ? "https" : "http");
    }

    /**
     * Set while the app runs in Localytics test mode.
     */
    public static final AtomicBoolean testModeEnabled = new AtomicBoolean(false);

    public static boolean isTestModeEnabled()
    {
        return testModeEnabled.get();
    }

    /**
     * Returns whether the SDK is enabled or not.
     */
    public static boolean isEnabled()
    {
        return enabled.get();
    }

    /**
     * Number of bytes in a megabyte
     */
    public static final long megabyte = (long) Math.pow(1024, 2);
}
