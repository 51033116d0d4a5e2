/*
 * Converts contact data between three shapes: the stored ContactEntity, the network FriendInfo and
 * FriendRequestInfo records, and the ContactModel and FriendRequestModel objects handed to
 * callers. Single-item methods copy fields one at a time and reject a null input with
 * IllegalArgumentException. The entity and FriendInfo list methods call the single-item method for
 * each element, so one null element aborts the whole list. Unfriend records are reduced to their
 * uids alone.
 */
package com.drarivo.contact.data.mapper;

import com.drarivo.contact.ContactLog;
import com.drarivo.contact.db.entity.ContactEntity;
import com.drarivo.contact.model.ContactModel;
import com.drarivo.contact.model.FriendRequestModel;
import com.drarivo.contact.protocol.friendcenter.FriendInfo;
import com.drarivo.contact.protocol.friendcenter.FriendRequestInfo;
import com.drarivo.contact.protocol.friendcenter.UnfiendInfo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public class ContactMapper {
    /**
     * Copies nine fields, including refuse. pinyin, shortPinyin, modifyTime and source stay behind
     * in the entity. A null input is logged before the throw, so the failure shows in the contact
     * log.
     */
    public ContactModel transFromEntity(ContactEntity contactEntity) {
        if (contactEntity == null) {
            ContactLog.print( "transFromEntity contactEntity == null");
            throw new IllegalArgumentException("Cannot transform a null value");
        }
        ContactModel model = new ContactModel();

        model.setUid(contactEntity.getUid());
        model.setName(contactEntity.getName());
        model.setMobile(contactEntity.getMobile());
        model.setNoteName(contactEntity.getNoteName());
        model.setDescription(contactEntity.getDescription());
        model.setRefuse(contactEntity.getRefuse());
        model.setStar(contactEntity.getStar());
        model.setDel(contactEntity.getIsDel());
        model.setAvatarUrl(contactEntity.getAvatarUrl());
        return model;
    }

    /**
     * Builds a detached entity from a server record. refuse is never set here, so it keeps the
     * false given by the no-argument constructor. pinyin, shortPinyin and source stay null and
     * modifyTime stays 0.
     */
    public ContactEntity transfrom(FriendInfo friendInfo) {
        if (friendInfo == null) {
            throw new IllegalArgumentException("Cannot transform a null value");
        }
        ContactEntity entity = new ContactEntity();

        entity.setUid(friendInfo.getUid());
        entity.setName(friendInfo.getName());
        entity.setMobile(friendInfo.getMobile());
        entity.setNoteName(friendInfo.getNoteName());
        entity.setStar(friendInfo.getStar());
        entity.setDescription(friendInfo.getDescription());
        entity.setIsDel(friendInfo.getIsDel());
        // The server's profile photo becomes the avatar URL.
        entity.setAvatarUrl(friendInfo.getProfilePhoto());

        return entity;
    }

    /**
     * Returns a new mutable list in every case: empty for null or empty input, otherwise one model
     * per entity in input order.
     */
    public List<ContactModel> transFromEntity(List<ContactEntity> contactEntities) {
        List<ContactModel> modelList = new ArrayList<>();
        if (contactEntities == null || contactEntities.isEmpty()) {
            return modelList;
        }

        for (ContactEntity entity : contactEntities) {
            modelList.add(transFromEntity(entity));
        }

        return modelList;
    }

    public List<ContactEntity> transfrom(ArrayList<FriendInfo> friendInfos){
        List<ContactEntity> simpleFriends = new ArrayList<>();
        // Unlike the entity-to-model list method, null or empty input yields the immutable
        // Collections.emptyList(), so callers cannot add to the result on that path. Non-empty
        // input returns a fresh ArrayList.
        if (friendInfos == null || friendInfos.isEmpty()){
            return Collections.emptyList();
        }

        for (FriendInfo info : friendInfos) {
            simpleFriends.add(transfrom(info));
        }

        return simpleFriends;
    }

    /**
     * Maps each friend request field by field inline, in the collection's iteration order. Null or
     * empty input returns the immutable Collections.emptyList().
     */
    public List<FriendRequestModel> transFromAace(Collection<FriendRequestInfo> inviteInfos) {
        List<FriendRequestModel> models = new ArrayList<>();
        if (inviteInfos == null || inviteInfos.size() <= 0) {
            return Collections.emptyList();
        }

        for (FriendRequestInfo info : inviteInfos) {
            FriendRequestModel model = new FriendRequestModel();
            model.setName(info.getName());
            model.setUid(info.getUid());
            model.setMobile(info.getMobile());
            model.setSource(info.getSource());
            model.setGmtTime(info.getGmtTime());
            model.setContent(info.getContent());
            model.setIsAdd(info.getIsAdd());
            model.setAvatarUrl(info.getProfilePhoto());
            models.add(model);
        }
        return models;
    }

    /**
     * Goes straight from a server record to a model without a stored entity. refuse is not copied,
     * so the model keeps whatever default ContactModel gives it.
     */
    public ContactModel transFromAce(FriendInfo friendInfo) {
        if (friendInfo == null) {
            throw new IllegalArgumentException("Cannot transform a null value");
        }
        ContactModel model = new ContactModel();
        model.setUid(friendInfo.getUid());
        model.setName(friendInfo.getName());
        model.setMobile(friendInfo.getMobile());
        model.setNoteName(friendInfo.getNoteName());
        model.setDescription(friendInfo.getDescription());
        model.setStar(friendInfo.getStar());
        model.setDel(friendInfo.getIsDel());
        model.setAvatarUrl(friendInfo.getProfilePhoto());
        return model;
    }

    /**
     * Same contract as the entity list method: the result is always a new mutable list, and a null
     * element throws from transFromAce.
     */
    public List<ContactModel> transFromAces(List<FriendInfo> simpleFriendList) {
        List<ContactModel> modelList = new ArrayList<>();
        if (simpleFriendList == null || simpleFriendList.isEmpty()) {
            return modelList;
        }

        for (FriendInfo info : simpleFriendList) {
            modelList.add(transFromAce(info));
        }

        return modelList;
    }

    /**
     * Keeps only the uids, one per record in input order, with duplicates kept. Null or empty
     * input gives an empty mutable list.
     */
    public List<String> transFromUnFriend(List<UnfiendInfo> unfiendInfoList){
        List<String> uids = new ArrayList<>();
        if (unfiendInfoList == null || unfiendInfoList.isEmpty()){
            return uids;
        }

        for (UnfiendInfo unfiendInfo : unfiendInfoList) {
            uids.add(unfiendInfo.getUid());
        }
        return uids;

    }
}
