/*
 * Maps callback outcomes to integer codes read through getValue: -1 for failure, 0 for success,
 * and 995xxx values for specific framework and mini-program errors.
 */
package com.huawei.astp.garsarex.model;

import telemetry.k_2;

import app.enums.a;

public enum CallbackCodeEnum {
	FAIL(-1),

	SUCCESS(0),

	/* 错误码 */
	FWK_URL_EMPTY(995000),
	DOWNLOAD_FWK_FAIL(995001),
	FWK_MOVE_ERROR(995002),
	MOVE_LOCAL_FWK_FAIL(995003),
	ACCESS_TOKEN_FAIL(995004),
	OPEN_MINI_PROGRAM_APPID_VALID(995006),
	MINI_PROGRAM_INACTIVE(995009),
	MINI_PROGRAM_DEPRECATE(995010),
	MINI_PROGRAM_UNZIP_FAIL(995011),
	MINI_PROGRAM_SIGN_CHECK_FAIL(995012),
	MINI_PROGRAM_DOWNLOAD_FAILED(995013),
	THIRD_PARTY_ID_INVALID(995015),
	BUNDLE_ID_THIRD_PARTY_ID_NOT_CORRSPOND(995016),
	MINI_PROGRAM_DOWNLOAD_URL_EMPTY(995020),
	/**
	 * Declared after 995020, so declaration order does not follow numeric order; compare codes
	 * through getValue, not through ordinal or compareTo.
	 */
	QUERY_MINI_PROGRAM_FAIL(995017),
	MINI_PROGRAM_ZIP_INVALID(995018),
	APP_FILE_ERROR(995019),
	;

	private static final a $ENTRIES = k_2.c(values());

	private final int value;

	public static a<CallbackCodeEnum> getEntries() {
		return $ENTRIES;
	}

	public final int getValue() {
		return value;
	}

	CallbackCodeEnum(int value) {
		this.value = value;
	}

}
