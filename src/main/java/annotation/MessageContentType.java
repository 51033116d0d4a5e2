/*
 * Annotation kept at run time, so its list of MessageContent subclasses can be read by reflection
 * from the annotated type.
 */
package annotation;

import com.huawei.kbz.chat.chat_room.message.MessageContent;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** The message content classes a view holder renders. */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface MessageContentType {
    Class<? extends MessageContent>[] value();
}
