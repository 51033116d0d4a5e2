/*
 * Holds XML resource IDs as compile-time int constants, one per file, in a final class whose
 * private constructor keeps it from being instantiated.
 */
package com.huawei.digitalpayment.topup;

public final class R$xml {
    public static final int common_file_path = 2132148224;

    /**
     * The value jumps from 2132148224 to 2132148227, so these IDs are not contiguous.
     */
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
