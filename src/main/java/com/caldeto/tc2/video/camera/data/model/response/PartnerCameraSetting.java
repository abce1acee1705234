/*
 * Holds one camera's settings, filled by Gson from JSON with capitalized keys and including a
 * nested list of MotionArea regions, and passes them between Android components as a Parcelable.
 * Most int fields are stored and returned as given. Only vavEnabled is interpreted, with 1 meaning
 * on. The Parcel constructor and writeToParcel must list the fields in the same order, and the
 * area list is handled by MotionArea's own parcel code. copy() builds new MotionArea objects, so
 * edits to the copy's areas leave the original's untouched.
 */
package com.caldeto.tc2.video.camera.data.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import com.google.gson.annotations.SerializedName;


public class PartnerCameraSetting implements Parcelable {

	@SerializedName("RecordingAhead")
	private int recordingAhead;

	@SerializedName("CameraType")
	private String cameraType;

	@SerializedName("FirmwareVersion")
	private String firmwareVersion;

	@SerializedName("AudioSensitivity")
	private int audioSensitivity;

	@SerializedName("MotionZone")
	private int motionZone;

	@SerializedName("MaxResolution")
	private String maxResolution;

	@SerializedName("AudioDetection")
	private int audioDetection;

	@SerializedName("PrivacyMode")
	private int privacyMode;

	@SerializedName("VideoQuality")
	private int videoQuality;

	@SerializedName("LedStatus")
	private int ledStatus;

	@SerializedName("PartitionId")
	private int partitionId;

	@SerializedName("MicStatus")
	private int micStatus;

	@SerializedName("MotionDetection")
	private int motionDetection;

	/**
	 * Gson matches this key string exactly, so it must match the payload spelling as written, or
	 * the list stays null.
	 */
	@SerializedName("MotionAarea")
	private ArrayList<MotionArea> motionAreas;

	@SerializedName("IPAddress")
	private String ipAddress;

	@SerializedName("CameraName")
	private String cameraName;

	@SerializedName("StoragePlan")
	private int storagePlan;

	@SerializedName("SpeakerStatus")
	private int speakerStatus;

	@SerializedName("Timezone")
	private String timezone;

	@SerializedName("MaxMotionAreas")
	private int maxMotionAreas;

	@SerializedName("CameraSerialNumber")
	private String cameraSerialNumber;

	@SerializedName("Version")
	private String version;

	@SerializedName("NightMode")
	private int nightMode;

	@SerializedName("FirmwareLastUpdated")
	private String firmwareLastUpdated;

	@SerializedName("SecurityPanelStatus")
	private int securityPanelStatus;

	/**
	 * Kept as an int from the payload and read as a boolean only through isVavEnabled.
	 */
	@SerializedName("VAVEnabled")
	private int vavEnabled;

	public int getSecurityPanelStatus() {
		return securityPanelStatus;
	}

	public int getVideoQuality() {
		return videoQuality;
	}

	public boolean isVavEnabled() {
		// Only 1 counts as enabled; 0, 2 or -1 all return false.
		return vavEnabled == 1;
	}

	public String getCameraType(){
		return cameraType;
	}

	public String getFirmwareVersion(){
		return firmwareVersion;
	}

	public void setAudioSensitivity(int audioSensitivity){
		this.audioSensitivity = audioSensitivity;
	}

	public int getAudioSensitivity(){
		return audioSensitivity;
	}

	public String getMaxResolution(){
		return maxResolution;
	}

	public void setAudioDetection(int audioDetection){
		this.audioDetection = audioDetection;
	}

	public int getAudioDetection(){
		return audioDetection;
	}

	public void setPrivacyMode(int privacyMode){
		this.privacyMode = privacyMode;
	}

	public int getPrivacyMode(){
		return privacyMode;
	}

	public void setVideoQuality(int videoQuality){
		this.videoQuality = videoQuality;
	}

	public void setLedStatus(int ledStatus){
		this.ledStatus = ledStatus;
	}

	public int getLedStatus(){
		return ledStatus;
	}

	public void setPartitionId(int partitionId){
		this.partitionId = partitionId;
	}

	public int getPartitionId(){
		return partitionId;
	}

	public void setMicStatus(int micStatus){
		this.micStatus = micStatus;
	}

	public int getMicStatus(){
		return micStatus;
	}

	public void setMotionDetection(int motionDetection){
		this.motionDetection = motionDetection;
	}

	public int getMotionDetection(){
		return motionDetection;
	}

	public ArrayList<MotionArea> getMotionAreas(){
		// Returns the stored list itself, so a caller adding or editing areas changes this object.
		// Use copy() to get separate area objects.
		return motionAreas;
	}

	public String getIpAddress(){
		return ipAddress;
	}

	public void setCameraName(String cameraName){
		this.cameraName = cameraName;
	}

	public String getCameraName(){
		return cameraName;
	}

	public int getMaxMotionAreas(){
		return maxMotionAreas;
	}

	public String getCameraSerialNumber(){
		return cameraSerialNumber;
	}

	public void setNightMode(int nightMode){
		this.nightMode = nightMode;
	}

	public int getNightMode(){
		return nightMode;
	}

	public String getFirmwareLastUpdated(){
		return firmwareLastUpdated;
	}

	public void setSecurityPanelStatus(int securityPanelStatus){
		this.securityPanelStatus = securityPanelStatus;
	}

	@Override
 	public String toString(){
		return 
			"PartnerCameraSetting{" + 
			"mRecordingAhead=" + recordingAhead + 
			", mCameraType='" + cameraType + '\'' + 
			", mFirmwareVersion='" + firmwareVersion + '\'' + 
			", mAudioSensitivity=" + audioSensitivity + 
			", mMotionZone=" + motionZone + 
			", mMaxResolution='" + maxResolution + '\'' + 
			", mAudioDetection=" + audioDetection + 
			", mPrivacyMode=" + privacyMode + 
			", mVideoQuality=" + videoQuality + 
			", mLedStatus=" + ledStatus + 
			", mPartitionId=" + partitionId + 
			", mMicStatus=" + micStatus + 
			", mMotionDetection=" + motionDetection + 
			", mIPAddress='" + ipAddress + '\'' + 
			", mCameraName='" + cameraName + '\'' + 
			", mStoragePlan=" + storagePlan + 
			", mSpeakerStatus=" + speakerStatus + 
			", mTimezone='" + timezone + '\'' + 
			", mMaxMotionAreas=" + maxMotionAreas + 
			", mCameraSerialNumber='" + cameraSerialNumber + '\'' + 
			", mVersion='" + version + '\'' + 
			", mNightMode=" + nightMode + 
			", mFirmwareLastUpdated='" + firmwareLastUpdated + '\'' + 
			'}';
		}

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Returns a copy of this setting; the motion areas are copied one by one.
	 */
	public PartnerCameraSetting copy() {
		// Requires motionAreas to be non-null. An instance from the no-arg constructor, or one
		// whose parcel held a null list, throws NullPointerException in the loop below.
		PartnerCameraSetting cameraSetting = new PartnerCameraSetting();
		ArrayList<MotionArea> areas = new ArrayList<>();
		// Each area is rebuilt field by field through its setters. For example, changing the
		// copy's first area sensitivity from 3 to 5 leaves the original's at 3. A field added to
		// MotionArea has to be copied here too, or the copy keeps its default.
		for (MotionArea motionArea : motionAreas) {
			MotionArea area = new MotionArea();
			area.setSensitivity(motionArea.getSensitivity());
			area.setShape(motionArea.getShape());
			area.setStartX(motionArea.getStartX());
			area.setStartY(motionArea.getStartY());
			area.setHeight(motionArea.getHeight());
			area.setWidth(motionArea.getWidth());
			areas.add(area);
		}
		cameraSetting.motionAreas = areas;
		// The remaining fields are assigned directly or through setters, which only assign, so
		// both give the same result. String values are shared, but Java strings are immutable, so
		// sharing them does not link the two objects. A new field left out here takes its Java
		// default in the copy.
		cameraSetting.recordingAhead = recordingAhead;
		cameraSetting.cameraType = cameraType;
		cameraSetting.firmwareVersion = firmwareVersion;
		cameraSetting.setAudioSensitivity(audioSensitivity);
		cameraSetting.motionZone = motionZone;
		cameraSetting.maxResolution = maxResolution;
		cameraSetting.setAudioDetection(audioDetection);
		cameraSetting.setPrivacyMode(privacyMode);
		cameraSetting.setVideoQuality(videoQuality);
		cameraSetting.setLedStatus(ledStatus);
		cameraSetting.setPartitionId(partitionId);
		cameraSetting.setMicStatus(micStatus);
		cameraSetting.setMotionDetection(motionDetection);
		cameraSetting.ipAddress = ipAddress;
		cameraSetting.setCameraName(cameraName);
		cameraSetting.storagePlan = storagePlan;
		cameraSetting.speakerStatus = speakerStatus;
		cameraSetting.timezone = timezone;
		cameraSetting.maxMotionAreas = maxMotionAreas;
		cameraSetting.cameraSerialNumber = cameraSerialNumber;
		cameraSetting.version = version;
		cameraSetting.setNightMode(nightMode);
		cameraSetting.firmwareLastUpdated = firmwareLastUpdated;
		cameraSetting.setSecurityPanelStatus(securityPanelStatus);
		cameraSetting.vavEnabled = vavEnabled;

		return cameraSetting;
	}

	public PartnerCameraSetting() {

	}

	/**
	 * Reads values in exactly the order writeToParcel writes them. Adding a field means adding it
	 * at the same position in both methods.
	 */
	public PartnerCameraSetting(Parcel in) {
		recordingAhead = in.readInt();
		cameraType = in.readString();
		firmwareVersion = in.readString();
		audioSensitivity = in.readInt();
		motionZone = in.readInt();
		maxResolution = in.readString();
		audioDetection = in.readInt();
		privacyMode = in.readInt();
		videoQuality = in.readInt();
		ledStatus = in.readInt();
		partitionId = in.readInt();
		micStatus = in.readInt();
		motionDetection = in.readInt();
		// Reads an element count and then each element through MotionArea.CREATOR. A list written
		// as null, which has a count of -1, comes back as null.
		motionAreas = in.createTypedArrayList(MotionArea.CREATOR);
		ipAddress = in.readString();
		cameraName = in.readString();
		storagePlan = in.readInt();
		speakerStatus = in.readInt();
		timezone = in.readString();
		maxMotionAreas = in.readInt();
		cameraSerialNumber = in.readString();
		version = in.readString();
		nightMode = in.readInt();
		firmwareLastUpdated = in.readString();
		securityPanelStatus = in.readInt();
		vavEnabled = in.readInt();
	}

	/**
	 * Android uses this to rebuild instances, including typed arrays, from a parcel.
	 */
	public static final Creator<PartnerCameraSetting> CREATOR = new Creator<PartnerCameraSetting>() {
		@Override
		public PartnerCameraSetting createFromParcel(Parcel in) {
			return new PartnerCameraSetting(in);
		}

		@Override
		public PartnerCameraSetting[] newArray(int size) {
			return new PartnerCameraSetting[size];
		}
	};

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(recordingAhead);
		dest.writeString(cameraType);
		dest.writeString(firmwareVersion);
		dest.writeInt(audioSensitivity);
		dest.writeInt(motionZone);
		dest.writeString(maxResolution);
		dest.writeInt(audioDetection);
		dest.writeInt(privacyMode);
		dest.writeInt(videoQuality);
		dest.writeInt(ledStatus);
		dest.writeInt(partitionId);
		dest.writeInt(micStatus);
		dest.writeInt(motionDetection);
		// Writes the count and then calls each MotionArea's writeToParcel in list order.
		dest.writeTypedList(motionAreas);
		dest.writeString(ipAddress);
		dest.writeString(cameraName);
		dest.writeInt(storagePlan);
		dest.writeInt(speakerStatus);
		dest.writeString(timezone);
		dest.writeInt(maxMotionAreas);
		dest.writeString(cameraSerialNumber);
		dest.writeString(version);
		dest.writeInt(nightMode);
		dest.writeString(firmwareLastUpdated);
		dest.writeInt(securityPanelStatus);
		dest.writeInt(vavEnabled);
	}
}
