/*
 * Drives live service search from the text box. Empty text resets the suggestions and shows the
 * saved history again. For other text, the watcher gathers ids from the four function group lists
 * of HomeViewModel. It keeps each entry of activity.historyMaps whose localized title contains the
 * text, ignoring case, and whose id or parentId passes AppConfig.containsId. It then sorts the
 * matches, mirrors their keywords into activity.suggestions and switches between the result list
 * and the no-result view. It shares searchEntities, suggestions, adapter and binding with
 * SearchActivity.
 */
package app.search;

import android.view.View;

import com.huawei.digitalpayment.customer.homev6.model.FunctionGroup;
import com.huawei.digitalpayment.customer.homev6.search.SearchActivity;
import com.huawei.digitalpayment.customer.homev6.search.SearchEntity;
import com.huawei.digitalpayment.customer.homev6.viewmodel.HomeViewModel;
import com.huawei.ethiopia.component.service.AppService;

import config.AppConfig;
import app.route.RouteUtils;
import watcher.SimpleTextWatcher;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class SearchTextWatcher extends SimpleTextWatcher{
    public final SearchActivity activity;
    public SearchTextWatcher(SearchActivity activity) {super(0); this.activity = activity;}

    @Override
    public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
        // On empty text the history views reappear only when saved keywords exist, but
        // reloadHistory runs in either case.
        if (arg0.length() == 0) {
            activity.binding.imageView.setVisibility(View.GONE);
            activity.suggestions.clear();
            activity.searchEntities.clear();
            activity.adapter.notifyDataSetChanged();
            if (activity.keywords.size() > 0) {
                activity.binding.histroyText.setVisibility(View.VISIBLE);
                activity.binding.flSearchRecords.setVisibility(View.VISIBLE);
                activity.binding.deleteHistory.setVisibility(View.VISIBLE);
            }
            SearchActivity.reloadHistory(activity);
            return;
        }

        activity.binding.imageView.setVisibility(View.VISIBLE);
        String searchText = activity.binding.edit.getText().toString();
        activity.searchEntities.clear();
        activity.suggestions.clear();

        /* 只保留 id 或 parentId 出现在首页功能列表中的服务 */
        List<Map<String, Object>> source = activity.historyMaps;
        ArrayList<SearchEntity> result = new ArrayList<>();
        // Titles are looked up under "title_" plus this value, so items with no title under that
        // key never match.
        String countryCode = RouteUtils.createProvider(AppService.class).getAccessToken();

        HomeViewModel viewModel = HomeViewModel.getInstance();
        // A LiveData that holds no value yet returns null here, and the null checks below skip it.
        List<FunctionGroup> billPaymentsFuncList = viewModel.lifeFunctions.getValue();
        List<FunctionGroup> funcGroupsV5 = viewModel.dynamicMenu.getValue();
        List<FunctionGroup> otherFuncGroupsV5 = viewModel.appsFunctions.getValue();
        List<FunctionGroup> funGroupsGame = viewModel.myFunctions.getValue();
        // idFilterUat gathers the ids from every group of all four menus before any item is
        // tested.
        List<String> idFilterUat = new ArrayList<>();

        if(null != billPaymentsFuncList && !billPaymentsFuncList.isEmpty()) {
            for (FunctionGroup functionGroup : billPaymentsFuncList) {
                AppConfig.collectFunctionIds(idFilterUat, functionGroup.getList());
            }
        }

        if(null != funcGroupsV5 && !funcGroupsV5.isEmpty()) {
            for (FunctionGroup functionGroup : funcGroupsV5) {
                AppConfig.collectFunctionIds(idFilterUat, functionGroup.getList());
            }
        }

        if(null != otherFuncGroupsV5 && !otherFuncGroupsV5.isEmpty()) {
            for (FunctionGroup functionGroup : otherFuncGroupsV5) {
                AppConfig.collectFunctionIds(idFilterUat, functionGroup.getList());
            }
        }

        if(null != funGroupsGame && !funGroupsGame.isEmpty()) {
            for (FunctionGroup functionGroup : funGroupsGame) {
                AppConfig.collectFunctionIds(idFilterUat, functionGroup.getList());
            }
        }

        if(null != source && !source.isEmpty()) {
            for (Map<String, Object> item : source) {
                String title = (String) item.get("title_" + countryCode);
                // The match is a case-insensitive substring test under Locale.ROOT: "pay" matches
                // "Bill Payment", and a missing title is skipped.
                if(null != title && title.toLowerCase(Locale.ROOT).contains(searchText.toLowerCase(Locale.ROOT))) {
                    String id = (String) item.get("id");
                    String parentId = (String) item.get("parentId");
                    if(AppConfig.containsId(id, idFilterUat)
                            || AppConfig.containsId(parentId, idFilterUat)) {
                        SearchEntity entity = new SearchEntity(title, (String) item.get("execute"));
                        result.add(entity);
                    }
                }
            }
        }
        // result and searchEntities now name the same list, so sorting result below also orders
        // searchEntities.
        activity.searchEntities = result;

        // 顺序排序
        Collections.sort(result);
        for (int i = 0; i < activity.searchEntities.size(); i++) {
            String key = activity.searchEntities.get(i).getKeyword();
            // The pattern matches a double-quote character, so a keyword such as Pay "Bills" is
            // shown as Pay Bills.
            activity.suggestions.add(key.replaceAll("\\\"", ""));
        }
        activity.adapter.notifyDataSetChanged();
        if (result.size() > 0) {
            activity.binding.histroyText.setVisibility(View.GONE);
            activity.binding.flSearchRecords.setVisibility(View.GONE);
            activity.binding.deleteHistory.setVisibility(View.GONE);
            activity.binding.listView.setVisibility(View.VISIBLE);
            activity.binding.noresultconstraint.setVisibility(View.GONE);
        } else {
            // With no matches the list keeps whatever visibility it had. The history views are
            // hidden only when keywords exist, and the no-result view is always shown.
            if (activity.keywords.size() > 0) {
                activity.binding.histroyText.setVisibility(View.GONE);
                activity.binding.flSearchRecords.setVisibility(View.GONE);
                activity.binding.deleteHistory.setVisibility(View.GONE);
            }
            activity.binding.noresultconstraint.setVisibility(View.VISIBLE);
        }
    }
}
