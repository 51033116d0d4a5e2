/*
 * Holds one bottom menu entry as plain data: an id, title, type, an execute string and an optional
 * list of sub-menus. Setters store values without checks, and getSubMenus returns the stored list
 * itself, so a null or empty list reaches callers unchanged.
 */
package com.huawei.kbz.chat.chat_room.model;

import java.io.Serializable;
import java.util.List;

public class BottomMenuBean implements Serializable {
    private String execute;
    private int menuId;
    private String menuTitle;
    private int menuType;
    private List<SubMenu> subMenus;
    /**
     * An immutable sub-menu item whose fields are all final and set once. The constructor takes
     * its arguments in the order id, time, title, type, status, action, which is not the field
     * order, so callers must match it by position.
     */
    public static final class SubMenu implements Serializable {
        public final String title;
        public final String action;
        public final int id;
        public final int type;
        public final long time;
        public final int status;
        public SubMenu(int id,long time, String title, int type, int status, String action){
            this.title = title;
            this.action = action;
            this.id = id;
            this.type = type;
            this.time = time;
            this.status = status;
        }
    }

    public String getExecute() {
        return execute;
    }

    public int getMenuId() {
        return menuId;
    }

    public String getMenuTitle() {
        return menuTitle;
    }

    public int getMenuType() {
        return menuType;
    }

    public List<SubMenu> getSubMenus() {
        return subMenus;
    }

    public void setExecute(String execute) {
        this.execute = execute;
    }

    public void setMenuId(int menuId) {
        this.menuId = menuId;
    }

    public void setMenuTitle(String menuTitle) {
        this.menuTitle = menuTitle;
    }

    public void setMenuType(int menuType) {
        this.menuType = menuType;
    }

    public void setSubMenus(List<SubMenu> subMenus) {
        this.subMenus = subMenus;
    }
}
