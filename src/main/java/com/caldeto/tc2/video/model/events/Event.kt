/*
 * Holds one recorded event and moves it between Android components as a Parcelable. An Event can
 * only be built from a Parcel: the init block reads each field back in the exact order
 * writeToParcel writes it, so the two methods must change together. Adding a field means updating
 * the reads, the writes, equals, hashCode and toString.
 */
package com.caldeto.tc2.video.model.events

import android.os.Parcel
import android.os.Parcelable
import org.joda.time.DateTime

/**
 * The only constructor takes a Parcel, so CREATOR is the path by which instances are made.
 */
class Event(parcel: Parcel) : Parcelable {

  /**
   * The unique identifier for this event
   */
  var recordId: Int
  /**
   * The type of event
   */
  var type: Int
  /**
   * Event title.
   */
  var title: String?
  /**
   * Event originator
   */
  var originator: String?
  /**
   * Event notice
   */
  var notice: String?
  /**
   * Event notes
   */
  var notes: String?
  /**
   * Check for has notes or not
   */
  var hasNotes: String?
  /**
   * If Event is locked or not
   */
  var locked: Boolean
  /**
   * If Event is hidden or not
   */
  var hidden: Boolean
  /**
   * Mandatory time field that is always stored in GMT time.
   */
  var recDateTimeGmt: DateTime
  /**
   * Time field that is stored in local timezone of event's location
   */
  var recDateTimeLocal: DateTime
  /**
   * Event date suffix
   */
  var dateSuffix: String?
  /**
   * Filter class
   */
  var filterClass: Int
  /**
   * Event Camera Device
   */
  val tcDeviceId: Int
  /**
   * Event filter types
   */
  var eventFilterTypeId: Int

  /**
   * Zero, because none of the written values are file descriptors.
   */
  override fun describeContents(): Int {
    return 0
  }

  /**
   * Compares all fifteen fields, including both timestamps, so events with the same recordId but
   * any other difference are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is Event) return false

    if (recordId != other.recordId) return false
    if (type != other.type) return false
    if (title != other.title) return false
    if (originator != other.originator) return false
    if (notice != other.notice) return false
    if (notes != other.notes) return false
    if (hasNotes != other.hasNotes) return false
    if (locked != other.locked) return false
    if (hidden != other.hidden) return false
    if (recDateTimeGmt != other.recDateTimeGmt) return false
    if (recDateTimeLocal != other.recDateTimeLocal) return false
    if (dateSuffix != other.dateSuffix) return false
    if (filterClass != other.filterClass) return false
    if (tcDeviceId != other.tcDeviceId) return false
    if (eventFilterTypeId != other.eventFilterTypeId) return false

    return true
  }

  /**
   * Folds the same fields as equals with the multiplier 31, nulls counting as 0 and booleans as 1
   * or 0, so equal events hash alike.
   */
  override fun hashCode(): Int {
    var result = recordId
    result = (31 * result) + type
    result = (31 * result) + (title?.hashCode() ?: 0)
    result = (31 * result) + (originator?.hashCode() ?: 0)
    result = (31 * result) + (notice?.hashCode() ?: 0)
    result = (31 * result) + (notes?.hashCode() ?: 0)
    result = (31 * result) + (hasNotes?.hashCode() ?: 0)
    result = (31 * result) + (if (locked) 1 else 0)
    result = (31 * result) + (if (hidden) 1 else 0)
    result = (31 * result) + recDateTimeGmt.hashCode()
    result = (31 * result) + recDateTimeLocal.hashCode()
    result = (31 * result) + (dateSuffix?.hashCode() ?: 0)
    result = (31 * result) + filterClass
    result = (31 * result) + tcDeviceId
    result = (31 * result) + eventFilterTypeId
    return result
  }

  override fun toString(): String {
    return "Event(recordID=$recordId, type=$type, title=$title, originator=$originator, notice=$notice, notes=$notes, " +
      "hasNotes=$hasNotes, locked=$locked, hidden=$hidden, recDateTimeGMT=$recDateTimeGmt, " +
      "recDateTimeLocal=$recDateTimeLocal, dateSuffix=$dateSuffix, filterClass=$filterClass, " +
      "tcDeviceID=$tcDeviceId, eventFilterTypeID=$eventFilterTypeId)"
  }

  /**
   * The field order here is the wire format that the init block reads, one value at a time.
   */
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeInt(recordId)
    parcel.writeInt(type)
    parcel.writeString(title)
    parcel.writeString(originator)
    parcel.writeString(notice)
    parcel.writeString(notes)
    parcel.writeString(hasNotes)
    // Parcel has no boolean write here, so flags go out as a byte of 1 or 0.
    parcel.writeByte(if (locked) 1 else 0)
    parcel.writeByte(if (hidden) 1 else 0)
    // The timestamps are written as generic values rather than strings, and readValue must restore
    // them as the same type.
    parcel.writeValue(recDateTimeGmt)
    parcel.writeValue(recDateTimeLocal)
    parcel.writeString(dateSuffix)
    parcel.writeInt(filterClass)
    parcel.writeInt(tcDeviceId)
    parcel.writeInt(eventFilterTypeId)
  }

  /**
   * Naming the companion object CREATOR makes Kotlin expose it as the static CREATOR field that
   * Android looks up on Parcelable classes.
   */
  companion object CREATOR : Parcelable.Creator<Event> {
    override fun createFromParcel(parcel: Parcel): Event {
      return Event(parcel)
    }

    override fun newArray(size: Int): Array<Event?> {
      return arrayOfNulls(size)
    }
  }
  /**
   * Runs after the property declarations and assigns every property, which satisfies Kotlin's rule
   * that properties without initializers be set during construction.
   */
  init {
    this.recordId = parcel.readInt()
    this.type = parcel.readInt()
    this.title = parcel.readString()
    this.originator = parcel.readString()
    this.notice = parcel.readString()
    this.notes = parcel.readString()
    this.hasNotes = parcel.readString()
    // Any nonzero byte reads as true, matching the 1 or 0 that writeToParcel stores.
    this.locked = parcel.readByte().toInt() != 0
    this.hidden = parcel.readByte().toInt() != 0
    // The non-null cast assumes a DateTime was written; a null value here would throw during
    // construction.
    this.recDateTimeGmt = parcel.readValue(DateTime::class.java.classLoader) as DateTime
    this.recDateTimeLocal = parcel.readValue(DateTime::class.java.classLoader) as DateTime
    this.dateSuffix = parcel.readString()
    this.filterClass = parcel.readInt()
    this.tcDeviceId = parcel.readInt()
    this.eventFilterTypeId = parcel.readInt()
  }
}
