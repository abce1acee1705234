package com.caldeto.tc2.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.caldeto.tc2.testing.LoginHelper;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import com.caldeto.tc2.testing.AppTestRunner;

import app.home.DeviceType;
import app.home.widgets.HomeCardViewModel;
import com.caldeto.tc2.home.data.model.WidgetData;
import stubserver.StubServerRule;

/**
 * J41/J42: the home page shows the stored cards in order; removing the weather card is saved and
 * read back, and adding it again puts it last.
 */
@RunWith(AppTestRunner.class)
public class HomeCardsTest {
    @Rule
    public final StubServerRule server = new StubServerRule();

    @Test
    public void cardsInStoredOrderAndWeatherRemovalSaved() {
        Activity dashboard = LoginHelper.signIn();
        // The home page keeps its cards in its own view model.
        assertTrue(LoginHelper.waitUntil(() -> LoginHelper.fragment(dashboard, "com.caldeto.tc2.home.view.HomeFragment") != null));
        HomeCardViewModel cards = (HomeCardViewModel) LoginHelper.field(
                LoginHelper.fragment(dashboard, "com.caldeto.tc2.home.view.HomeFragment"), "viewModel");
        assertTrue(LoginHelper.waitUntil(() -> cards.get_widgets().getValue() != null && cards.get_widgets().getValue().size() == 2));
        assertEquals(DeviceType.WEATHER, cards.get_widgets().getValue().get(0).getType());
        assertEquals(DeviceType.EVENTS, cards.get_widgets().getValue().get(1).getType());
        assertTrue(LoginHelper.text(dashboard, "weather_status").length() > 0 || LoginHelper.waitUntil(
                () -> LoginHelper.text(dashboard, "weather_info").contains("Sunny")));

        WidgetData noWeather = new WidgetData();
        noWeather.setWeatherEnabled(false);
        cards.postUserSelectedWidgets(noWeather);
        assertTrue(LoginHelper.waitUntil(() -> cards.get_widgets().getValue().size() == 1));
        assertEquals(DeviceType.EVENTS, cards.get_widgets().getValue().get(0).getType());

        // Ordering rule: a card added back has no stored place, so it goes after the others.
        WidgetData weatherAgain = new WidgetData();
        weatherAgain.setWeatherEnabled(true);
        cards.postUserSelectedWidgets(weatherAgain);
        assertTrue(LoginHelper.waitUntil(() -> cards.get_widgets().getValue().size() == 2));
        assertEquals(DeviceType.EVENTS, cards.get_widgets().getValue().get(0).getType());
        assertEquals(DeviceType.WEATHER, cards.get_widgets().getValue().get(1).getType());
    }
}
