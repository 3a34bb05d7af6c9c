/*
 * Tallies, for one bucket, the nodes under each file-type directory by fan level, along with a
 * running total over all of them. A directory must be registered with addNewFileDirNodeIfAbsent
 * before increaseSubDirCount counts anything for it; calls for an unregistered name are ignored.
 * makeCopy gives an independent snapshot of the counts.
 */
package com.dornemex.bos.qing.monitor.model.dfs;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * <pre>
 *	以BucketName为单位，记录此Bucket下各文件类型目录及其各级子目录的节点数。
 * </pre>
 */
public class ZkBucketNode {
    private String bucketName;
    private Map<String, QingFileNode> fileNodeMap = new HashMap<String, QingFileNode>();
    /**
     * Counts one per registered directory plus every increment; for example, one directory with
     * increments 3 and 2 gives 6.
     */
    private long totalZkNodeCount = 0;

    public ZkBucketNode(String bucketName) {
        this.bucketName = bucketName;
    }

    public String getBucketName() {
        return bucketName;
    }
    
    public void addNewFileDirNodeIfAbsent(String fileDirName) {
        if (!fileNodeMap.containsKey(fileDirName)) {
            fileNodeMap.put(fileDirName, new QingFileNode(fileDirName));
            totalZkNodeCount ++;
        }
    }
    
    /**
     * Negative increments are added as given, so they lower both the level count and the total.
     */
    public void increaseSubDirCount(String fileType, int fanLevel, int increasement) {
        QingFileNode fileNode = fileNodeMap.get(fileType);
        if (null != fileNode) {
            fileNode.increaseCount(fanLevel, increasement);
            totalZkNodeCount += increasement;
        }
    }
    
    /**
     * Returns the map's live key view, not a copy.
     */
    public Set<String> getFileTypes() {
    	return fileNodeMap.keySet();
    }
    
    /**
     * Returns -1 for an unregistered file type and 0 for a registered one with no count at that
     * level, so the two cases differ.
     */
    public int getSubDirFanCount(String fileType, int fanLevel) {
        QingFileNode fileNode = fileNodeMap.get(fileType);
        if (null == fileNode) {
            return -1;
        }
        
        Integer value = fileNode.getFanCount(fanLevel); 
        if (null == value) {
            return 0;
        }
        
        return value;
    }
    
    public long getTotalZkNodeCount() {
        return totalZkNodeCount;
    }
    
    /**
     * Copies each per-type map into a new node, so later increases on either object leave the
     * other unchanged.
     */
    public ZkBucketNode makeCopy() {
        ZkBucketNode copyNode = new ZkBucketNode(bucketName);
		for (QingFileNode qingFileNode : fileNodeMap.values()) {
			copyNode.fileNodeMap.put(qingFileNode.getFileTypeName(), qingFileNode.makeCopy());
		}
		copyNode.totalZkNodeCount = this.totalZkNodeCount;

		return copyNode;
	}
    
    private class QingFileNode {
        private String fileTypeName;
        private Map<Integer, Integer> subDirCount = new HashMap<Integer, Integer>();
        
        public QingFileNode(String fileTypeName) {
            this.fileTypeName = fileTypeName;
        }
        
        public String getFileTypeName() {
            return fileTypeName;
        }
        
        public Integer getFanCount(int fanLevel) {
            return subDirCount.get(fanLevel); 
        }

        public void setFileTypeName(String fileTypeName) {
            this.fileTypeName = fileTypeName;
        }
        

        /**
         * The first call at a level stores the increment itself; later calls add to it.
         */
        public void increaseCount(int fanLevel, int increasement) {
            Integer value = subDirCount.get(fanLevel);
            if (null == value) {
                subDirCount.put(fanLevel, increasement);
            } else {
                int newCount = value + increasement;
                subDirCount.put(fanLevel, newCount);
            }
        }
        
        public QingFileNode makeCopy() {
            QingFileNode copy = new QingFileNode(this.fileTypeName);
            copy.subDirCount.putAll(this.subDirCount);
            return copy;
        }
    }

}
