/*
 * Empty marker type that AlbumPermissionCallback assigns to the album config's chat room field.
 */
package com.huawei.kbz.chat.chat_room;

public final class ChatRoomPlaceholder {
}
