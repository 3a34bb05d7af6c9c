/*
 * Enumerates four field value kinds; isValid accepts an integer only when it equals one of their
 * ordinals, which today means 0 to 3.
 */
package com.dornemex.bos.qing.monitor.model.data;

import java.util.HashSet;
import java.util.Set;

public enum FieldDataType {
	STRING, NUMBER, INTEGER, BOOLEAN;
	
	private static Set<Integer> dataTypeSets = new HashSet<Integer>();
	static {
		dataTypeSets.add(STRING.ordinal());
		dataTypeSets.add(NUMBER.ordinal());
		dataTypeSets.add(INTEGER.ordinal());
		dataTypeSets.add(BOOLEAN.ordinal());
	}
	
	public static boolean isValid(int dataType) {
		return dataTypeSets.contains(dataType);
	}
	
}
