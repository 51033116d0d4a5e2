/*
 * Three mini-app kinds, each paired with a lowercase string from getValue; the constant names are
 * uppercase, so name() and getValue() differ.
 */
package com.huawei.astp.garsarex.model;

import telemetry.k_2;

import app.enums.a;

public enum MiniAppType {
	GARSAREX("garsarex"), LEGACY("legacy"), H5("h5");

	private static final a $ENTRIES = k_2.c(values());

	private final String value;

	public static a<MiniAppType> getEntries() {
		return $ENTRIES;
	}

	public final String getValue() {
		return value;
	}

	MiniAppType(String value) {
		this.value = value;
	}
}
