/*
 * Lets the user pick the days and a time, sunrise or sunset for a scene's schedule, and writes the
 * choice back into the Scene passed in the fragment arguments. onViewCreated builds a
 * SceneScheduleItem from saved state, from the scene's existing schedule or from defaults. It
 * decodes one of two schedule formats, chosen by the data holder's smart-action flag, and then
 * draws the item onto the day buttons, switches and time picker. The listeners keep the item's
 * repeat mode and flags in step with the views, while the picked days and time live only in the
 * views until onSaveInstanceState or applySchedule reads them. The next button runs applySchedule,
 * which encodes in the same format, and then tells the host ActionView.
 */
package com.caldeto.tc2.scenes.view

import android.content.Context
import android.os.Bundle
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CompoundButton
import android.widget.Switch
import android.widget.TimePicker
import androidx.constraintlayout.widget.ConstraintLayout
import com.adssecurity.adsaniware.R
import com.caldeto.tc2.core.utils.DateUtils2
import com.caldeto.tc2.core.view.BaseFragment
import com.caldeto.tc2.scenes.data.model.Scene
import com.caldeto.tc2.scenes.data.model.SceneConstants
import com.caldeto.tc2.scenes.data.model.SceneConstants.Weekday
import com.caldeto.tc2.scenes.data.model.SceneConstants.DeviceTypeEnum as Modulus
import com.caldeto.tc2.scenes.data.model.SceneSchedule
import com.caldeto.tc2.scenes.data.model.SceneScheduleItem
import java.util.Calendar
import java.util.Locale
import scene.view.ActionView
import app.scene.SceneModelHolder

/**
 * Views and scheduleItem are only set in onViewCreated, so the listeners and public helpers do
 * nothing useful before it runs, and the host must be attached first for the next button to reach
 * it.
 */
class SceneScheduleFragment : BaseFragment() {

    private var sunriseButton: Button? = null
    private var sunsetButton: Button? = null
    private var setTimeButton: Button? = null
    private var timePicker: TimePicker? = null
    private var daysLayout: ConstraintLayout? = null
    private var nextButton: Button? = null
    private var everydaySwitch: Switch? = null
    @JvmField var weekdaysSwitch: Switch? = null
    private var randomStartSwitch: Switch? = null
    // The same views under the names the shared listeners use: sunrise and sunset as the option
    // buttons, the everyday switch and the next button.
    @JvmField var primaryOptionButton: Button? = null
    @JvmField var secondaryOptionButton: Button? = null
    @JvmField var allDaysSwitch: Switch? = null
    @JvmField var saveButton: Button? = null

    private var scene: Scene? = null
    @JvmField var scheduleItem: SceneScheduleItem? = null
    private var actionView: ActionView? = null
    /**
     * Filled from the children of the days layout in order, so a button's index is the code of the
     * Weekday it stands for.
     */
    private val dayButtons = ArrayList<Button>(7)

    /**
     * Its dataHolder decides, both when reading in onViewCreated and when writing in
     * applySchedule, which of the two schedule formats is used.
     */
    private var sceneModelHolder: SceneModelHolder = SceneModelHolder()

    /**
     * If the other switch was on, unchecking it runs this listener again with isChecked false,
     * which only refreshes the enabled state, the flags and the next button.
     */
    private val multiSwitchListener = CompoundButton.OnCheckedChangeListener { switchView, isChecked ->
        if (isChecked) {
            // The everyday and weekdays switches exclude each other
            if (switchView == everydaySwitch) weekdaysSwitch?.isChecked = false else everydaySwitch?.isChecked = false
            // Clearing all days first is needed because setDaySelection only touches the listed
            // days, so days picked earlier would otherwise stay selected.
            setDaySelection(false, SceneConstants.allDays)
            setDaySelection(true, if (switchView == everydaySwitch) SceneConstants.allDays else SceneConstants.weekdays)
        }
        // While either switch is on, the day buttons are locked. Turning both off unlocks them but
        // keeps the days they last showed.
        setDaysEnabled(!(everydaySwitch?.isChecked == true || weekdaysSwitch?.isChecked == true))
        // pinned mirrors the everyday switch and reminder mirrors the weekdays switch, the same
        // flags onViewCreated reads to restore them.
        scheduleItem?.pinned = everydaySwitch?.isChecked
        scheduleItem?.reminder = weekdaysSwitch?.isChecked
        nextButton?.isEnabled = !noDaysSelected()
    }
    private val settingsSwitchListener = CompoundButton.OnCheckedChangeListener { _, isChecked ->
        scheduleItem?.active = isChecked
    }
    /**
     * Keeps exactly one of the three time buttons selected and stores its repeat mode: 1 sunrise,
     * 2 sunset, and 3 for the set-time button or any other view.
     */
    private val timeButtonClickListener = View.OnClickListener { clickedButton ->
        resetTimeButtons()
        clickedButton.isSelected = true
        scheduleItem?.repeatMode = when (clickedButton) {
            sunriseButton -> 1
            sunsetButton -> 2
            else -> 3
        }
    }
    /**
     * Toggles one day and re-checks that at least one day remains, since the next button is
     * disabled whenever none is selected.
     */
    private val dayClickListener = View.OnClickListener { dayButton ->
        dayButton.isSelected = !dayButton.isSelected
        nextButton?.isEnabled = !noDaysSelected()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return layoutInflater.inflate(R.layout.fragment_scene_time_selection, container, false)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host context must implement ActionView, or this cast throws when the fragment is
        // attached.
        actionView = context as ActionView
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The picked days and time exist only in the views, so they are copied into the item here
        // before it is parceled.
        scheduleItem?.let {
            it.entries = getSelectedWeekdays()
            it.startDate = getCurrentTime()
        }
        outState.putParcelable("scene_schedule_item_object", scheduleItem)
        super.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        scene = arguments?.getParcelable("scene_object")
        // Saved state takes priority over the scene's schedule. If the scene argument is missing,
        // scheduleItem stays null and every later step that uses it does nothing.
        scheduleItem = if (savedInstanceState != null) {
            savedInstanceState.getParcelable("scene_schedule_item_object")
        } else {
            val dataHolder = sceneModelHolder.dataHolder
            scene?.let { currentScene ->
                currentScene.schedule?.let { schedule ->
                    SceneScheduleItem().apply {
                        // Smart format: weekdays are a list of day codes, the time is a string in
                        // note, and hour or minute set to 1 mark sunrise or sunset.
                        if (dataHolder.isSmartActionSupported) {
                            repeating = true
                            active = null
                            notify = true
                            // 1: sunrise 2: sunset 3: scheduled
                            repeatMode = when {
                                // hour is tested before minute, so a schedule with both set to 1
                                // reads as sunrise.
                                schedule.hour == 1 -> 1
                                schedule.minute == 1 -> 2
                                else -> 3
                            }
                            val note = schedule.note
                            // The time string must match HH:mm:ss, the same shape applySchedule
                            // writes, for example "07:05:00". Sunrise, sunset or a missing note
                            // start at the current time.
                            val present = if (repeatMode == 3 && note != null) DateUtils2.parseCalendar(note, "HH:mm:ss", Locale(Locale.ENGLISH.language, "US", "POSIX")) else Calendar.getInstance()
                            startDate = present
                            schedule.weekDays?.let {
                                val days = ArrayList<Weekday>()
                                // Codes 0 to 6 map to days and any other value is skipped. If
                                // weekDays is null, entries keeps the item's default.
                                for (i in it) {
                                    if (i.toInt() == 1) days.add(Weekday.MON)
                                    else if (i.toInt() == 2) days.add(Weekday.TUE)
                                    else if (i.toInt() == 3) days.add(Weekday.WED)
                                    else if (i.toInt() == 4) days.add(Weekday.THU)
                                    else if (i.toInt() == 5) days.add(Weekday.FRI)
                                    else if (i.toInt() == 6) days.add(Weekday.SAT)
                                    else if (i.toInt() == 0) days.add(Weekday.SUN)
                                }
                                entries = days
                            }
                            reminder = null
                            pinned = null
                        } else {
                            repeating = false
                            if (dataHolder.isLocal == true) {
                                // scheduleType carries the random-start flag as an added
                                // timeModulus. With a modulus of 10, type 13 means active, and the
                                // remainder 3 selects the day option. active is left untouched
                                // unless the data is local.
                                active = if (schedule.scheduleType >= dataHolder.timeModulus) true else false
                            }
                            pinned = false
                            reminder = false
                            if (dataHolder.isSynced == true) {
                                notify = true
                                // Only the remainder picks the day option, and a remainder with no
                                // matching ordinal falls back to ALL_DAY. A zero modulus would
                                // make this remainder throw.
                                val modScheduleType = schedule.scheduleType % dataHolder.timeModulus
                                val modValue = Modulus.values().firstOrNull { it.ordinal == modScheduleType } ?: Modulus.ALL_DAY
                                when (modValue) {
                                    Modulus.SUNDAY -> {
                                        repeatMode = 3
                                        entries = arrayListOf(Weekday.SUN)
                                    }
                                    Modulus.MONDAY -> {
                                        repeatMode = 3
                                        entries = arrayListOf(Weekday.MON)
                                    }
                                    Modulus.TUESDAY -> {
                                        repeatMode = 3
                                        entries = arrayListOf(Weekday.TUE)
                                    }
                                    Modulus.WEDNESDAY -> {
                                        repeatMode = 3
                                        entries = arrayListOf(Weekday.WED)
                                    }
                                    Modulus.THURSDAY -> {
                                        repeatMode = 3
                                        entries = arrayListOf(Weekday.THU)
                                    }
                                    Modulus.FRIDAY -> {
                                        repeatMode = 3
                                        entries = arrayListOf(Weekday.FRI)
                                    }
                                    Modulus.SATURDAY -> {
                                        repeatMode = 3
                                        entries = arrayListOf(Weekday.SAT)
                                    }
                                    // reminder and pinned set here turn on the weekdays or
                                    // everyday switch once the views are bound.
                                    Modulus.WEEKDAY_OTHER -> {
                                        reminder = true
                                        repeatMode = 3
                                        entries = SceneConstants.weekdays
                                    }
                                    Modulus.ALL_DAY -> {
                                        pinned = true
                                        repeatMode = 3
                                        entries = SceneConstants.allDays
                                    }
                                    Modulus.SUNRISE -> {
                                        repeatMode = 1
                                        entries = SceneConstants.allDays
                                    }
                                    Modulus.SUNSET -> {
                                        repeatMode = 2
                                        entries = SceneConstants.allDays
                                    }
                                }
                            } else {
                                // Unsynced data keeps notify false, which hides the sunrise and
                                // sunset buttons, and always uses a fixed time.
                                notify = false
                                repeatMode = 3
                            }
                            val repeatRule = schedule.repeatRule
                            val present = if (repeatMode == 3 && repeatRule != null) DateUtils2.parseCalendar(repeatRule, "HH:mm:ss", Locale(Locale.ENGLISH.language, "US", "POSIX")) else Calendar.getInstance()
                            startDate = present
                        }
                    }
                } ?: if (dataHolder.isSmartActionSupported) {
                    SceneScheduleItem().apply {
                        repeating = true
                        repeatMode = 3
                        startDate = Calendar.getInstance()
                        entries = SceneConstants.weekdays
                        notify = true
                    }
                } else {
                    SceneScheduleItem().apply {
                        repeating = false
                        if (dataHolder.isLocal == true) {
                            active = false
                        }
                        repeatMode = 3
                        startDate = Calendar.getInstance()
                        entries = SceneConstants.selectedDays
                        reminder = true
                        pinned = false
                        // A null sync state counts as unsynced, so the sunrise and sunset options
                        // stay hidden.
                        notify = dataHolder.isSynced ?: false
                    }
                }
            }
        }

        sunriseButton = view.findViewById(R.id.btn_sunrise)
        sunsetButton = view.findViewById(R.id.btn_sunset)
        setTimeButton = view.findViewById(R.id.btn_set_time)
        timePicker = view.findViewById(R.id.scenes_time_picker)
        daysLayout = view.findViewById(R.id.days_layout)
        nextButton = view.findViewById(R.id.scene_next_button)
        everydaySwitch = view.findViewById(R.id.switch_everyday)
        weekdaysSwitch = view.findViewById(R.id.switch_weekdays)
        randomStartSwitch = view.findViewById(R.id.switch_random_start_time)
        primaryOptionButton = sunriseButton
        secondaryOptionButton = sunsetButton
        allDaysSwitch = everydaySwitch
        saveButton = nextButton

        // Only hour and minute of startDate reach the picker; its date part is ignored.
        scheduleItem?.startDate?.let {
            timePicker?.hour = it.get(Calendar.HOUR_OF_DAY)
            timePicker?.minute = it.get(Calendar.MINUTE)
        }

        // The schedule is written into the scene before the host is told, so the host sees the
        // updated schedule.
        nextButton?.setOnClickListener { applySchedule(); actionView?.onRetry() }

        daysLayout?.let {
            dayButtons.clear()
            for (i in 0 until it.childCount) {
                // Every child of the days layout must be a Button, and the child order defines the
                // day codes.
                val button = it.getChildAt(i) as Button
                button.setOnClickListener(dayClickListener)
                dayButtons.add(button)
            }
            scheduleItem?.entries?.let {
                // Entries equal to SceneConstants.selectedDays are not drawn onto the buttons, so
                // those buttons start unselected unless a switch restored below selects days.
                if (it != SceneConstants.selectedDays) {
                    setDaySelection(true, it)
                }
            }
        }
        nextButton?.isEnabled = !noDaysSelected()

        // Listeners are attached before the switches are restored, so restoring a checked switch
        // runs multiSwitchListener, which reselects the days and locks the buttons.
        everydaySwitch?.setOnCheckedChangeListener(multiSwitchListener)
        weekdaysSwitch?.setOnCheckedChangeListener(multiSwitchListener)
        randomStartSwitch?.setOnCheckedChangeListener(settingsSwitchListener)
        everydaySwitch?.isChecked = scheduleItem?.pinned == true
        weekdaysSwitch?.isChecked = scheduleItem?.reminder == true
        randomStartSwitch?.isChecked = scheduleItem?.active == true

        timePicker?.setIs24HourView(DateFormat.is24HourFormat(context))
        resetTimeButtons()
        sunriseButton?.setOnClickListener(timeButtonClickListener)
        sunsetButton?.setOnClickListener(timeButtonClickListener)
        setTimeButton?.setOnClickListener(timeButtonClickListener)

        // The sunrise and sunset choices are offered only when notify is true.
        val buttonVisibility = if (scheduleItem?.notify == true) View.VISIBLE else View.GONE
        sunriseButton?.visibility = buttonVisibility
        sunsetButton?.visibility = buttonVisibility

        // An unset repeat mode (0) falls back to the scheduled time
        when (scheduleItem?.repeatMode?.takeIf { it != 0 } ?: 3) {
            1 -> sunriseButton
            2 -> sunsetButton
            3 -> setTimeButton
            else -> throw NoWhenBranchMatchedException()
        }?.callOnClick()
    }

    /**
     * Writes the picked days and time into the scene's schedule in the form onViewCreated reads
     * back: with smart actions the repeat type (2 daily, 3 weekdays, 4 custom days), the day codes,
     * the sunrise or sunset flag or else the time; otherwise the legacy day id and time.
     */
    fun applySchedule() {
        // Returns without writing if the scene or item is missing. The next button still calls
        // onRetry afterwards.
        val currentScene = scene ?: return
        val item = scheduleItem ?: return
        val days = getSelectedWeekdays()
        // A missing picker gives a null time, which is stored as a null note or repeat rule.
        // Seconds are always written as 00, for example 7:05 becomes "07:05:00".
        val time = getCurrentTime()?.let {
            String.format(Locale.US, "%02d:%02d:00", it.get(Calendar.HOUR_OF_DAY), it.get(Calendar.MINUTE))
        }
        // A scene without a schedule gets a new one, which is attached to the scene at the end.
        val schedule = currentScene.schedule ?: SceneSchedule()
        val dataHolder = sceneModelHolder.dataHolder
        if (dataHolder.isSmartActionSupported) {
            schedule.dayMask = when {
                days.size == Weekday.values().size -> 2
                days.toSet() == SceneConstants.weekdays.toSet() -> 3
                else -> 4
            }
            schedule.weekDays = ArrayList(days.map { it.code })
            // Exactly one of these reflects the repeat mode: hour 1 for sunrise, minute 1 for
            // sunset, or the time string in note for a fixed time.
            schedule.hour = if (item.repeatMode == 1) 1 else 0
            schedule.minute = if (item.repeatMode == 2) 1 else 0
            schedule.note = if (item.repeatMode == 3) time else null
        } else {
            // One legacy day id: sunrise, sunset, every day, weekdays or the first picked day.
            val day = when {
                item.repeatMode == 1 -> Modulus.SUNRISE
                item.repeatMode == 2 -> Modulus.SUNSET
                days.size == Weekday.values().size -> Modulus.ALL_DAY
                days.toSet() == SceneConstants.weekdays.toSet() -> Modulus.WEEKDAY_OTHER
                else -> Modulus.values()[days.firstOrNull()?.code ?: 0]
            }
            // Adding timeModulus when random start is on lets onViewCreated recover both parts,
            // the flag by comparison and the day option by remainder. With no day picked, ordinal
            // 0 is used.
            schedule.scheduleType = day.ordinal + if (item.active == true) dataHolder.timeModulus else 0
            schedule.repeatRule = time
        }
        schedule.allDay = true
        currentScene.schedule = schedule
    }

    /**
     * Returns the selected days in button order. A selected button whose index matches no Weekday
     * code is skipped.
     */
    fun getSelectedWeekdays(): ArrayList<Weekday> {
        val result = ArrayList<Weekday>()
        for (i in 0 until dayButtons.size) {
            if (dayButtons[i].isSelected) {
                val scheduleDay = Weekday.values().firstOrNull { it.code == i }
                if (scheduleDay != null) {
                    result.add(scheduleDay)
                }
            }
        }
        return result
    }

    /**
     * Each day's code must be a valid index into dayButtons. Days not listed keep their current
     * state.
     */
    fun setDaySelection(isSelected: Boolean, days: ArrayList<Weekday>) {
        for (day in days) {
            val button = dayButtons[day.code]
            button.isSelected = isSelected
        }
    }

    /**
     * Today's date with the picker's hour and minute. Seconds and milliseconds keep the current
     * clock values. Returns null if there is no picker.
     */
    private fun getCurrentTime(): Calendar? {
        return timePicker?.let {
            Calendar.getInstance().apply {
                set(Calendar.HOUR_OF_DAY, it.hour)
                set(Calendar.MINUTE, it.minute)
            }
        }
    }

    private fun setDaysEnabled(enabled: Boolean) {
        dayButtons.forEach {
            it.isEnabled = enabled
        }
    }

    /**
     * Also true when there are no day buttons at all.
     */
    private fun noDaysSelected(): Boolean {
        return dayButtons.map { it.isSelected }
            .none { it }
    }

    private fun resetTimeButtons() {
        sunriseButton?.isSelected = false
        sunsetButton?.isSelected = false
        setTimeButton?.isSelected = false
    }

    /**
     * This and updateSelectedDays only delegate to setDaySelection. Neither changes the switches,
     * scheduleItem or the next button's enabled state.
     */
    fun updateDaySelection(isSelected: Boolean, days: ArrayList<Weekday>) = setDaySelection(isSelected, days)

    fun updateSelectedDays(isSelected: Boolean, days: ArrayList<Weekday>) = setDaySelection(isSelected, days)

    fun setDayButtonsEnabled(enabled: Boolean) = setDaysEnabled(enabled)

    /** The schedule cannot be saved while no day is picked. */
    fun isScheduleInvalid(): Boolean = noDaysSelected()

    fun isNoDaySelected(): Boolean = noDaysSelected()

    companion object {
        const val DEFAULT_VALUE = 0
        const val DEFAULT_STATE = 0
    }

}
