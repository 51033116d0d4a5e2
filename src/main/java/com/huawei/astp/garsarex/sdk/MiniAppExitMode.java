/*
 * Two exit-mode choices, Exit and Hide, with no attached values; getEntries exposes the constants.
 */
package com.huawei.astp.garsarex.sdk;

import telemetry.k_2;

import app.enums.a;

public enum MiniAppExitMode {
	Exit,
	Hide;

	private static final a $ENTRIES = k_2.c(values());

	public static a<MiniAppExitMode> getEntries() {
		return $ENTRIES;
	}
}
