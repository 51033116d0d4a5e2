/*
 * Lets the user edit a grid of favorite functions, capped at eight through taps, by picking from a
 * second grid of other functions and by dragging to reorder. onCreate wires both RecyclerViews and
 * starts a query that hands HomeFavoriteViewModel to its callback. It observes primaryFunctions
 * for the favorites, secondaryFunctions for the other grid and tertiaryFunctions for the final
 * list. Each server list is copied into a snapshot list and into the editable list an adapter
 * shows, so the adapters must keep the same list instances. When tertiaryFunctions succeeds, the
 * list is stored in shared preferences as JSON, passed to EditFunctionCallbackHolder, and the
 * activity finishes.
 */
package com.huawei.digitalpayment.customer.homev6.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.Gson;
import com.huawei.astp.garsarex.ui.ActionClickRouter;
import com.huawei.astp.macle.ui.ClickDispatcher;
import com.huawei.astp.macle.ui.ClickDispatcher2;
import com.huawei.common.widget.dialog.DialogManager;
import com.huawei.digitalpayment.customer.homev6.R;
import com.huawei.digitalpayment.customer.homev6.adapter.EditFavoriteFunctionAdapter;
import com.huawei.digitalpayment.customer.homev6.databinding.HomeEditFunctionActivityBinding;
import com.huawei.digitalpayment.customer.homev6.model.HomeFunction;
import com.huawei.digitalpayment.customer.homev6.repository.QueryFavoriteRepository;
import com.huawei.digitalpayment.customer.homev6.viewmodel.HomeFavoriteViewModel;
import com.huawei.digitalpayment.customer.homev6.widget.ItemDragHelperCallback;

import handlers.EditFunctionController;
import handlers.FavoriteListener;
import handlers.SearchTextWatcher;

import app.home3.HomeFavoriteCallback;
import app.prefs.EditorApplyReflection;
import app.home.EditFunctionCallbackHolder;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import toast.ToastUtils2;

@Route(path = "/mainModule/editFunction")
public class EditFunctionActivity extends AppCompatActivity {
    public static final int DEFAULT_VALUE = 0;
    public EditFavoriteFunctionAdapter favoriteAdapter;
    public EditFavoriteFunctionAdapter otherAdapter;
    /**
     * Backing list of favoriteAdapter and of the drag callback. It is cleared and refilled in
     * place, never replaced, so both always see the same instance.
     */
    public final ArrayList favoriteFunctions = new ArrayList();
    /**
     * Backing list of otherAdapter. setupOtherAdapter builds each new adapter over this same
     * instance.
     */
    public final ArrayList otherFunctions = new ArrayList();
    /**
     * Copy of the last favorites list from the server, kept apart from the editable
     * favoriteFunctions.
     */
    public final ArrayList serverFavorites = new ArrayList();
    public final ArrayList serverOtherFunctions = new ArrayList();
    public HomeFavoriteViewModel viewModel;
    public HomeEditFunctionActivityBinding binding;

    /**
     * Returns true when favoriteFunctions already holds a non-null entry whose funcName matches.
     * TextUtils.equals treats two nulls as equal, so a function with no name matches a favorite
     * with no name. A plain linear scan is enough because taps stop adding at eight.
     */
    public static boolean isFunctionAdded(EditFunctionActivity editFunctionActivity, HomeFunction homeFunction) {
        editFunctionActivity.getClass();
        String funcName = homeFunction.getFuncName();
        for (HomeFunction favorite : (ArrayList<HomeFunction>) editFunctionActivity.favoriteFunctions) {
            if (favorite != null && TextUtils.equals(funcName, favorite.getFuncName())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BarUtils.transparentStatusBar(getWindow());
        BarUtils.setStatusBarLightMode(this, true);
        this.binding = (HomeEditFunctionActivityBinding) DataBindingUtil.setContentView(this, R.layout.home_edit_function_activity);

        ArrayList arrayList = this.favoriteFunctions;
        EditFavoriteFunctionAdapter editFavoriteFunctionAdapter = new EditFavoriteFunctionAdapter("Fav", arrayList);
        this.favoriteAdapter = editFavoriteFunctionAdapter;
        RecyclerView recyclerView = this.binding.favServiceList;
        EditFunctionController editFunctionController = new EditFunctionController(this);
        // The drag callback works on the same favoriteFunctions list the adapter shows, so a drag
        // reorders the very list the favorites grid displays.
        ItemDragHelperCallback itemDragHelperCallback = new ItemDragHelperCallback(arrayList, editFunctionController);
        itemDragHelperCallback.sameTypeOnly = false;
        itemDragHelperCallback.longPressDragEnabled = true;
        new ItemTouchHelper(itemDragHelperCallback).attachToRecyclerView(recyclerView);
        this.binding.favServiceList.setItemAnimator(new DefaultItemAnimator());
        // 2 is View.OVER_SCROLL_NEVER, so the grid shows no edge glow when scrolled past its ends.
        this.binding.favServiceList.setOverScrollMode(2);
        this.binding.favServiceList.setLayoutManager(new GridLayoutManager(this, 4));
        this.binding.favServiceList.setAdapter(this.favoriteAdapter);
        this.favoriteAdapter.listener = new FavoriteListener(this);
        // Builds the other grid at once over the still empty otherFunctions, so an adapter is in
        // place before any server data arrives.
        setupOtherAdapter();
        this.binding.saveButton.setOnClickListener(new ActionClickRouter(this, 5));
        this.binding.closeButton.setOnClickListener(new ClickDispatcher(this, 5));
        this.binding.editText.addTextChangedListener(new SearchTextWatcher(this));
        this.binding.searchIcon.setOnClickListener(new ClickDispatcher2(this, 3));
        // ViewModelProvider returns the same instance for this activity across configuration
        // changes, so the model is created only once.
        if (this.viewModel == null) {
            this.viewModel = new ViewModelProvider(this).get(HomeFavoriteViewModel.class);
        }
        HomeFavoriteViewModel homeFavoriteViewModel = this.viewModel;
        // Loading is posted before the request starts, so the observer below shows the loading
        // dialog first.
        homeFavoriteViewModel.primaryFunctions.setValue(app.resource.Resource.loading());
        new QueryFavoriteRepository().sendRequest(new HomeFavoriteCallback(homeFavoriteViewModel));
        // Every state other than loading dismisses the dialog, errors included. On success with a
        // non-null list, serverFavorites and favoriteFunctions are both replaced in place and the
        // grid redraws. A null list leaves the current favorites as they are.
        this.viewModel.primaryFunctions.observe(this, new Observer() {
            @Override
            public final void onChanged(Object obj) {
                app.resource.Resource resource = (app.resource.Resource) obj;
                EditFunctionActivity editFunctionActivity = EditFunctionActivity.this;
                if (resource.isLoading()) {
                    DialogManager.showLoading(editFunctionActivity);
                } else {
                    DialogManager.dismissLoading(editFunctionActivity);
                }
                resource.isError();
                if (resource.isSuccess()) {
                    List list = (List) resource.data;
                    if (list != null) {
                        editFunctionActivity.serverFavorites.clear();
                        editFunctionActivity.serverFavorites.addAll(list);
                        ArrayList favorites = editFunctionActivity.favoriteFunctions;
                        favorites.clear();
                        favorites.addAll(list);
                        editFunctionActivity.favoriteAdapter.notifyDataSetChanged();
                    }
                }
            }
        });
        // Same loading handling as above. On success the other-function list is refilled, and
        // setupOtherAdapter builds a fresh adapter over it instead of notifying the old one.
        this.viewModel.secondaryFunctions.observe(this, new Observer() {
            @Override
            public final void onChanged(Object obj) {
                app.resource.Resource resource = (app.resource.Resource) obj;
                EditFunctionActivity editFunctionActivity = EditFunctionActivity.this;
                if (resource.isLoading()) {
                    DialogManager.showLoading(editFunctionActivity);
                } else {
                    DialogManager.dismissLoading(editFunctionActivity);
                }
                if (!resource.isError() && resource.isSuccess()) {
                    List list = (List) resource.data;
                    if (list != null) {
                        editFunctionActivity.serverOtherFunctions.clear();
                        editFunctionActivity.serverOtherFunctions.addAll(list);
                        ArrayList others = editFunctionActivity.otherFunctions;
                        others.clear();
                        others.addAll(list);
                        editFunctionActivity.setupOtherAdapter();
                    }
                }
            }
        });
        // On success the list is written to preferences, handed to EditFunctionCallbackHolder, and the
        // screen closes. finish() runs even when nothing was written because json was empty.
        this.viewModel.tertiaryFunctions.observe(this, new Observer() {
            @Override
            public final void onChanged(Object obj) {
                app.resource.Resource resource = (app.resource.Resource) obj;
                EditFunctionActivity editFunctionActivity = EditFunctionActivity.this;
                if (resource.isLoading()) {
                    DialogManager.showLoading(editFunctionActivity);
                } else {
                    DialogManager.dismissLoading(editFunctionActivity);
                }
                if (!resource.isError() && resource.isSuccess()) {
                    List list = (List) resource.data;
                    if (list != null) {
                        // A list of two functions, for example, becomes one JSON array string.
                        // TextUtils.isEmpty is true for null or zero length, so only a non-empty
                        // string is written.
                        String json = GsonUtils.toJson(list);
                        editFunctionActivity.getClass();
                        if (!TextUtils.isEmpty(json)) {
                            // Mode 0 is Context.MODE_PRIVATE. The key HOME_CONFIG_FAV_FUNCTION
                            // holds the saved favorites.
                            SharedPreferences.Editor edit = Utils.getApp().getSharedPreferences("home_config_module", 0).edit();
                            // json is a String here, so putString stores it as it is.
                            Class<?> cls = json.getClass();
                            if (cls == String.class) {
                                edit.putString("HOME_CONFIG_FAV_FUNCTION", json);
                            } else if (cls == Integer.class) {
                                edit.putInt("HOME_CONFIG_FAV_FUNCTION", ((Integer) (Object) json).intValue());
                            } else if (cls == Boolean.class) {
                                edit.putBoolean("HOME_CONFIG_FAV_FUNCTION", ((Boolean) (Object) json).booleanValue());
                            } else if (cls == Float.class) {
                                edit.putFloat("HOME_CONFIG_FAV_FUNCTION", ((Float) (Object) json).floatValue());
                            } else if (cls == Long.class) {
                                edit.putLong("HOME_CONFIG_FAV_FUNCTION", ((Long) (Object) json).longValue());
                            } else if (json != null) {
                                edit.putString("HOME_CONFIG_FAV_FUNCTION", new Gson().toJson(json));
                            }
                            // apply() through reflection when available, commit() otherwise
                            boolean applied = false;
                            try {
                                Method applyMethod = EditorApplyReflection.applyMethod;
                                if (applyMethod != null) {
                                    // If invoke throws one of the caught exceptions, applied stays
                                    // false and commit() runs instead, so the value is still
                                    // written.
                                    applyMethod.invoke(edit);
                                    applied = true;
                                }
                            } catch (IllegalArgumentException | InvocationTargetException | IllegalAccessException ignored) {
                            }
                            if (!applied) {
                                edit.commit();
                            }
                        }
                        // The holder's homeFunctions callback receives the same list that was just
                        // saved.
                        EditFunctionCallbackHolder callbackHolder = EditFunctionCallbackHolder.INSTANCE;
                        callbackHolder.homeFunctions.onSuccess(list);
                        editFunctionActivity.finish();
                    }
                }
            }
        });
    }

    /**
     * Creates a new adapter over otherFunctions on each call and sets it on the grid, replacing
     * the previous one. onCreate calls it once, and it runs again whenever secondaryFunctions
     * delivers a list.
     */
    public final void setupOtherAdapter() {
        EditFavoriteFunctionAdapter editFavoriteFunctionAdapter = new EditFavoriteFunctionAdapter("Other", this.otherFunctions);
        this.otherAdapter = editFavoriteFunctionAdapter;
        editFavoriteFunctionAdapter.listener = new EditFavoriteFunctionAdapter.OnItemClickListener2() {
            @Override
            public final void onItemClick(HomeFunction homeFunction, int position) {
                EditFunctionActivity editFunctionActivity = EditFunctionActivity.this;
                final ArrayList arrayList = editFunctionActivity.favoriteFunctions;
                // With eight favorites already present, a tap shows the limit message with 8
                // formatted into it and adds nothing.
                if (arrayList.size() >= 8) {
                    ToastUtils2.show(Toast.LENGTH_LONG, String.format(editFunctionActivity.getString(R.string.reached_s_no_more_can_be_added), 8));
                    return;
                }
                // A function whose name already appears among the favorites is rejected with a
                // toast, so names stay unique through this path.
                if (EditFunctionActivity.isFunctionAdded(editFunctionActivity, homeFunction)) {
                    ToastUtils2.show(R.string.already_added_cannot_be_added_anymore);
                    return;
                }
                if (EditFunctionActivity.isFunctionAdded(editFunctionActivity, homeFunction)) {
                    return;
                }
                // Adds the function to the shared favorites list and redraws only the favorites
                // grid. The other grid keeps showing the function.
                arrayList.add(homeFunction);
                editFunctionActivity.favoriteAdapter.notifyDataSetChanged();
            }
        };
        // With nested scrolling off, this grid does not pass nested scroll events to an enclosing
        // scrolling parent.
        this.binding.otherServiceList.setNestedScrollingEnabled(false);
        this.binding.otherServiceList.setLayoutManager(new GridLayoutManager(this, 4));
        this.binding.otherServiceList.setAdapter(this.otherAdapter);
    }
}
