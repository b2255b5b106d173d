package com.f.sdk.utils;

/**
 * The app ids in CONFIG are kept as they are given: decypt hands its argument back unchanged.
 */
public class ThreeDesSecret {

	public static String decypt(String value) {
		return value;
	}
}
