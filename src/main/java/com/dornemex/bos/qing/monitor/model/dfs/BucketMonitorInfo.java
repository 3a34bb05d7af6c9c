/*
 * Holds one bucket's space figures, usability flag, name, node path and file count, together with
 * earlier readings of used space and file count and a list of per-file-type details. It only
 * stores and returns values that callers set.
 */
package com.dornemex.bos.qing.monitor.model.dfs;

import java.util.ArrayList;
import java.util.List;

public class BucketMonitorInfo {
	private long totalSpace;
	private long usedSpace;
	private boolean isUsable;
	private String bucketName;
	private String nodePath;
	private long totalFileCount;
	/**
	 * Starts at -1, unlike the current counters, which start at 0, and keeps that value until
	 * setPreUsedSpace is called.
	 */
	private long preUsedSpace = -1;
	/**
	 * Also starts at -1 and keeps it until setPreTotalFileCount sets it.
	 */
	private long preTotalFileCount = -1;
	
	private List<FileTypeMonitorInfo> fileTypeMonitorInfos = new ArrayList<FileTypeMonitorInfo>();
	
	public long getTotalSpace() {
		return totalSpace;
	}
	
	public void setTotalSpace(long totalSpace) {
		this.totalSpace = totalSpace;
	}
	
	public long getUsedSpace() {
		return usedSpace;
	}
	
	public void setUsedSpace(long usedSpace) {
		this.usedSpace = usedSpace;
	}
	
	public boolean isUsable() {
		return isUsable;
	}
	
	public void setUsable(boolean isUsable) {
		this.isUsable = isUsable;
	}
	
	public String getBucketName() {
		return bucketName;
	}
	
	public void setBucketName(String bucketName) {
		this.bucketName = bucketName;
	}
	
	public String getNodePath() {
		return nodePath;
	}
	
	public void setNodePath(String nodePath) {
		this.nodePath = nodePath;
	}

	public long getTotalFileCount() {
		return totalFileCount;
	}

	public void setTotalFileCount(long totalFileCount) {
		this.totalFileCount = totalFileCount;
	}

	/**
	 * Returns the live list, so adding to it changes this object; it starts empty, not null.
	 */
	public List<FileTypeMonitorInfo> getFileTypeMonitorInfos() {
		return fileTypeMonitorInfos;
	}

	public void setFileTypeMonitorInfos(List<FileTypeMonitorInfo> fileTypeMonitorInfos) {
		this.fileTypeMonitorInfos = fileTypeMonitorInfos;
	}

	public long getPreUsedSpace() {
		return preUsedSpace;
	}

	public void setPreUsedSpace(long preUsedSpace) {
		this.preUsedSpace = preUsedSpace;
	}

	public long getPreTotalFileCount() {
		return preTotalFileCount;
	}

	public void setPreTotalFileCount(long preTotalFileCount) {
		this.preTotalFileCount = preTotalFileCount;
	}
}
