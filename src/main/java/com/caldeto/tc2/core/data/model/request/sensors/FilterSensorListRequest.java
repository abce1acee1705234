/*
 * Request model of type 97 that sets the base retry count to 5. It reads the location from the
 * session manager on every call and always reports filter ID 0.
 */
package com.caldeto.tc2.core.data.model.request.sensors;

import com.caldeto.tc2.core.data.model.BaseRequestModel;

import session.SessionManager;

public class FilterSensorListRequest extends BaseRequestModel {

	private String partitionIds;

	public FilterSensorListRequest() {
		super(97);
		 setmNumberOfRetries(5);
	}

	public int getFilterId() {
		return 0;
	}

	public long getLocationID() {
		return SessionManager.getLocationId();
	}

	public String getPartitionIds() {
		return partitionIds;
	}

	/**
	 * Partition IDs travel as one string, and the getter returns null until this setter has been
	 * called.
	 */
	public void setPartitionIds(String partitionIds) {
		this.partitionIds = partitionIds;
	}
}
