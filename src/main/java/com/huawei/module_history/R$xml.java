/*
 * Holds the integer IDs of XML resources, all under type byte 0x16: 2132148224 is 0x7F160000,
 * entry 0. Entries 1 and 2 are skipped, so the numbering is not contiguous.
 */
package com.huawei.module_history;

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
