/*
 * Groups shared constant values in an interface, so every field is implicitly public, static and
 * final.
 */
package com.belrebex.base.util;

/**
 * 会话常量类
 */
public interface CYConstants {

    String SDK_VERSION = "1.0.0";
    String VERSIONCODE = "20231121";

    String URL_FILE = "https://example/sfs/upload/file";

    /**
     * SDK_TYPE_NORMAL and SDK_TYPE_KF_B are distinct codes, 1 and 2.
     */
    int SDK_TYPE_NORMAL = 1;

    int SDK_TYPE_KF_B = 2;

    String KF_PREFIX = "kf";

    String JOIN_GROUP_NEED_VALIDATE = "join_group_need_validate";

    String EXTRA_GROUP_GAG = "extra_group_gag";

    int AVATAR_COUNT = 4;

    /**
     * 是否需要清空今日说新消息
     */
    String NEED_CLEAR_ESSAY_MSG_NEW = "need_clear_essay_msg_new";
}
