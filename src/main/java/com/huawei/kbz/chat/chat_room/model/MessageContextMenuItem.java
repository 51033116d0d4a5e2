package com.huawei.kbz.chat.chat_room.model;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a view holder method as an entry of a message's long-press menu: its tag, icon name, the
 * content types it applies to (all when empty), whether it asks to confirm, and its order.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface MessageContextMenuItem {
    String tag();

    String icon() default "";

    int[] permission() default {};

    boolean confirm() default false;

    int priority() default 0;
}
