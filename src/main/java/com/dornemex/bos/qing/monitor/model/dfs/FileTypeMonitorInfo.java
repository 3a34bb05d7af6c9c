/*
 * Holds monitoring figures for one file type: its name, a category string, a total file count and
 * four int counts labelled second to fifth fan level. All fields start at their Java defaults,
 * null or zero, and are only read or written through plain accessors.
 */
package com.dornemex.bos.qing.monitor.model.dfs;

public class FileTypeMonitorInfo {
    private String fileTypeName;
    /**
     * Kept as long while the four fan counts below are int, so it can exceed the range they allow.
     */
    private long totalFileCount;
    private int secondFanCount;
    private int thirdFanCount;
    private int forthFanCount;
    private int fifthFanCount;
    private String category;
    
    public String getFileTypeName() {
        return fileTypeName;
    }

    public void setFileTypeName(String fileTypeName) {
        this.fileTypeName = fileTypeName;
    }

    public long getTotalFileCount() {
        return totalFileCount;
    }

    public void setTotalFileCount(long totalFileCount) {
        this.totalFileCount = totalFileCount;
    }

    public int getSecondFanCount() {
        return this.secondFanCount;
    }

    public void setSecondFanCount(int secondFanCount) {
        this.secondFanCount = secondFanCount;
    }

    public int getThirdFanCount() {
        return this.thirdFanCount;
    }

    public void setThirdFanCount(int thirdFanCount) {
        this.thirdFanCount = thirdFanCount;
    }

    public int getForthFanCount() {
        return this.forthFanCount;
    }

    public void setForthFanCount(int forthFanCount) {
        this.forthFanCount = forthFanCount;
    }

    public int getFifthFanCount() {
        return this.fifthFanCount;
    }

    public void setFifthFanCount(int fifthFanCount) {
        this.fifthFanCount = fifthFanCount;
    }

	public String getCategory() {
		return category;
	}

	public void setCategory(String category) {
		this.category = category;
	}
}
