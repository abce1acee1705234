/*
 * Holds a NONE constant set to null and the class's simple name obtained through Kotlin
 * reflection.
 */
package com.caldeto.tc2.core.utils;

import kotlin.jvm.internal.Reflection;

public final class UtilsConstants {

	public static final UtilsConstants NONE = null;

	/** Simple name of this class. */
	public static final String TAG = Reflection.getOrCreateKotlinClass(UtilsConstants.class).getSimpleName() ;
}
