/*
 * Four alert severities, plus a check that accepts integer levels counted from one in declaration
 * order.
 */
package com.dornemex.bos.qing.monitor.model.event;

import java.util.HashSet;
import java.util.Set;

public enum EventLevel {
    WARNING, MINOR, MAIN,CRITICAL;
    
    /**
     * Holds 1 through 4, from WARNING as 1 to CRITICAL as 4, so isExist rejects 0 and anything
     * above 4.
     */
    private static Set<Integer> levelSets = new HashSet<Integer>();
    static {
        levelSets.add(WARNING.ordinal()+ 1);
        levelSets.add(MINOR.ordinal() + 1);
        levelSets.add(MAIN.ordinal() + 1);
        levelSets.add(CRITICAL.ordinal() + 1);
    }
    
    public static boolean isExist(int level) {
        return levelSets.contains(level);
    }
}
