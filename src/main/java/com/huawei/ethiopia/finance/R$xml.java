/*
 * Gives integer IDs for XML resources as compile-time constants. For example, 2132148224 is
 * 0x7F160000, type 0x16 entry zero, and the later entries skip indices 1 and 2 before running from
 * 3 to 9.
 */
package com.huawei.ethiopia.finance;

public final class R$xml {
    public static final int common_file_path = 2132148224;
    public static final int standalone_badge = 2132148227;
    public static final int standalone_badge_gravity_bottom_end = 2132148228;
    public static final int standalone_badge_gravity_bottom_start = 2132148229;
    public static final int standalone_badge_gravity_top_start = 2132148230;
    public static final int standalone_badge_offset = 2132148231;
    public static final int update_file_path = 2132148232;
    public static final int util_code_provider_paths = 2132148233;

    private R$xml() {
    }
}
