/*
 * An ApiException that also carries a list of partition ids, stored as the same list reference
 * that was passed in.
 */
package app.partition.model;

import app.error.ApiException;

import java.util.ArrayList;

public class PartitionIdsRequest extends ApiException {
    
    public final ArrayList<Integer> partitionIds;

    public PartitionIdsRequest(Integer className, String message, ArrayList<Integer> arrayList) {
        super(className, message);

        partitionIds = arrayList;
    }

}
