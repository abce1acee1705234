// Part of the back-end stand-in (see StubServer): the home screen's cards and their order
// (ILocationManager homeCardEx), the weather card (IWeatherManager), the dealer's details and
// messages (IDealerApiManager) and the user's data consent (IDataUsageApiService). The card order,
// the messages' read state and the consent flags (State.consent) are kept, so the next read shows what a job changed.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class HomeHandlers implements Areas.Area {
    /** Card types (ItemTypeID): the location card and the weather and events cards. */
    static final int LOCATION_CARD = 1, WEATHER_CARD = 14, EVENTS_CARD = 15;

    /** What the jobs change here, kept in the state so that a reset clears it. */
    public static final class Kept {
        /** The stored card order of each location (an ItemOrderInfo array). */
        public final Map<Long, JsonArray> cardOrder = new HashMap<>();
        /** The dealer messages that were opened, by location and message id. */
        public final Set<String> readMessages = new HashSet<>();
    }

    public static Kept kept(State state) {
        return state.area(Kept.class, Kept::new);
    }

    @Override
    public void register(StubServer s) {
        String r = Areas.RESOURCE;
        s.get(r + "api/v1/account/users/{userId}/locations/{locationId}/homeCardEx", this::getCardOrder);
        s.post(r + "api/v1/account/users/{userId}/locations/{locationId}/homeCardEx", this::setCardOrder);
        s.get(r + "api/v1/content/locations/{locationId}/currentWeatherWithURL", this::currentWeather);
        s.get(r + "api/v1/content/locations/{locationId}/forecastWeatherWithURL", this::forecastWeather);
        s.get(r + "api/v1/locations/{LocationId}/interfaceSchema/resolution/{ScreenResolutionId}/basic", this::dealerInfo);
        s.get(r + "api/v1/content/locations/{locationId}/dealerMessages", this::dealerMessages);
        s.get(r + "api/v1/content/locations/{locationId}/updateDealerMessageReadState/msg/{messageId}", this::markRead);
        s.post(r + "api/v1/account/users/{userId}", this::updateConsent);
    }

    public static JsonObject card(int type, int order, long deviceId) {
        JsonArray items = new JsonArray();
        items.add(Json.obj("DeviceId", deviceId, "ChildItemID", -1, "ChildItemType", -1, "ChildItemOrderID", -1));
        return Json.obj("ItemTypeID", type, "ItemOrderID", order, "ItemInfo", items);
    }

    /** A new location shows its location card, then weather, then events. */
    private JsonArray order(State state, State.Location l) {
        return kept(state).cardOrder.computeIfAbsent(l.locationId, id -> {
            JsonArray cards = new JsonArray();
            cards.add(card(LOCATION_CARD, 1, l.panelDeviceId));
            cards.add(card(WEATHER_CARD, 2, -1));
            cards.add(card(EVENTS_CARD, 3, -1));
            return cards;
        });
    }

    private State.Location location(Call call, String param) throws Reply.Failure {
        State.Location l = call.state.location(call.paramLong(param));
        if (l == null) throw new Reply.Failure(Reply.json(Json.result(-4002, "Location not found")));
        return l;
    }

    Reply getCardOrder(Call call) throws Reply.Failure {
        call.requireSession();
        return Reply.json(Json.ok("ItemOrderInfo", order(call.state, location(call, "locationId"))));
    }

    /** Replaces the location's cards with the posted ones (HomeCardItemList). */
    Reply setCardOrder(Call call) throws Reply.Failure {
        call.requireSession();
        State.Location l = location(call, "locationId");
        JsonElement body = call.json();
        JsonElement cards = body.isJsonObject() ? body.getAsJsonObject().get("ItemOrderInfo") : null;
        if (cards == null || !cards.isJsonArray()) {
            return Reply.json(Json.result(-1, "ItemOrderInfo missing"));
        }
        kept(call.state).cardOrder.put(l.locationId, cards.getAsJsonArray());
        return Reply.json(Json.ok());
    }

    /** The location's weather in Fahrenheit (Unit 0): its temperature now, and five days that follow it. */
    private static JsonObject weather(State.Location l, boolean withForecast) {
        int shift = l.outdoorTemperature - 72;
        JsonObject current = Json.obj("WeatherIcon", 1, "WeatherText", "Sunny", "Temperature", (double) l.outdoorTemperature,
                "Humidity", "40", "ApparentTemperature", 74 + shift);
        JsonArray days = new JsonArray();
        if (withForecast) {
            String[][] forecast = {{"Mon", "75", "60", "1", "Sunny"}, {"Tue", "70", "58", "6", "Mostly cloudy"},
                    {"Wed", "66", "55", "12", "Showers"}, {"Thu", "68", "54", "3", "Partly sunny"},
                    {"Fri", "73", "59", "1", "Sunny"}};
            for (String[] d : forecast) {
                days.add(Json.obj("Date", "", "DayCode", d[0], "HighTemperature", Integer.parseInt(d[1]) + shift,
                        "LowTemperature", Integer.parseInt(d[2]) + shift, "WeatherIcon", Integer.parseInt(d[3]),
                        "WeatherText", d[4]));
            }
        }
        return Json.ok("WeatherData", Json.obj("CurrentWeather", current, "ForecastWeatherList", days,
                "Time", "", "Unit", 0));
    }

    Reply currentWeather(Call call) throws Reply.Failure {
        call.requireSession();
        return Reply.json(weather(location(call, "locationId"), false));
    }

    Reply forecastWeather(Call call) throws Reply.Failure {
        call.requireSession();
        return Reply.json(weather(location(call, "locationId"), true));
    }

    /** The dealer's company details (CompanyInfo). */
    Reply dealerInfo(Call call) throws Reply.Failure {
        call.requireSession();
        location(call, "LocationId");
        return Reply.json(Json.ok("CompanyName", "Springfield Security", "CompanyPhoneNumber", "555-0100",
                "supportPhoneNumber", "555-0101", "CompanyEmailAddress", "help@springfield-security.example",
                "CompanyDescription", "Your local security dealer", "LogoURL", "", "LogoUpdatedDate", "",
                "WebsiteURL", "https://springfield-security.example", "WarrantyPortalURL", "",
                "CentralStationPhoneNumber", "555-0199", "InterfaceSchemaID", 1, "SkinningEnabled", false,
                "UseLogo", false));
    }

    /** Two messages of the location's dealer; ReadState 1 once a message was opened. */
    Reply dealerMessages(Call call) throws Reply.Failure {
        call.requireSession();
        State.Location l = location(call, "locationId");
        String[][] messages = {{"1", "Service visit", "A technician will check your panel on Monday."},
                {"2", "New feature", "You can now arm your system by voice."}};
        JsonArray list = new JsonArray();
        for (String[] m : messages) {
            int id = Integer.parseInt(m[0]);
            list.add(Json.obj("DisplayTypeID", 1, "Priority", 1,
                    "ReadState", kept(call.state).readMessages.contains(l.locationId + "/" + id) ? 1 : 0,
                    "AccountID", l.locationId + 700000, "LocationID", l.locationId, "MessageID", id,
                    "MessageType", 1, "Title", m[1], "MessageData", m[2], "ReceivedTime", "2026-12-01T10:00:00"));
        }
        return Reply.json(Json.ok("DealerMessageList", list));
    }

    Reply markRead(Call call) throws Reply.Failure {
        call.requireSession();
        State.Location l = location(call, "locationId");
        long id = call.paramLong("messageId");
        if (id != 1 && id != 2) return Reply.json(Json.result(-1, "Message not found"));
        kept(call.state).readMessages.add(l.locationId + "/" + id);
        return Reply.json(Json.ok());
    }

    /** Each query parameter is one consent flag, 0 or 1. */
    Reply updateConsent(Call call) throws Reply.Failure {
        State.Session session = call.requireSession();
        if (call.paramLong("userId") != session.userId) return Reply.json(Json.result(-1, "Unknown user"));
        for (Map.Entry<String, String> flag : call.query.entrySet()) {
            if (!flag.getValue().equals("0") && !flag.getValue().equals("1")) {
                return Reply.json(Json.result(-1, "Bad value for " + flag.getKey()));
            }
        }
        for (Map.Entry<String, String> flag : call.query.entrySet()) {
            call.state.consent.put(flag.getKey(), Integer.parseInt(flag.getValue()));
        }
        return Reply.json(Json.ok());
    }
}
