package com.huawei.kbz.chat.contact.model;

/**
 * One entry of the chat list's add menu: its title, icon (a URL, or "BASE64@..."), the route it
 * opens, its type ("7" carries the friend request count) and whether it is the last row.
 */
public class AddMenuBean {

    private String addMenuTitle;
    private String addMenuIcon;
    private String addMenuExecute;
    private String addMenuType;
    private String requestNum;
    private boolean lastItem;

    public String getAddMenuTitle() {
        return addMenuTitle;
    }

    public String getAddMenuIcon() {
        return addMenuIcon;
    }

    public String getAddMenuExecute() {
        return addMenuExecute;
    }

    public String getAddMenuType() {
        return addMenuType;
    }

    public String getRequestNum() {
        return requestNum;
    }

    public boolean isLastItem() {
        return lastItem;
    }
}
