/*
 * Holds one named bucket group's monitoring figures as plain mutable fields: level, total,
 * previous and current used space, a usage ratio, and per-bucket entries. Nothing is computed
 * here, so useRatio is stored as given and is not kept in step with usedSpace or totalSpace.
 */
package com.dornemex.bos.qing.monitor.model.dfs;

import java.util.ArrayList;
import java.util.List;

public class BucketGroupMonitorInfo {
	private int level;
	private String groupName;
	private long totalSpace;
	private long preUsedSpace;
	private long usedSpace;
	private double useRatio;
	
	/**
	 * Starts as an empty ArrayList, so a fresh instance returns an empty list rather than null.
	 * The getter hands out this live list, so callers may append bucket entries to it directly.
	 */
	private List<BucketMonitorInfo> bucketMonitorInfos = new ArrayList<BucketMonitorInfo>();
	
	public int getLevel() {
		return level;
	}
	
	public void setLevel(int level) {
		this.level = level;
	}
	
	public String getGroupName() {
		return groupName;
	}
	
	public void setGroupName(String groupName) {
		this.groupName = groupName;
	}
	
	public long getTotalSpace() {
		return totalSpace;
	}
	
	public void setTotalSpace(long totalSpace) {
		this.totalSpace = totalSpace;
	}
	
	public long getPreUsedSpace() {
		return preUsedSpace;
	}
	
	public void setPreUsedSpace(long preUsedSpace) {
		this.preUsedSpace = preUsedSpace;
	}
	
	public long getUsedSpace() {
		return usedSpace;
	}
	
	public void setUsedSpace(long usedSpace) {
		this.usedSpace = usedSpace;
	}
	
	public double getUseRatio() {
		return useRatio;
	}
	
	public void setUseRatio(double useRatio) {
		this.useRatio = useRatio;
	}
	
	public List<BucketMonitorInfo> getBucketMonitorInfos() {
		return bucketMonitorInfos;
	}
	
	public void setBucketMonitorInfos(List<BucketMonitorInfo> bucketMonitorInfos) {
		this.bucketMonitorInfos = bucketMonitorInfos;
	}
}
