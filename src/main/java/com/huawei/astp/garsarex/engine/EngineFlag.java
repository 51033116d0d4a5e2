package com.huawei.astp.garsarex.engine;

/**
 * Direction of an engine message (native, logic layer, view layer), shown as the first column of
 * the engine's message log.
 */
public enum EngineFlag {
    EMPTY(""),
    LOGIC_INVOKE_NATIVE("LOGIC INVOKE NATIVE"),
    LOGIC_TO_NATIVE("LOGIC -> NATIVE"),
    LOGIC_TO_VIEW("LOGIC -> VIEW"),
    NATIVE_TO_LOGIC("NATIVE -> LOGIC"),
    NATIVE_TO_VIEW("NATIVE -> VIEW"),
    VIEW_INVOKE_NATIVE("VIEW INVOKE NATIVE"),
    VIEW_TO_LOGIC("VIEW -> LOGIC"),
    VIEW_TO_NATIVE("VIEW -> NATIVE"),
    XM_NATIVE_SCHEMA("XM NATIVE SCHEMA");

    private final String label;

    EngineFlag(String label) {
        this.label = label;
    }

    public String label() {
        return label;
    }
}
