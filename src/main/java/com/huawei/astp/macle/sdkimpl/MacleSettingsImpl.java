/*
 * Holds the host's mini-app options as plain fields behind the GarsarexSettings getters and
 * setters, and parcels them so they reach the mini-app activity. Each nullable value gets a parcel
 * encoding that brings null back as null. The setters keep the objects passed in, so the host's
 * getters return the very lists it set, whereas a parcelled copy gets new ones.
 */
package com.huawei.astp.macle.sdkimpl;

import android.os.Parcel;

import com.huawei.astp.garsarex.sdk.CapsuleTheme;
import com.huawei.astp.garsarex.sdk.GarsarexMenuItem;
import com.huawei.astp.garsarex.sdk.GarsarexSettings;
import com.huawei.astp.garsarex.sdk.MiniAppExitMode;
import com.huawei.astp.garsarex.sdk.NavigationBarCustom;
import com.huawei.astp.garsarex.sdk.ReportCustom;

import java.util.ArrayList;
import java.util.List;

/**
 * The host's mini-app settings, handed to the mini-app activity as the "settings" extra. The
 * report settings are not parcelled (ReportCustom is not Parcelable and nothing reads it).
 */
public class MacleSettingsImpl implements GarsarexSettings {
    private boolean useMultiProcess;
    /**
     * Null until setEnableHybridCache is called, even though the setter takes only a plain
     * boolean; the parcel keeps this three-way state.
     */
    private Boolean enableHybridCache;
    /** The built-in icons until the host sets its own. */
    private NavigationBarCustom navigationBarCustom = new NavigationBarCustom();
    private MiniAppExitMode miniAppExitMode = MiniAppExitMode.Exit;
    /**
     * Not written to the parcel, so a copy built by CREATOR always returns null here.
     */
    private ReportCustom reportCustom;
    private int maxOperatingLogNum;
    private int maxBiLogNum;
    private int miniAppMaxNumber;
    private int miniAppDefaultLogo;
    /**
     * Starts empty; setMenuItems may replace it with null, and the parcel carries that null
     * through.
     */
    private List<GarsarexMenuItem> menuItems = new ArrayList<>();
    private List<CapsuleTheme> capsuleThemes = new ArrayList<>();

    public MacleSettingsImpl() {
    }

    @Override
    public boolean getUseMultiProcess() {
        return useMultiProcess;
    }

    @Override
    public void setUseMultiProcess(boolean useMultiProcess) {
        this.useMultiProcess = useMultiProcess;
    }

    @Override
    public Boolean getEnableHybridCache() {
        return enableHybridCache;
    }

    @Override
    public void setEnableHybridCache(boolean enableHybridCache) {
        this.enableHybridCache = enableHybridCache;
    }

    @Override
    public NavigationBarCustom getNavigationBarCustom() {
        return navigationBarCustom;
    }

    @Override
    public void setNavigationBarCustom(NavigationBarCustom custom) {
        this.navigationBarCustom = custom;
    }

    @Override
    public MiniAppExitMode getMiniAppExitMode() {
        return miniAppExitMode;
    }

    @Override
    public void setMiniAppExitMode(MiniAppExitMode miniAppExitMode) {
        this.miniAppExitMode = miniAppExitMode;
    }

    @Override
    public ReportCustom getReportCustom() {
        return reportCustom;
    }

    @Override
    public void setReportCustom(ReportCustom custom) {
        this.reportCustom = custom;
    }

    @Override
    public int getMaxOperatingLogNum() {
        return maxOperatingLogNum;
    }

    @Override
    public void setMaxOperatingLogNum(int max) {
        this.maxOperatingLogNum = max;
    }

    @Override
    public int getMaxBiLogNum() {
        return maxBiLogNum;
    }

    @Override
    public void setMaxBiLogNum(int max) {
        this.maxBiLogNum = max;
    }

    @Override
    public int getMiniAppMaxNumber() {
        return miniAppMaxNumber;
    }

    @Override
    public void setMiniAppMaxNumber(int max) {
        this.miniAppMaxNumber = max;
    }

    @Override
    public int getMiniAppDefaultLogo() {
        return miniAppDefaultLogo;
    }

    @Override
    public void setMiniAppDefaultLogo(int miniAppDefaultLogo) {
        this.miniAppDefaultLogo = miniAppDefaultLogo;
    }

    @Override
    public List<GarsarexMenuItem> getMenuItems() {
        return menuItems;
    }

    @Override
    public void setMenuItems(List<GarsarexMenuItem> menuItems) {
        this.menuItems = menuItems;
    }

    @Override
    public void setCapsuleThemes(List<CapsuleTheme> capsuleThemes) {
        this.capsuleThemes = capsuleThemes;
    }

    @Override
    public List<CapsuleTheme> getCapsuleThemes() {
        return capsuleThemes;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /** Read back in the same order by CREATOR. */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(useMultiProcess ? 1 : 0);
        // Encodes the Boolean as -1 for null, 1 for true and 0 for false; CREATOR maps any
        // negative value back to null.
        dest.writeInt(enableHybridCache == null ? -1 : (enableHybridCache ? 1 : 0));
        // writeParcelable records the class name, so a null custom is written and read back as
        // null, not as the default icons.
        dest.writeParcelable(navigationBarCustom, flags);
        // The enum travels by name, e.g. Exit is written as "Exit" and rebuilt with valueOf.
        dest.writeString(miniAppExitMode == null ? null : miniAppExitMode.name());
        dest.writeInt(maxOperatingLogNum);
        dest.writeInt(maxBiLogNum);
        dest.writeInt(miniAppMaxNumber);
        dest.writeInt(miniAppDefaultLogo);
        // A null list is written as a length of -1, and createTypedArrayList turns it back into
        // null.
        dest.writeTypedList(menuItems);
        dest.writeTypedList(capsuleThemes);
    }

    public static final Creator<MacleSettingsImpl> CREATOR = new Creator<MacleSettingsImpl>() {
        @Override
        public MacleSettingsImpl createFromParcel(Parcel source) {
            MacleSettingsImpl settings = new MacleSettingsImpl();
            // Any value other than 1 reads as false.
            settings.useMultiProcess = source.readInt() == 1;
            int hybridCache = source.readInt();
            settings.enableHybridCache = hybridCache < 0 ? null : hybridCache == 1;
            // NavigationBarCustom's class loader lets the Parcel resolve the class name that
            // writeParcelable recorded.
            settings.navigationBarCustom = source.readParcelable(NavigationBarCustom.class.getClassLoader());
            String exitMode = source.readString();
            settings.miniAppExitMode = exitMode == null ? null : MiniAppExitMode.valueOf(exitMode);
            settings.maxOperatingLogNum = source.readInt();
            settings.maxBiLogNum = source.readInt();
            settings.miniAppMaxNumber = source.readInt();
            settings.miniAppDefaultLogo = source.readInt();
            // Each element is rebuilt through its own CREATOR, so the lists come back as new
            // ArrayLists rather than the host's objects.
            settings.menuItems = source.createTypedArrayList(GarsarexMenuItem.CREATOR);
            settings.capsuleThemes = source.createTypedArrayList(CapsuleTheme.CREATOR);
            return settings;
        }

        @Override
        public MacleSettingsImpl[] newArray(int size) {
            return new MacleSettingsImpl[size];
        }
    };
}
