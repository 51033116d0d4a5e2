/*
 * Maps each emoji reaction record from the server into a chat-database row, keeping the list's
 * order and stamping every row with the given chat id. A null list gives an empty list rather than
 * null, so callers can iterate the result without a check.
 */
package com.belrebex.base.model.mapper;

import com.belrebex.base.db.entity.EmojiMessageEntity;
import com.belrebex.protocol.groupstruct.EmojiMessageInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns the server's emoji reaction records into rows of the chat database.
 */
public enum MessageMapper {
    /**
     * The single shared mapper; it declares no fields, so every call depends only on its
     * arguments.
     */
    INSTANCE;

    public List<EmojiMessageEntity> infoAceToEntity(String chatId, List<EmojiMessageInfo> infos) {
        List<EmojiMessageEntity> entities = new ArrayList<>();
        // Null means no reactions, so the result is empty; an empty list likewise gives an empty
        // result.
        if (infos == null) {
            return entities;
        }
        for (EmojiMessageInfo info : infos) {
            EmojiMessageEntity entity = new EmojiMessageEntity();
            entity.setChatId(chatId);
            entity.setMsgId(info.getMsgId());
            entity.setUid(info.getUid());
            entity.setUserName(info.getUserName());
            entity.setMasterId(info.getMasterId());
            entity.setType(info.getType());
            // The record's content is stored in the row's extContent column, not in a content
            // column.
            entity.setExtContent(info.getContent());
            entity.setSendTime(info.getSendTime());
            entity.setBAdd(info.getBAdd());
            entities.add(entity);
        }
        return entities;
    }
}
