/*
 * Holds one area as a start point (start_x, start_y), a width, a height, a sensitivity and a shape
 * name, filled by Gson from the JSON keys shown and passed between Android components as a
 * Parcelable. The private Parcel constructor reads the fields in the same order that writeToParcel
 * writes them: height, sensitivity, width, startY, shape, startX. Changing the order or type of
 * one side without the other shifts every later value.
 */
package com.caldeto.tc2.video.camera.data.model.response;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.SerializedName;


public class MotionArea implements Parcelable {

	@SerializedName("height")
	private int height;

	@SerializedName("sensitivity")
	private int sensitivity;

	@SerializedName("shape")
	private String shape = "rectangle";

	@SerializedName("width")
	private int width;

	@SerializedName("start_y")
	private int startY;

	@SerializedName("start_x")
	private int startX;


	public void setHeight(int height) {
		this.height = height;
	}

	public int getHeight() {
		return height;
	}

	public void setSensitivity(int sensitivity){
		this.sensitivity = sensitivity;
	}

	public int getSensitivity(){
		return sensitivity;
	}

	public void setShape(String shape){
		this.shape = shape;
	}

	public String getShape(){
		return shape;
	}

	public void setWidth(int width){
		this.width = width;
	}

	public int getWidth(){
		return width;
	}

	public void setStartY(int startY){
		this.startY = startY;
	}

	public int getStartY(){
		return startY;
	}

	public void setStartX(int startX){
		this.startX = startX;
	}

	public int getStartX(){
		return startX;
	}

	@Override
 	public String toString(){
		return 
			"ClassPojo [height = "+height+", mSensitivity = "+ sensitivity +", width = "+width+", mStart_y = "+ startY +", mShape = "+ shape +", mStart_x = "+ startX +"]";
		}

	/**
	 * Reads must follow writeToParcel exactly, for example shape as the fifth value between startY
	 * and startX. If null was written for shape, it comes back null rather than the default.
	 */
	private MotionArea(Parcel in) {
		height = in.readInt();
		sensitivity = in.readInt();
		width = in.readInt();
		startY = in.readInt();
		shape = in.readString();
		startX = in.readInt();
	}

	public static final Creator<MotionArea> CREATOR = new Creator<MotionArea>() {
		@Override
		public MotionArea createFromParcel(Parcel in) {
			return new MotionArea(in);
		}

		@Override
		public MotionArea[] newArray(int size) {
			return new MotionArea[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(height);
		dest.writeInt(sensitivity);
		dest.writeInt(width);
		dest.writeInt(startY);
		dest.writeString(shape);
		dest.writeInt(startX);
	}

	/**
	 * Used by Gson and by PartnerCameraSetting.copy, which fills a new area through the setters.
	 */
	public MotionArea() {
		// Intentionally Kept Empty
	}
}
