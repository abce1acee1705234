/*
 * Checks the KeyUtils set point rules on heat and cool pairs: the dead band, the limits that stop
 * a set point from giving way, and mode and scale handling. Each case builds a fresh pair, applies
 * one rule and asserts both set points. The assertions therefore show which set point moves and
 * which one holds.
 */
package thermostat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.adssecurity.adsaniware.R;
import com.caldeto.tc2.automation.common.data.model.ThermostatTemperature;
import com.caldeto.tc2.testing.AppTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/** The set point rules the thermostat row, detail screen and Carrier zones rely on. */
@RunWith(AppTestRunner.class)
public class KeyUtilsTest {

    /** A set point panel: the label its value is shown in. */
    static View setPointLayout() {
        FrameLayout layout = new FrameLayout(RuntimeEnvironment.getApplication());
        TextView label = new TextView(RuntimeEnvironment.getApplication());
        label.setId(R.id.tv_temperature);
        layout.addView(label);
        return layout;
    }

    @Test
    public void theSetPointThatGaveWayKeepsTheDeadBand() {
        // COOL leads. Heat 70 and cool 72 are 2 apart, under the band of 3, so heat gives way to
        // 72 − 3 = 69.
        ThermostatTemperature t = new ThermostatTemperature(70, 72);
        KeyUtils.applyDeadband(KeyUtils.COOL, t, 3);
        assertEquals(69, t.getHeatSetPoint());
        assertEquals(72, t.getCoolSetPoint());

        // HEAT leads. Heat 71 and cool 72 are too close, so cool rises to 71 + 3 = 74.
        t = new ThermostatTemperature(71, 72);
        KeyUtils.applyDeadband(KeyUtils.HEAT, t, 3);
        assertEquals(71, t.getHeatSetPoint());
        assertEquals(74, t.getCoolSetPoint());

        // 60 and 80 are already 20 apart, so neither moves.
        t = new ThermostatTemperature(60, 80);
        KeyUtils.applyDeadband(KeyUtils.COOL, t, 3);
        assertEquals(60, t.getHeatSetPoint());
        assertEquals(80, t.getCoolSetPoint());
    }

    @Test
    public void limitsStopTheSetPointThatGivesWay() {
        // COOL leads. Heat giving way would go to 42 − 3 = 39, but the expected result keeps heat
        // at 40 and pushes cool up to 43 instead.
        ThermostatTemperature t = new ThermostatTemperature(40, 42);
        KeyUtils.applyTemperatureLimits(KeyUtils.COOL, t, setPointLayout(), setPointLayout(), 40, 90, 50, 99, 3, 1);
        assertEquals(40, t.getHeatSetPoint());
        assertEquals(43, t.getCoolSetPoint());

        // HEAT leads. Cool giving way would go to 98 + 3 = 101, but cool holds at 99 and heat
        // drops to 99 − 3 = 96.
        t = new ThermostatTemperature(98, 99);
        KeyUtils.applyTemperatureLimits(KeyUtils.HEAT, t, setPointLayout(), setPointLayout(), 40, 90, 50, 99, 3, 1);
        assertEquals(96, t.getHeatSetPoint());
        assertEquals(99, t.getCoolSetPoint());
    }

    @Test
    public void modesAndScales() {
        assertTrue(KeyUtils.isHeatMode(2) && KeyUtils.isHeatMode(4) && KeyUtils.isHeatMode(6));
        assertTrue(KeyUtils.isCoolMode(3) && KeyUtils.isCoolMode(5));
        assertFalse(KeyUtils.isHeatMode(1) || KeyUtils.isCoolMode(1));
        assertTrue(KeyUtils.isTempControlDisabled(4));
        assertFalse(KeyUtils.isTempControlDisabled(2));
        // Scale 0 converts 70 °F to about 21.1 °C and shows it as 21°. Scale 1 keeps 70°.
        assertEquals("21\u00b0", KeyUtils.formatTemperature(70, 0));
        assertEquals("70\u00b0", KeyUtils.formatTemperature(70, 1));
    }
}
