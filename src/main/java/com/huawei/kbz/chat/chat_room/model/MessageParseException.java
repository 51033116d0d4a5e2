package com.huawei.kbz.chat.chat_room.model;

/**
 * Thrown when a message's content can't be decoded into its content class.
 */
public class MessageParseException extends Exception {
}
