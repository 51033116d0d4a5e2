/*
 * Room row for an official account, built from a CYOfficialAccountVo. The converting constructor
 * turns each button, and each of its sub-buttons, into a BottomMenuBean menu tree. It fills each
 * entry's execute string through buildExecuteUrl and stores the whole list as one Gson JSON string
 * in the buttons column, so reading menus back means parsing buttonsJson. Room uses the
 * no-argument constructor; the converting one is marked @Ignore.
 */
package chat.officialaccount;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.google.gson.Gson;
import com.huawei.kbz.chat.chat_room.model.BottomMenuBean;
import com.belrebex.chat.message.CYOfficialAccountVo;
import com.belrebex.chat.message.CYOfficialButtonVo;

import java.util.ArrayList;

@Entity(tableName = "official_account_table")
public final class OfficialAccountEntity {
    @PrimaryKey
    @NonNull
    @ColumnInfo(name = "official_account_id")
    public long accountId;

    @ColumnInfo(name = "buttons")
    public String buttonsJson;

    @ColumnInfo(name = "name")
    public String name;

    @ColumnInfo(name = "icon")
    public String icon;

    @ColumnInfo(name = "note")
    public String note;

    @ColumnInfo(name = "status")
    public int status;

    public OfficialAccountEntity() {
    }

    @Ignore
    public OfficialAccountEntity(CYOfficialAccountVo officialAccountVo) {
        // A null value object leaves every field at its default, with accountId and status 0 and
        // null strings, instead of throwing.
        if (officialAccountVo == null) {
            return;
        }
        accountId = officialAccountVo.getAccountId();
        ArrayList<BottomMenuBean> buttonBeans = new ArrayList<>();
        for (CYOfficialButtonVo buttonVo : officialAccountVo.getButtons()) {
            BottomMenuBean bottomMenuBean = new BottomMenuBean();
            bottomMenuBean.setMenuTitle(buttonVo.getName());
            bottomMenuBean.setExecute(buildExecuteUrl(buttonVo));//用buttonVo的类型生成一个 execute
            bottomMenuBean.setMenuId(buttonVo.getId());
            bottomMenuBean.setMenuType(buttonVo.getType());
            // A button with no sub-buttons still gets an empty list rather than null, so its JSON
            // entry holds an empty subMenus array.
            ArrayList<BottomMenuBean.SubMenu> subMenus = new ArrayList<>();
            if (buttonVo.getSubButtons() != null) {
                for (CYOfficialButtonVo subButtonVo : buttonVo.getSubButtons()) {
                    // Besides its own id, name, type and execute string, each sub-menu is given
                    // the account id and its parent button's id.
                    subMenus.add(new BottomMenuBean.SubMenu(
                            subButtonVo.getId(),
                            accountId,
                            subButtonVo.getName(),
                            subButtonVo.getType(),
                            buttonVo.getId(),
                            buildExecuteUrl(subButtonVo)
                    ));
                }
            }
            bottomMenuBean.setSubMenus(subMenus);
            buttonBeans.add(bottomMenuBean);
        }
        buttonsJson = new Gson().toJson(buttonBeans);
        name = officialAccountVo.getName();
        icon = officialAccountVo.getIcon();
        note = officialAccountVo.getNote();
        status = officialAccountVo.getStatus();

    }

    public static String buildExecuteUrl(CYOfficialButtonVo buttonVo) {
        String execute = "";
        switch (buttonVo.getType()) {
            case 1:
                break;
            case 2:
                execute = buttonVo.getJumpUrl();
                break;
            case 3:
                execute = "appId://" +
                        buttonVo.getAppId() + "," +
                        buttonVo.getAppSecret();
                break;
        }
        return execute;
    }
}
