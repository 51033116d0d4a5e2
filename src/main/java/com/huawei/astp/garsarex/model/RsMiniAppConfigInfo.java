package com.huawei.astp.garsarex.model;

/**
 * The server's mini-app config answer: its "data" holds the config.
 */
public class RsMiniAppConfigInfo {
    private Data data;

    public Data getData() {
        return data;
    }

    /** The answer's data: the mini-app config. */
    public static class Data {
        private MiniAppConfigInfo miniAppConfigInfo;

        public MiniAppConfigInfo getMiniAppConfigInfo() {
            return miniAppConfigInfo;
        }
    }
}
