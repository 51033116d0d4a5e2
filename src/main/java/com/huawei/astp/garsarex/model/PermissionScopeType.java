/*
 * Three permission scope categories with no attached values; getEntries returns an object built
 * once from values() when the class loads.
 */
package com.huawei.astp.garsarex.model;

import telemetry.k_2;

import app.enums.a;

/**
 * 权限类型
 *
 */
public enum PermissionScopeType {
	PRESET,

	CUSTOM,

	/**
	 * 涉及隐私的权限
	 */
	PRIVACY;

	private static final a $ENTRIES = k_2.c(values());

	public static a<PermissionScopeType> getEntries() {
		return $ENTRIES;
	}
}
