package com.caldeto.tc2;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppPackageTest {
    @Test
    public void resourcePackageLoads() {
        assertEquals("com.adssecurity.adsaniware", RuntimeEnvironment.getApplication().getPackageName());
    }
}
