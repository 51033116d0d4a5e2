/*
 * Turns the essays found by SearchHistoryArticleActivity's search into card items and shows them
 * in that activity's result list.
 */
package com.huawei.kbz.official_account;

import android.view.View;

import com.huawei.kbz.chat.message.customize.CardMessageContent;
import com.belrebex.chat.CYCallback;
import com.belrebex.chat.message.CYOfficialEssayListVo;

import app.official.essay.OfficialEssayData;

import java.util.ArrayList;
import java.util.List;

public final class SearchEssayCallback implements CYCallback<List<CYOfficialEssayListVo>> {

    public final SearchHistoryArticleActivity activity;

    public SearchEssayCallback(SearchHistoryArticleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(List<CYOfficialEssayListVo> cyOfficialEssayListVos) {
        if (cyOfficialEssayListVos != null) {
            ArrayList<CardMessageContent> items = new ArrayList<>();
            // Each essay becomes its own card whose content list holds just that essay, with its
            // publish time and reader count copied onto the card; three essays give three cards.
            for (CYOfficialEssayListVo vo : cyOfficialEssayListVos) {
                ArrayList<OfficialEssayData> datas = new ArrayList<>();
                datas.add(new OfficialEssayData(vo));
                CardMessageContent content = new CardMessageContent();
                content.setContentList(datas);
                content.setPubTime(vo.getPubTime());
                content.setReadCount(vo.getReaderNum());
                items.add(content);
            }
            // Assigns a new list to the adapter's items rather than filling resultList; a null
            // response changes nothing on screen.
            activity.adapter.items = items;
            activity.adapter.notifyDataSetChanged();
            // The result title is shown only when there is at least one card, otherwise hidden but
            // still taking up space.
            int visibility = items.size() > 0 ? View.VISIBLE : View.INVISIBLE;
            activity.binding.searchResTitle.setVisibility(visibility);
        }
    }

    @Override
    public void onFail(int i, String s) {
    }
}
