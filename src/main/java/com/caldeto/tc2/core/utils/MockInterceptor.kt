/*
 * Answers app API requests locally from an OkHttp Interceptor.Chain and never forwards them to a
 * server. intercept tests the request URL against an ordered chain of substring and
 * regular-expression checks, builds a response object for the first match, and serialises it with
 * Gson into a 200 JSON reply. Most branches load bundled asset JSON chosen by location id, camera
 * serial or the current session location; others build fixed objects in code or echo parts of the
 * request body. State lasts across calls: GeofenceUtils.cachedGeofence holds the smart action list
 * that ListScene fills and delete and addEdit edit, GeofenceUtils.cacheKey numbers new smart
 * actions, and dataStore holds the pending status message for its handler. Because the first
 * matching test wins, a new branch must sit before any broader test whose substring its URL also
 * contains.
 */
package com.caldeto.tc2.core.utils

import com.caldeto.tc2.automation.common.data.model.response.AutomationDeviceDetailsRestResponse
import com.caldeto.tc2.automation.common.view.model.AutomationDeviceWidgetModel
import com.caldeto.tc2.core.data.model.BaseModel
import com.caldeto.tc2.core.data.model.BaseWidgetModel
import com.caldeto.tc2.core.data.model.CameraWidgetModel
import com.caldeto.tc2.core.data.model.Events
import com.caldeto.tc2.core.data.model.request.main.GetDeviceStatusResult
import com.caldeto.tc2.core.data.model.response.automation.AutomationLock
import com.caldeto.tc2.core.data.model.response.automation.AutomationSwitch
import com.caldeto.tc2.core.data.model.response.automation.AutomationThermostat
import com.caldeto.tc2.core.data.model.response.automation.ControlSwitchResponse
import com.caldeto.tc2.core.data.model.response.automation.SwitchResponse
import com.caldeto.tc2.core.data.model.response.location.LocationInfoRestResponse
import com.caldeto.tc2.core.data.model.response.main.PartnerListMultiLocationResult
import com.caldeto.tc2.home.data.model.response.HomeCardDevice
import com.caldeto.tc2.scenes.data.model.SceneWidgetModel
import com.caldeto.tc2.video.model.camera.DoorBell

import app.analytics.AnalyticsTagger
import app.session2.CommonCache
import app.camera.model3.AccountCameraListData
import app.camera.model3.CameraStatusData
import app.camera.model3.PartnerCameraSettingsData
import app.carrier.request.ControlCarrierThermostatRequestBody
import carrierresponse.CarrierThermostatResponse
import zone.Zone
import app.console.ConsoleState
import app.console.DisplayLines
import app.dealer.CompanyInfo
import app.dealer.DealerMessage
import app.dealer.DealerMessageList
import app.home.DeviceType
import app.partition.model.ApiResult
import app.callback.PartitionSyncManager
import request.ServerTimeRequest
import data.response.AwarenessEventHolder
import data.response.DailyForecast
import data.response.HomeCardItemList
import data.response.WeatherInfo
import scene.SceneAPIModel
import scene.SceneConfigurationNetworkModel
import scene.SceneListNetworkModel
import scene.SmartAction2
import session.SessionManager
import panel.status.LocationSyncResult
import app.camera.util.CameraUtils
import app.weather.WeatherData
import app.weather.WeatherResultModel
import weather2.WeatherDataHolder

import java.security.SecureRandom
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.Locale
import java.util.NoSuchElementException
import java.util.regex.Pattern

import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody

import retrofit2.Invocation
import com.google.gson.Gson

object MockInterceptor {

    /**
     * Shared helper for the whole object: intercept uses it to read asset JSON, as its own Gson
     * instance, to hold pendingStatusMessage and to reach messageHandler and logTag for the
     * control branch.
     */
    val dataStore = DeviceSettingsCache()
    /**
     * Serialises every responseData at the end of intercept and also parses the homeCardEx POST
     * body and the awareness events asset.
     */
    val jsonLoader = Gson()

    // Removes the base API url and the api version from the request url
    fun stripApiPrefix(url: String): String {
        // Shadows the parameter so the prefixes can be removed step by step.
        var url = url
        // removePrefix leaves the string unchanged when it does not start with the base URL, so
        // relative or foreign URLs pass through to the version check.
        url = url.removePrefix(AnalyticsTagger.resourceApiUrl)
        var version = "api/v1"
        // Example: a URL whose remainder after the base is "api/v1/locations/42/Events" becomes
        // "/locations/42/Events", which splits on "/" into ["", "locations", "42", "Events"]; that
        // is why callers read the location id at index 2.
        if (!url.startsWith("api/v1", true)) {
            version = "api/v2"
            if (!url.startsWith("api/v2", true)) {
                // With neither version present only the base URL has been removed, and callers
                // still index into the split result.
                CameraUtils.logDebug("g0", "SonarQube issue - Version Neither v1 nor v2")
                return url
            }
        }
        url = url.removePrefix(version)
        return url
    }

    /**
     * Builds the reply for one request: the if/else-if chain below sets responseData in exactly
     * one branch or none, then the shared tail turns it into a JSON body. The chain has no early
     * return, so a branch that fails to set responseData yields a body of JSON null rather than an
     * error status.
     */
    @JvmStatic
    fun intercept(chain: Interceptor.Chain): Response {
        var responseData: Any? = null
        // The call's original request carries the Retrofit Invocation tag that the Events branch
        // reads.
        val request = chain.call().request()
        val url = request.url().toString()
        // This test is case-sensitive and comes first, so any URL containing "Events" is handled
        // here before every later branch.
        if (url.contains("Events")) {
            // Index 2 of the stripped, split path is the location id, as in the stripApiPrefix
            // example.
            val tempLocationId = stripApiPrefix(request.url().toString()).split("/")
            // Location and device ID passed
            val locationId = tempLocationId[2].toLong()
            // Retrofit tags each request it creates with an Invocation whose arguments() are the
            // service method's arguments in order; this branch needs a fourth argument that is an
            // Int, otherwise the cast throws.
            val device = request.tag(Invocation::class.java)?.arguments()
            //Device number is passed
            var deviceNumber = device?.get(3) as Int
            val context = AppContextHolder.mSharedInstance.appContext
            var dataToParse: com.google.gson.JsonElement? = null
            // Each listed location id selects its own events asset; every other id falls back to
            // the last file.
            when (locationId.toInt()) {
                424894 -> dataToParse = dataStore.readAssetJson(context, "EventListHome.json")
                469187 -> dataToParse = dataStore.readAssetJson(context, "EventListBusiness.json")
                424897 -> dataToParse = dataStore.readAssetJson(context, "EventListGRIPSHome.json")
                424896 -> dataToParse = dataStore.readAssetJson(context, "EventListLakeHouse.json")
                403644 -> dataToParse = dataStore.readAssetJson(context, "EventListHome_meritage.json")
                else -> dataToParse = dataStore.readAssetJson(context, "EventListBussinessPlaza.json")
            }
            // Parses the chosen asset into Events and keeps only its list, which the count below
            // trims.
            val eventsList = dataStore.jsonLoader.fromJson(dataToParse, Events::class.java).getEventList()
            val eventListSize = eventsList.size
            // Clamps the requested count to the list size. Example with 20 events: 0 or -3 becomes
            // 20, 5 stays 5, 25 becomes 20.
            if (deviceNumber <= 0 || deviceNumber > eventListSize) {
                //throwing away invalid index
                deviceNumber = eventListSize
            }
            // For a count n the range is 0..n-1; it is empty only when the asset list is empty,
            // since n is then 0 and the range is 0..-1.
            val listRange: IntRange = 0.rangeTo(deviceNumber - 1)
            CameraUtils.logDebug("g0", "event list size == " + eventsList.size + " with endInclusive == " + listRange.endInclusive)
            // subList's end is exclusive, hence endInclusive + 1. Example n = 5: subList(0, 5)
            // returns the first five events.
            val selectedEvents = if (listRange.isEmpty()) emptyList() else eventsList.subList(listRange.start, listRange.endInclusive + 1).toMutableList()
            val eventResponse = Events()
            responseData = eventResponse
            // Result code 0 with "Success" is the success pair every hand-built reply in this
            // method uses.
            eventResponse.setResultCode(0)
            eventResponse.setResultData("Success")
            eventResponse.setEventList(selectedEvents as ArrayList)
        } else if (url.contains("homeCardEx", true)) {
            if (request.method() == "GET") {
                // GET answers the current card order; any other method stores a new order from the
                // body and replies with an empty ApiResult.
                val session = SessionManager.getCurrentLocation()
                var widgets: List<BaseWidgetModel>? = null
                if (session != null) {
                    val cache = CommonCache.getInstance()
                    val locationId = session.locationID
                    // Creates the per-location map on first use so the lookups below do not run
                    // against a null map.
                    if (cache.widgetModelsByLocation == null) {
                        cache.widgetModelsByLocation = HashMap()
                    }
                    if (cache.widgetModelsByLocation[locationId] == null) {
                        cache.widgetModelsByLocation[locationId] = null
                    }
                    // widgets stays null when there is no current location or no list is stored
                    // for its id, which sends the request to the bundled HomeCardOrder.json.
                    widgets = cache.widgetModelsByLocation[locationId]
                }
                if (widgets != null) {
                    // build HomeCardItemList using model objects if available.
                    val hchap = HomeCardItemList()
                    responseData = hchap
                    val orderInfo = ArrayList<HomeCardDevice>()

                    // The location's device of class 1 goes first as type 1 with sort order 1 and
                    // ids (deviceID, -1, -1, -1); it is left out when no such device exists.
                    val serviceDevice = if (SessionManager.getCurrentLocation() != null) {
                        SessionManager.getCurrentLocation().getDeviceFromDeviceClass(1)
                    } else null

                    val item = if (serviceDevice != null) {
                        val item = HomeCardDevice()
                        item.setIds(serviceDevice.deviceID, -1L, -1L, -1)
                        item.setDeviceType(1)
                        item.setSortOrder(1)
                        item
                    } else {
                        null
                    }

                    if (item != null) orderInfo.add(item)

                    // Each widget becomes one HomeCardDevice in the same order as the widget list,
                    // carrying its sortOrder.
                    for (w in widgets) {
                        val wp = HomeCardDevice()
                        wp.setSortOrder(w.sortOrder)
                        // widgets of other types keep no type and ids
                        var deviceType: Int? = null
                        var deviceId: Long = -1
                        var cameraRef: Long = -1
                        var subDeviceId: Long = -1

                        when {
                            w is CameraWidgetModel -> {
                                // A camera whose data is a DoorBell is sent as type 7, any other
                                // camera as 9; the POST branch maps both codes back to camera
                                // widgets.
                                deviceType = if (w.cameraData is DoorBell) 7 else 9
                                deviceId = w.getDeviceId()
                            }
                            w is AutomationDeviceWidgetModel -> {
                                deviceType = 3
                                val dev = w.automationDevice
                                deviceId = dev.mDeviceID
                                subDeviceId = dev.automationDeviceIdForHomeCardOrder
                                // The third id slot carries the automation kind: lock 1, switch 2,
                                // thermostat 3, anything else -1.
                                cameraRef = when (dev) {
                                    is AutomationLock -> 1
                                    is AutomationSwitch -> 2
                                    is AutomationThermostat -> 3
                                    else -> -1
                                }.toLong()
                            }
                            w is SceneWidgetModel -> {
                                deviceType = 13
                                deviceId = w.getDeviceId()
                                // Scenes put their sceneRef in the second id slot.
                                subDeviceId = w.sceneRef
                            }
                            w.type == DeviceType.WEATHER -> deviceType = 14
                            w.type == DeviceType.EVENTS -> deviceType = 15
                        }
                        if (deviceType != null) {
                            wp.setDeviceType(deviceType)
                            wp.setIds(deviceId, subDeviceId, cameraRef, -1)
                        }
                        orderInfo.add(wp)
                    }
                    // The result lists the class-1 device first, if any, followed by the widgets.
                    hchap.setItemOrderInfo(orderInfo)
                } else {
                    val context = AppContextHolder.mSharedInstance.appContext
                    responseData = dataStore.jsonLoader.fromJson(dataStore.readAssetJson(context, "HomeCardOrder.json"),
                            HomeCardItemList::class.java)
                }
            } else {
                // Reverses the GET mapping: type codes from the posted body become widget objects
                // again.
                val postByteString = GeofenceUtils.readRequestBody(request.body())
                if (postByteString != null) {
                    val data = jsonLoader.fromJson(postByteString, HomeCardItemList::class.java)
                    val items = ArrayList<BaseWidgetModel>()
                    // mapNotNullTo drops items with an unknown type and any for which a create
                    // function returns null. Type 12 also becomes a scene widget, although GET
                    // only sends 13.
                    data.getItemOrderInfo()?.mapNotNullTo(items) { o ->
                        when (o.deviceType) {
                            7, 9 -> HomeCardWidgets.createCameraWidget(o)
                            13, 12 -> HomeCardWidgets.createSceneWidget(o)
                            3 -> HomeCardWidgets.createAutomationWidget(o)
                            14 -> BaseWidgetModel(DeviceType.WEATHER, false, 0L, o.sortOrder)
                            15 -> BaseWidgetModel(DeviceType.EVENTS, false, 0L, o.sortOrder)
                            else -> null
                        }
                    }
                    // Sorted by ascending sortOrder before being handed to
                    // HomeCardWidgets.setWidgets as a new ArrayList.
                    items.sortBy { x -> x.sortOrder }
                    HomeCardWidgets.setWidgets(ArrayList(items))
                }
                // Replies with an empty ApiResult even when the body could not be read and nothing
                // was stored.
                responseData = ApiResult()
            }
        } else if (url.contains("dealerMessages", true)) {
            // Returns three fixed unread dealer messages with ids 1000 to 1002 and priorities 0, 1
            // and 0.
            responseData = DealerMessageList()
            // nextInt(1000000) yields an offset from 0 up to 999999, so received times change on
            // every request.
            val rnd = SecureRandom()
            val dealerMessage = DealerMessage()
            dealerMessage.setTitle("Please confirm service call")
            dealerMessage.setMessageData("555-555-5555")
            dealerMessage.setMessageId(1000)
            dealerMessage.setPriority(0)
            dealerMessage.setReadState(0)
            dealerMessage.setReceivedTime(GeofenceUtils.formatTimestampOffset(rnd.nextInt(1000000)))
            (responseData as DealerMessageList).messages.add(dealerMessage)
            val dealerMessage2 = DealerMessage()
            dealerMessage2.setTitle("Please call, 555-555-5555")
            dealerMessage2.setMessageData("Special Offer this month")
            dealerMessage2.setMessageId(1001)
            dealerMessage2.setPriority(1)
            dealerMessage2.setReadState(0)
            dealerMessage2.setReceivedTime(GeofenceUtils.formatTimestampOffset(rnd.nextInt(1000000)))
            (responseData as DealerMessageList).messages.add(dealerMessage2)
            val dealerMessage3 = DealerMessage()
            dealerMessage3.setTitle("Sale on new products")
            dealerMessage3.setMessageData("Please call 555-555-5555")
            dealerMessage3.setMessageId(1002)
            dealerMessage3.setPriority(0)
            dealerMessage3.setReadState(0)
            dealerMessage3.setReceivedTime(GeofenceUtils.formatTimestampOffset(rnd.nextInt(1000000)))
            (responseData as DealerMessageList).messages.add(dealerMessage3)
        } else if (url.contains("automation/control/thermostats/types/6", true)) {
            // The !! makes this branch throw when the request has no readable body.
            val responseBody = GeofenceUtils.readRequestBody(request.body())!!
            val apiReq = GeofenceUtils.gson.fromJson(responseBody, ControlCarrierThermostatRequestBody::class.java)
            val zoneSettings = ArrayList<Zone>()
            val resp = CarrierThermostatResponse()
            resp.setZones(zoneSettings)
            // Echoes one Zone per requested zone, keeping only each zone's thermostatId.
            for (zone in apiReq.zones) {
                zoneSettings.add(Zone(zone.thermostatId, ""))
            }
            resp.resultCode = 0
            resp.resultData = "Success"
            responseData = resp
        }
        else if (url.contains("locationInfo", true)) {
            // The location id sits at index 2 of the stripped path, between "locations" and
            // "locationInfo".
            val tempLocationId = stripApiPrefix(url).split("/")
            CameraUtils.logDebug("g0", "location id split: $tempLocationId")
            // locId exists between the "locations" and "locationInfo" path fragments
            val locId = tempLocationId[2]
            responseData = LocationInfoRestResponse()
            // The location comes from SessionManager by the parsed id; the toLong conversion
            // throws if that segment is not numeric.
            responseData.location = SessionManager.getLocation(locId.toLong())
        } else if (Pattern.matches(".*\\/locations\\/[0-9]+\\/devices\\/[0-9]+\\/automation\\/[a-zA-Z0-9]+", url)) {
            //read the request
            val bodyRequest = GeofenceUtils.readRequestBody(request.body())
            // The success codes are set before parsing, so the reply reports success even when the
            // body cannot be read.
            responseData = ControlSwitchResponse()
            responseData.setResultCode(0)
            responseData.setResultData("Success")
            //read the object from request and execute and build the response
            try {
                // Gson parses untyped JSON numbers as Double, which is why ids is read as a list
                // of Double. Example: body {"ids":[3]} gives ids [3.0] and SwitchResponse(3).
                val automationSwitch = GeofenceUtils.gson.fromJson(bodyRequest,
                        HashMap::class.java) as HashMap<String, Any>
                val ids = automationSwitch["ids"] as ArrayList<Double>
                val switchIndex = ids[0].toInt()
                responseData.setArrayOfSwitchResponse(arrayListOf(SwitchResponse(switchIndex)))
            } catch (ex: Exception) {
                // A missing or empty ids list, or an unreadable body, lands here; the reply then
                // keeps its success codes but has no switch array.
                CameraUtils.logDebug(GeofenceUtils.TAG, "error parsing automation command test drive response")
            }
        } else if (Pattern.matches(".*\\/locations\\/[0-9]+\\/interfaceSchema\\/resolution\\/[0-9]+\\/basic", url)) {
            // Only the logo flag is set; other CompanyInfo fields keep their defaults.
            responseData = CompanyInfo()
            responseData.setUseLogo(true)
        } else if (Pattern.matches(".*\\/locations\\/[0-9]+\\/devices\\/[0-9]+\\/automation\\?AdditionalInput=.*", url)) {
            GeofenceUtils.resetCacheOnLocationChange()
            var dataToParse = "AutomationDataMockRestResponse.json"
            if ("ads".lowercase(Locale.getDefault()) == "meritage") {
                dataToParse = "AutomationDataMockRestResponse_meritage.json"
            }
            // Parses the chosen automation asset into AutomationDeviceDetailsRestResponse on every
            // request, with no caching.
            responseData = GeofenceUtils.gson.fromJson(
                    GeofenceUtils.readAssetJson(AppContextHolder.mSharedInstance.appContext, dataToParse), AutomationDeviceDetailsRestResponse::class.java)
        } else if (Pattern.matches(".*\\/locations\\/[0-9]+\\/AutomationDevice\\/config\\/sceneAction", url)) {
            // smart action settings
            GeofenceUtils.resetCacheOnLocationChange()
            // Scene configuration is read from its asset on every call.
            responseData = GeofenceUtils.gson.fromJson(
                    GeofenceUtils.readAssetJson(AppContextHolder.mSharedInstance.appContext, "SceneConfig.json"), SceneConfigurationNetworkModel::class.java)
        } else if (Pattern.matches(".*\\/locations\\/[0-9]+\\/AutomationDevice\\/ListScene", url)) {
            // smart actions list, cached after the first read
            GeofenceUtils.resetCacheOnLocationChange()
            // Only the first ListScene request parses the asset; later requests return the same
            // object, so edits made by the delete and addEdit branches appear in later lists.
            if (GeofenceUtils.cachedGeofence == null) {
                GeofenceUtils.cachedGeofence = GeofenceUtils.gson.fromJson(
                        GeofenceUtils.readAssetJson(AppContextHolder.mSharedInstance.appContext, "SmartActionList.json"), SceneListNetworkModel::class.java)
            }
            responseData = GeofenceUtils.cachedGeofence!!
        } else if (Pattern.matches(".*\\/locations\\/[0-9]+\\/AutomationDevice\\/Scenes\\/[0-9]+\\/Run", url)) {
            // path to run smart action
            var rspnsClass = ApiResult()
            rspnsClass.resultCode = 0
            rspnsClass.resultData = "Success"
            responseData = rspnsClass
        } else if (Pattern.matches(".*\\/locations\\/[0-9]+\\/AutomationDevice\\/[0-9]+\\/delete", url)) {
            GeofenceUtils.resetCacheOnLocationChange()
            // The id is the second-to-last path segment. Example: ".../AutomationDevice/17/delete"
            // gives 17. A digit run beyond Int range makes parseInt throw.
            val split = url.split("/")
            val dly = Integer.parseInt(split[split.size - 2]).toLong()
            val cached = GeofenceUtils.cachedGeofence
            if (cached != null) {
                // indexOfFirst gives -1 when no entry matches and the safe call gives null when
                // the list is null; only the first match is removed. If the list was never loaded
                // nothing changes, yet the reply still reports success.
                val res = cached.smartActionList?.indexOfFirst { it?.smartActionId == dly }
                if (res != null && res > -1) {
                    cached.smartActionList?.removeAt(res)
                }
            }
            var rspnsClass = ApiResult()
            rspnsClass.resultCode = 0
            rspnsClass.resultData = "Success"
            responseData = rspnsClass
        }
        else if (Pattern.matches(".*\\/locations\\/[0-9]+\\/AutomationDevice\\/addEdit", url)) {
            // The !! makes this branch throw when the request has no readable body.
            val responseBody = GeofenceUtils.readRequestBody(request.body())!!
            // update the cached smart action list with the add/edit changes
            GeofenceUtils.resetCacheOnLocationChange()
            // The body is parsed twice: SceneAPIModel supplies the scene id, icon and index, which
            // are copied onto the SmartAction2 read from the same JSON.
            val responseObject = GeofenceUtils.gson.fromJson(responseBody,
                    SceneAPIModel::class.java)
            val smartActionObj = GeofenceUtils.gson.fromJson(responseBody, SmartAction2::class.java)
            smartActionObj.smartActionId = responseObject.smartActionSceneId
            smartActionObj.smartActionIconId = responseObject.smartActionSceneIconId
            smartActionObj.smartActionIndex = responseObject.smartActionSceneIndex
            // Every saved smart action gets the same fixed creation time.
            smartActionObj.created = "2020-02-03T09:26:05"
            val cached = GeofenceUtils.cachedGeofence
            if (cached != null) {
                try {
                    // replaces the existing smart action, a missing one is added in the catch block
                    val existing = cached.smartActionList?.first {
                        it?.smartActionId == smartActionObj.smartActionId
                    }
                    cached.smartActionList?.let {
                        // indexOf finds the entry just matched, so the update replaces it in place
                        // and keeps its position.
                        val index = it.indexOf(existing)
                        cached.smartActionList?.removeAt(index)
                        cached.smartActionList?.add(index, smartActionObj)
                    }
                } catch (ex: NoSuchElementException) {
                    // A new smart action gets index 1 and the current cacheKey as its id; the
                    // increment gives the next new one a distinct id.
                    smartActionObj.smartActionIndex = 1
                    smartActionObj.smartActionId = GeofenceUtils.cacheKey.toLong()
                    cached.smartActionList?.add(smartActionObj)
                    GeofenceUtils.cacheKey++
                }
            }
            var rspnsClass = ApiResult()
            rspnsClass.resultCode = 0
            rspnsClass.resultData = "Success"
            responseData = rspnsClass
        } else if (url.contains("currentWeatherWithURL", true)) {
            GeofenceUtils.resetCacheOnLocationChange()
            // pauseTwoSeconds runs before the reply is built; the forecast branch does not call
            // it.
            GeofenceUtils.pauseTwoSeconds()
            val responseWeatherData = WeatherDataHolder()
            responseData = responseWeatherData
            CameraUtils.logDebug(GeofenceUtils.TAG, "testdrive is calling this or not")
            val weatherModel = WeatherData()
            val getWeatherData = WeatherInfo()
            // Current conditions are fixed values, with only the weather icon, text, temperature,
            // apparent temperature and humidity filled in.
            weatherModel.time = "05:19"
            getWeatherData.temperature = 65.0f
            getWeatherData.apparentTemperature = 67
            getWeatherData.humidity = "80"
            getWeatherData.weatherText = "Mostly clear"
            CameraUtils.logDebug(GeofenceUtils.TAG, "current weather humidity response" + getWeatherData.humidity)
            getWeatherData.weatherIcon = 33
            weatherModel.setCurrentWeather(getWeatherData)
            responseWeatherData.weatherData = weatherModel
            // The message field carries the base location of the weather images.
            responseWeatherData.message = "https://weather.example/content/WeatherImages/"
            responseWeatherData.resultCode = 0
            // The WeatherResultModel is built only for the debug log; responseData stays the
            // holder.
            val weatherResult = WeatherResultModel(responseWeatherData)
            CameraUtils.logDebug(GeofenceUtils.TAG, "response" + weatherResult.weatherData)
        } else if (url.contains("forecastWeatherWithURL", true)) {
            val responseWeatherData = WeatherDataHolder()
            responseData = responseWeatherData
            val weatherModel = WeatherData()
            // Five fixed daily forecasts follow, Mon to Fri, added to the list in that order.
            val d1 = DailyForecast()
            d1.dayCode = "Mon"
            d1.weatherIcon = 2
            d1.weatherText = "Hot and humid with sunshine"
            d1.date = "12/25/2017"
            d1.highTemperature = 90
            d1.lowTemperature = 62
            val d2 = DailyForecast()
            d2.dayCode = "Tue"
            d2.weatherIcon = 16
            d2.weatherText = "Not as warm with t-storm"
            d2.date = "12/26/2017"
            d2.highTemperature = 80
            d2.lowTemperature = 51
            val d3 = DailyForecast()
            d3.dayCode = "Wed"
            d3.weatherIcon = 4
            d3.weatherText = "Partly sunny and not as warm"
            d3.date = "12/27/2017"
            d3.highTemperature = 68
            d3.lowTemperature = 45
            val d4 = DailyForecast()
            d4.dayCode = "Thu"
            d4.weatherIcon = 2
            d4.weatherText = "Mostly sunny and nice"
            d4.date = "12/28/2017"
            d4.highTemperature = 74
            d4.lowTemperature = 47
            val d5 = DailyForecast()
            d5.dayCode = "Fri"
            d5.weatherIcon = 2
            d5.weatherText = "Partly sunny and not as warm"
            d5.date = "12/29/2017"
            d5.highTemperature = 65
            d5.lowTemperature = 40
            // The forecast branch sets its own time string, unrelated to the current-weather
            // branch.
            weatherModel.time = "11.25"
            val list = ArrayList<DailyForecast>()
            list.add(d1)
            list.add(d2)
            list.add(d3)
            list.add(d4)
            list.add(d5)
            weatherModel.forecastWeatherList = list
            responseWeatherData.weatherData = weatherModel
            responseWeatherData.message = "https://weather.example/content/WeatherImages/"
            responseWeatherData.resultCode = 0
            val weatherResult = WeatherResultModel(responseWeatherData)
            CameraUtils.logDebug(GeofenceUtils.TAG, "response" + weatherResult.weatherData)
        } else if (url.contains("CameraSettings", true)) {
            val tempLocationId = stripApiPrefix(url).split("/")
            // The partner camera serial is read from index 5 of the split stripped path.
            val partnerSerialNumber = tempLocationId[5]
            GeofenceUtils.pauseTwoSeconds()
            CameraUtils.logDebug(GeofenceUtils.TAG, "testdrive partnercamera settings response is working or not")

            val dataToParse: String
            // Each known serial selects its own settings asset; any other serial gets the
            // Business1 file.
            when (partnerSerialNumber) {
                "11709ZA30880" -> dataToParse = "PartnerCameraSettingsResultsDemoHome1.json"
                "11709ZA30889" -> dataToParse = "PartnerCameraSettingsResultsDemoHome2.json"
                "11709ZA30881" -> dataToParse = "PartnerCameraSettingsResultsDemoHome3.json"
                "11709ZA30882" -> dataToParse = "PartnerCameraSettingsResultsDemoHome4.json"
                "1709ZA30889" -> dataToParse = "PartnerCameraSettingsResultsDemoBusiness2.json"
                "1709ZA30881" -> dataToParse = "PartnerCameraSettingsResultsDemoBusiness3.json"
                "1709ZA30882" -> dataToParse = "PartnerCameraSettingsResultsDemoBusiness4.json"
                else -> dataToParse = "PartnerCameraSettingsResultsDemoBusiness1.json"
            }
            responseData = GeofenceUtils.gson.fromJson(
                    GeofenceUtils.readAssetJson(AppContextHolder.mSharedInstance.appContext, dataToParse), PartnerCameraSettingsData::class.java)
        } else if (url.contains("GetLocationAllCameraListEx", true)) {

            var dataToFetch: String
            // Uses the session's current location without a null check, unlike the homeCardEx
            // branch.
            val locationId = SessionManager.getCurrentLocation().locationID

            // Two location ids share the business camera list, one gets the Grips list, and every
            // other id gets the home list.
            dataToFetch = when (locationId) {
                469187L -> "CameraListDemoBusiness.json"
                424895L -> "CameraListDemoBusiness.json"
                424897L -> "CameraListGripsHome.json"
                else -> "CameraListDemoHome.json"
            }

            responseData = GeofenceUtils.gson.fromJson(
                    GeofenceUtils.readAssetJson(AppContextHolder.mSharedInstance.appContext, dataToFetch), AccountCameraListData::class.java)

        } else if (url.contains("cameraStatus", true)) {
            // Mirrors the camera list mapping, so status and camera list assets stay paired for
            // each location.
            val dataToFetch = when {
                SessionManager.getCurrentLocation().locationID == 469187L -> "CameraStatusBusiness.json"
                SessionManager.getCurrentLocation().locationID == 424895L -> "CameraStatusBusiness.json"
                SessionManager.getCurrentLocation().locationID == 424897L -> "CameraStatusGripsHome.json"
                else -> "CameraStatusHome.json"
            }
            responseData = GeofenceUtils.gson.fromJson(
                    GeofenceUtils.readAssetJson(AppContextHolder.mSharedInstance.appContext, dataToFetch), CameraStatusData::class.java)
        } else if (url.contains("deviceStatus")) {
            // One device status asset serves every location; this test is case-sensitive.
            responseData = GeofenceUtils.gson.fromJson(
                    GeofenceUtils.readAssetJson(AppContextHolder.mSharedInstance.appContext, "AutomationDeviceStatus.json"), GetDeviceStatusResult::class.java)
        } else if (Pattern.matches(".*\\/locations\\/[0-9]+\\/devices\\/[0-9]+\\/automation\\/updateSwitch\\/[0-9]+\\/switchIcon\\/[0-9]+", url)) {
            //update the switch state
            responseData = ApiResult()
        }
        else if (Pattern.matches(".*\\/locations\\/[0-9]+\\/devices\\/[0-9]+\\/readconsole", url)) {
            // Only the first partition's arming state shapes the console: 10200 gives "Ready,
            // Disarmed" with LED 0, 10201 and 10203 give the armed texts with LED 1, and any other
            // state gives "Connecting..." with LED 0. With no partitions responseData stays null
            // and the body is JSON null.
            val partitions = PartitionSyncManager.getInstance().partitionFullStatusData
            if (partitions.size > 0) {
                val state = when (partitions[0].armingState) {
                    10200 -> Pair<String, Int>("Ready, Disarmed", 0)
                    10201 -> Pair<String, Int>("Armed Away", 1)
                    10203 -> Pair<String, Int>("Armed Stay", 1)
                    else -> Pair<String, Int>("Connecting...", 0)
                }

                //return mock data
                responseData = ConsoleState()

                val dsplyLine = DisplayLines()
                dsplyLine.ledStatus = state.second
                dsplyLine.line1 = state.first
                val cal = Calendar.getInstance()
                // The second line shows the current time on a 12-hour clock in English; 14:05 is
                // shown as "02:05".
                dsplyLine.line2 = SimpleDateFormat("hh:mm", Locale.ENGLISH).format(Date(cal.timeInMillis))
                responseData.consoleDisplay = dsplyLine
                responseData.resultCode = 0
                responseData.resultData = "Success"
            }
        }
        else if (url.contains("/security/connectionState")) {
            val context = AppContextHolder.mSharedInstance.appContext
            // The !! throws when the application context is null.
            responseData = GeofenceUtils.gson.fromJson(
                    GeofenceUtils.readAssetJson(context!!, "PanelSyncStatus.json"), LocationSyncResult::class.java)
        } else if ((url.contains("acknowledge") && !url.contains("unacknowledged")) || url.contains("viewed")) {
            // "unacknowledged" contains "acknowledge", so it is excluded here to let the next
            // branch handle it; "viewed" shares this empty ApiResult reply.
            responseData = ApiResult()
        } else if (url.contains("unacknowledged")) {
            val serverTimeRequest: BaseModel = ServerTimeRequest()
            val context = AppContextHolder.mSharedInstance.appContext
            val locationId = SessionManager.getCurrentLocationId()
            serverTimeRequest.apiKey
            GeofenceUtils.pauseTwoSeconds()

            if (context != null) {
                // The awareness event is flagged unacknowledged only for location 424897 and
                // cleared for every other location. If the context is null, responseData stays
                // null.
                val eventList = jsonLoader.fromJson(GeofenceUtils.readAssetJson(context, "AwarenessEvents.json"), AwarenessEventHolder::class.java)
                val getUnackEvnResp = eventList.awarenessEvent
                getUnackEvnResp!!.isUnacknowledged = locationId.toInt() == 424897
                responseData = eventList
            }
        }
        else if (url.contains("/locations/partner/associated")) {
            val context = AppContextHolder.mSharedInstance.appContext
            // The !! throws when the application context is null.
            responseData = GeofenceUtils.gson.fromJson(
                GeofenceUtils.readAssetJson(context!!, "PartnerListMultilocation.json"),
                PartnerListMultiLocationResult::class.java)
        } else if (url.contains("devices/security/refresh")) {
            // A security refresh only reports success.
            responseData = ApiResult()
            responseData.resultCode = 0
            responseData.resultData = "Success"
        }
        else if (url.contains("/control")) {
            // Because "/control" is a broad substring, this branch is reached only by URLs not
            // taken earlier, such as the thermostat control and automation paths.
            val uri = AppContextHolder.mSharedInstance.appContext
            val requestString = request.toString()
            var dataStoreRef = ""
            // The request's string form, which includes its URL, is searched; if both statuses
            // appear the close asset wins because it is checked second.
            if (requestString.contains("status=open")) {
                dataStoreRef = "GenieSignalROpen.json"
            }
            if (requestString.contains("status=close")) {
                dataStoreRef = "GenieSignalRClose.json"
            }
            // The asset is stored as a JSON string for the handler message queued below.
            dataStore.pendingStatusMessage = dataStore.jsonLoader.toJson(dataStore.readAssetJson(uri, dataStoreRef))
            CameraUtils.logDebug(dataStore.logTag, "Security Data" + dataStore.pendingStatusMessage)
            val msgHandlerRef = dataStore.messageHandler
            // Removing any pending message 112 before queuing a new one after 2000 ms means rapid
            // control requests leave a single delayed delivery.
            msgHandlerRef.removeMessages(112)
            msgHandlerRef.sendEmptyMessageDelayed(112, 2000L)
            responseData = ApiResult()
        }
        else if (url.contains("devices/geofence")) {
            // GeofenceUtils.loadGeofence supplies the geofence reply.
            responseData = GeofenceUtils.loadGeofence()
        }

        // A URL matching no branch leaves responseData null, which Gson writes as the JSON literal
        // null.
        val json = jsonLoader.toJson(responseData) // Gson conversion

        val type = MediaType.parse("application/json")
        // The body is encoded in UTF-8 to match the JSON content type.
        val bytes = json.toByteArray(Charsets.UTF_8)
        val responseBody = ResponseBody.create(type, bytes)

        // The request does not go to the network; the reply is built locally:
        // status 200 and the body set to the mock JSON. The JSON is also put in the status
        // message.
        return Response.Builder()
                .request(chain.request())
                .code(200)
                .protocol(Protocol.HTTP_2)
                .message(json)
                .body(responseBody)
                .addHeader("Content-Type", "application/json")
                .build()

    }

}
