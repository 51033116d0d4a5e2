/*
 * Plain holder of the home config: two flat lists of single entries (top functions and
 * navigation), four lists of function groups (my, life, apps and dynamic menu), and a map of
 * definitions. No field has an initializer, so each getter returns null until its setter runs or
 * the config supplies the value. The getters return the stored list or map itself, so changes made
 * through them change the config.
 */
package com.huawei.digitalpayment.customer.homev6.model;

import java.util.List;
import java.util.Map;

/**
 * The home screen's function config: each section's entries and the definitions they are filled
 * from (by funcId).
 */
public class HomeConfig {
    private List<HomeFunction> topFunction;

    private List<HomeFunction> navigation;

    private List<FunctionGroup> myFunction;

    private List<FunctionGroup> lifeFunction;

    private List<FunctionGroup> appsFunction;

    private List<FunctionGroup> dynamicMenu;

    /**
     * Values are HomeFunction entries, the kind that fillEmptyWithOther takes to fill an entry's
     * empty fields.
     */
    private Map<String, HomeFunction> functionDefine;

    public List<HomeFunction> getTopFunction() {
        return topFunction;
    }

    public void setTopFunction(List<HomeFunction> topFunction) {
        this.topFunction = topFunction;
    }

    public List<HomeFunction> getNavigation() {
        return navigation;
    }

    public void setNavigation(List<HomeFunction> navigation) {
        this.navigation = navigation;
    }

    public List<FunctionGroup> getMyFunction() {
        return myFunction;
    }

    public void setMyFunction(List<FunctionGroup> myFunction) {
        this.myFunction = myFunction;
    }

    public List<FunctionGroup> getLifeFunction() {
        return lifeFunction;
    }

    public void setLifeFunction(List<FunctionGroup> lifeFunction) {
        this.lifeFunction = lifeFunction;
    }

    public List<FunctionGroup> getAppsFunction() {
        return appsFunction;
    }

    public void setAppsFunction(List<FunctionGroup> appsFunction) {
        this.appsFunction = appsFunction;
    }

    public List<FunctionGroup> getDynamicMenu() {
        return dynamicMenu;
    }

    public void setDynamicMenu(List<FunctionGroup> dynamicMenu) {
        this.dynamicMenu = dynamicMenu;
    }

    public Map<String, HomeFunction> getFunctionDefine() {
        return functionDefine;
    }

    public void setFunctionDefine(Map<String, HomeFunction> functionDefine) {
        this.functionDefine = functionDefine;
    }
}
