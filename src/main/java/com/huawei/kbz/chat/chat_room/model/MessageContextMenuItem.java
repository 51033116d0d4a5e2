package com.huawei.kbz.chat.chat_room.model;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a view holder method as an entry of a message's long-press menu: its tag, icon name, the
 * content types it applies to (unless named, every local content type of Config.MessageType: the
 * menu keeps an entry only for the types it lists), whether it asks to confirm, and its order.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface MessageContextMenuItem {
    String tag();

    String icon() default "";

    int[] permission() default {1, 16, 19, 20, 17, 25, 26, 2, 99, 3, 8, 4, 5, 6, 9, 12, 15, 10, 11, 14, 18, 21, 22, 23, 31};

    boolean confirm() default false;

    int priority() default 0;
}
