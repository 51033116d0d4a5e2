/*
 * Converts protocol messages for service accounts, essays, publish records, buttons and adverts
 * into the CY view objects, and one account view back into a ServiceNumBasic. Each method builds a
 * fresh object and copies fields one by one. The list methods loop and call the single-item
 * overloads, so the argument's declared type decides which mapping runs. Nested data goes through
 * other overloads: an account's buttons and sub-buttons, a button's message, and a record's
 * essays. Database accounts are handed to the view's own setFromDb.
 */
package com.belrebex.base.util;

import com.belrebex.base.db.entity.DBOfficialAccount;
import com.belrebex.chat.message.CYAdvertisementElem;
import com.belrebex.chat.message.CYOfficialAccountVo;
import com.belrebex.chat.message.CYOfficialBtnMsgVo;
import com.belrebex.chat.message.CYOfficialButtonVo;
import com.belrebex.chat.message.CYOfficialEssayListVo;
import com.belrebex.chat.message.CYOfficialEssayVo;
import com.belrebex.chat.message.CYOfficialRecordVo;
import com.belrebex.chat.message.CYRecommendedOfficial;
import com.belrebex.protocol.servicenum.ButtonInfo;
import com.belrebex.protocol.servicenum.ButtonMsg;
import com.belrebex.protocol.servicenum.EssayListElem;
import com.belrebex.protocol.servicenum.EssayMsg;
import com.belrebex.protocol.servicenum.PubRecordMsg;
import com.belrebex.protocol.servicenum.ServiceNumBasic;
import com.belrebex.protocol.servicenum.SubButtonInfo;
import com.belrebex.protocol.servicenum.UserAdvertisementListElem;

import java.util.ArrayList;
import java.util.List;

public class ModelConvert {

    /**
     * Advert fields are read through getAdv(), which is called once per field; a null getAdv()
     * makes this throw NullPointerException.
     */
    public static CYAdvertisementElem aceToVo(UserAdvertisementListElem aceElem) {
        CYAdvertisementElem vo = new CYAdvertisementElem();
        vo.setAdvId(aceElem.getAdvId());
        vo.setIfLike(aceElem.getIfLike());
        vo.setName(aceElem.getAdv().getName());
        vo.setDescription(aceElem.getAdv().getDescription());
        vo.setCpt(aceElem.getAdv().getCpt());
        vo.setImage(aceElem.getAdv().getImage());
        vo.setUrlLink(aceElem.getAdv().getUrlLink());
        vo.setBeginTime(aceElem.getAdv().getBeginTime());
        vo.setEndTime(aceElem.getAdv().getEndTime());
        vo.setPosition(aceElem.getAdv().getPosition());
        vo.setBrandName(aceElem.getAdv().getBrandName());
        vo.setBrandIcon(aceElem.getAdv().getBrandIcon());
        return vo;
    }

    /**
     * Shares its name with the essay overload but takes an ArrayList, so Java picks between them
     * by the argument's declared type. Only id and name are copied. A null srvList throws, and an
     * empty one gives an empty list.
     */
    public static List<CYRecommendedOfficial> acesToVos(ArrayList<ServiceNumBasic> srvList) {
        ArrayList<CYRecommendedOfficial> list = new ArrayList<>();
        for(ServiceNumBasic basic : srvList) {
            CYRecommendedOfficial recommendedOfficial = new CYRecommendedOfficial();
            recommendedOfficial.setId(basic.getSrvId());
            recommendedOfficial.setName(basic.getName());
            list.add(recommendedOfficial);
        }
        return list;
    }

    public static CYOfficialAccountVo aceToVo(ServiceNumBasic basic) {
        CYOfficialAccountVo officialAccountVo = new CYOfficialAccountVo();
        officialAccountVo.setName(basic.getName());
        officialAccountVo.setAccountId(basic.getSrvId());
        officialAccountVo.setIcon(basic.getIcon());
        officialAccountVo.setNote(basic.getNote());
        officialAccountVo.setPosId(basic.getPosId());
        officialAccountVo.setStatus(basic.getStatus());
        officialAccountVo.setUnlockTime(basic.getUnlockTime());
        officialAccountVo.setOfficial(basic.getIsOfficial());
        officialAccountVo.setSystem(basic.getIsSystem());
        officialAccountVo.setCanSetDND(basic.getIfCanSetDND());
        officialAccountVo.setCanUnfollow(basic.getIfCanUnFollow());
        officialAccountVo.setHotspot(basic.getHotspot());
        officialAccountVo.setCorporate(basic.getIsCorporate());
        officialAccountVo.setSrvType(basic.getSrvType());

        ArrayList<CYOfficialButtonVo> volist = new ArrayList<>();
        // The button list is attached before it is filled, so the returned view always has a
        // non-null list, empty when the source has none.
        officialAccountVo.setButtons(volist);

        List<ButtonInfo> buttons = basic.getButtons();
        if (buttons == null) {
            return officialAccountVo;
        }

        for (ButtonInfo button : buttons) {
            // The view is added to volist first; sub-buttons are attached to that same object
            // afterwards, so they still show up in the list.
            CYOfficialButtonVo vo = aceToVo(button);
            volist.add(vo);

            // setSubButtons is not called when the source sub-list is null or empty, so code
            // reading the sub-buttons must allow for that.
            if (button.getSubButtons() != null && button.getSubButtons().size() > 0) {
                ArrayList<CYOfficialButtonVo> subVoList = new ArrayList<>();
                vo.setSubButtons(subVoList);
                for (SubButtonInfo subButton : button.getSubButtons()) {
                    CYOfficialButtonVo subVo = aceToVo(subButton);
                    subVoList.add(subVo);
                }
            }
        }
        return officialAccountVo;
    }

    /**
     * Each element goes through the EssayListElem overload; a null list throws and an empty one
     * gives an empty result.
     */
    public static List<CYOfficialEssayListVo> acesToVos(List<EssayListElem> aceElps) {
        ArrayList<CYOfficialEssayListVo> voList = new ArrayList<>();
        for (EssayListElem aceElp : aceElps) {
            voList.add(aceToVo(aceElp));
        }
        return voList;
    }

    public static CYOfficialBtnMsgVo aceToVo(ButtonMsg msg) {
        CYOfficialBtnMsgVo vo = new CYOfficialBtnMsgVo();
        vo.setContent(msg.getContent());
        vo.setJumpHome(msg.getIsJumpHome());
        vo.setType(msg.getType());
        vo.setId(msg.getId());
        return vo;
    }

    /**
     * The app key is stored as the view's appSecret. The button message is always converted, so
     * getMsg() must be non-null or this throws.
     */
    public static CYOfficialButtonVo aceToVo(ButtonInfo aceVo) {
        CYOfficialButtonVo btnVo = new CYOfficialButtonVo();
        btnVo.setAppId(aceVo.getAppId());
        btnVo.setAppSecret(aceVo.getAppKey());
        btnVo.setId(aceVo.getId());
        btnVo.setJumpUrl(aceVo.getJumpUrl());
        btnVo.setName(aceVo.getName());
        btnVo.setType(aceVo.getType());
        btnVo.setAppUrl(aceVo.getAppUrl());
        btnVo.setBtnMsgVo(aceToVo(aceVo.getMsg()));
        return btnVo;
    }

    /**
     * Same field mapping as the ButtonInfo overload, for the separate SubButtonInfo type.
     */
    public static CYOfficialButtonVo aceToVo(SubButtonInfo aceVo) {
        CYOfficialButtonVo btnVo = new CYOfficialButtonVo();
        btnVo.setAppId(aceVo.getAppId());
        btnVo.setAppSecret(aceVo.getAppKey());
        btnVo.setId(aceVo.getId());
        btnVo.setJumpUrl(aceVo.getJumpUrl());
        btnVo.setName(aceVo.getName());
        btnVo.setType(aceVo.getType());
        btnVo.setAppUrl(aceVo.getAppUrl());
        btnVo.setBtnMsgVo(aceToVo(aceVo.getMsg()));
        return btnVo;
    }

    public static CYOfficialEssayListVo aceToVo(EssayListElem ace) {
        CYOfficialEssayListVo vo = new CYOfficialEssayListVo();
        vo.setEssayId(ace.getEssayId());
        // getCovers() must be non-null; only its source URL is kept as the cover.
        vo.setCover(ace.getCovers().getSrcUrl());
        vo.setReaderNum(ace.getReaderNum());
        vo.setAuthor(ace.getAuthor());
        vo.setOpenUrl(ace.getOpenUrl());
        vo.setTitle(ace.getTitle());
        vo.setType(ace.getType());
        vo.setPubTime(ace.getPubTime());
        vo.setRecordId(ace.getRecordId());
        return vo;
    }

    public static CYOfficialEssayVo aceToVo(EssayMsg msg) {
        CYOfficialEssayVo vo = new CYOfficialEssayVo();
        vo.setAuthor(msg.getAuthor());
        vo.setCover_1(msg.getCover1());
        vo.setCover_16(msg.getCover16());
        vo.setOpenUrl(msg.getOpenUrl());
        vo.setTitle(msg.getTitle());
        vo.setType(msg.getType());
        vo.setIntroduction(msg.getIntroduction());
        vo.setLike(msg.getIsLike());
        return vo;
    }

    public static CYOfficialRecordVo aceToVo(PubRecordMsg recordMsg) {
        CYOfficialRecordVo vo = new CYOfficialRecordVo();
        vo.setAccountId(recordMsg.getSrvId());
        vo.setPubTime(recordMsg.getPubTime());
        vo.setRecordId(recordMsg.getRecordId());
        vo.setSrvType(recordMsg.getSrvType());
        vo.setIcon(recordMsg.getIcon());
        vo.setSrvName(recordMsg.getSrvName());
        vo.setIfCanUnFollow(recordMsg.getIfCanUnFollow());
        vo.setIfCanSetDND(recordMsg.getIfCanSetDND());
        vo.setCorporate(recordMsg.getIsCorporate());
        // As with buttons, the essay list is attached before filling, so a null or empty source
        // still leaves an empty, non-null list.
        ArrayList<CYOfficialEssayVo> vos = new ArrayList<>();
        vo.setEssayVos(vos);
        List<EssayMsg> essays = recordMsg.getEssays();
        if (essays == null || essays.size() <= 0) {
            return vo;
        }

        for (EssayMsg essay : essays) {
            vos.add(aceToVo(essay));
        }

        return vo;
    }

    public static CYOfficialAccountVo dbToVo(DBOfficialAccount dbAccount) {
        CYOfficialAccountVo vo = new CYOfficialAccountVo();
        // All field copying is left to setFromDb on the view.
        vo.setFromDb(dbAccount);
        return vo;
    }

    /**
     * A null dbs throws; an empty one returns an empty list.
     */
    public static List<CYOfficialAccountVo> dbsToVos(List<DBOfficialAccount> dbs) {
        ArrayList<CYOfficialAccountVo> voList = new ArrayList<>();
        for (DBOfficialAccount dbAccount : dbs) {
            voList.add(dbToVo(dbAccount));
        }
        return voList;
    }

    /**
     * Copies back only the scalar fields mapped by the ServiceNumBasic-to-account overload;
     * buttons are not copied, so a round trip drops them.
     */
    public static ServiceNumBasic voToAce(CYOfficialAccountVo voAccount) {
        ServiceNumBasic ace = new ServiceNumBasic();
        ace.setName(voAccount.getName());
        ace.setSrvId(voAccount.getAccountId());
        ace.setIcon(voAccount.getIcon());
        ace.setNote(voAccount.getNote());
        ace.setPosId(voAccount.getPosId());
        ace.setStatus(voAccount.getStatus());
        ace.setUnlockTime(voAccount.getUnlockTime());
        ace.setIsOfficial(voAccount.isOfficial());
        ace.setIsSystem(voAccount.isSystem());
        ace.setIfCanSetDND(voAccount.isCanSetDND());
        ace.setIfCanUnFollow(voAccount.isCanUnfollow());
        ace.setHotspot(voAccount.getHotspot());
        ace.setIsCorporate(voAccount.isCorporate());
        ace.setSrvType(voAccount.getSrvType());
        return ace;
    }

}
