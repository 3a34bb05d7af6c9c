/*
 * Checks how a bucket node counts ZooKeeper child nodes per file type and fan level, and that
 * makeCopy gives a copy independent of the original.
 */
package com.dornemex.bos.qing.monitor.model.dfs;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ZkBucketNodeTest {

    @Test
    public void countsFileTypeDirsAndSubDirsPerFanLevel() {
        ZkBucketNode node = new ZkBucketNode("bucket-1");
        node.addNewFileDirNodeIfAbsent("qs");
        node.addNewFileDirNodeIfAbsent("qs");
        node.increaseSubDirCount("qs", 2, 3);
        node.increaseSubDirCount("qs", 2, 4);
        node.increaseSubDirCount("unknown", 2, 5);
        // Counts for the same type and level add up (3 + 4 = 7). Adding qs twice made one type,
        // and counts for an unknown type are dropped. In both tests the total is one more than the
        // sub-directory count (7 gives 8, 3 gives 4).
        assertEquals(7, node.getSubDirFanCount("qs", 2));
        assertEquals(8, node.getTotalZkNodeCount());
    }

    @Test
    public void unknownTypeUnseenLevelAndIndependentCopy() {
        ZkBucketNode node = new ZkBucketNode("bucket-1");
        node.addNewFileDirNodeIfAbsent("qs");
        node.increaseSubDirCount("qs", 2, 3);
        // An unknown type reports -1, while a known type at a level never counted reports 0.
        assertEquals(-1, node.getSubDirFanCount("unknown", 2));
        assertEquals(0, node.getSubDirFanCount("qs", 3));

        ZkBucketNode copy = node.makeCopy();
        node.increaseSubDirCount("qs", 2, 10);
        node.addNewFileDirNodeIfAbsent("dashboard");
        // The copy keeps its own counts after the original gains 10 more and a second file type.
        assertEquals(3, copy.getSubDirFanCount("qs", 2));
        assertEquals(4, copy.getTotalZkNodeCount());
        assertEquals(1, copy.getFileTypes().size());
    }
}
