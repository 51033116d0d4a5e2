/*
 * Serializable holder for one help group: its name, icon, id, an execute string and the child
 * entries shown under it. It only stores what the setters are given and does no checking.
 */
package com.huawei.digitalpayment.customer.login_module.widget.helpdialog;

import java.io.Serializable;
import java.util.List;

public class HelpFunction implements Serializable {
    private String execute;

    private String icon;

    private String id;

    /**
     * May be null or empty; HelpRecyclerAdapter then hides the group's arrow and leaves the grid
     * without items.
     */
    private List<HelpChildFunction> list;

    private String name;

    public String getExecute() {
        return execute;
    }

    public String getIcon() {
        return icon;
    }

    public String getId() {
        return id;
    }

    public List<HelpChildFunction> getList() {
        return list;
    }

    public String getName() {
        return name;
    }

    public void setExecute(String execute) {
        this.execute = execute;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setList(List<HelpChildFunction> list) {
        this.list = list;
    }

    public void setName(String name) {
        this.name = name;
    }
}
