/*
 * Contract for SDK settings objects, which must also be Parcelable so an implementation can be
 * passed through a Parcel. It pairs getters with setters for process mode, hybrid cache,
 * navigation bar, exit mode, reporting, log limits, mini-app count, default logo, menu items and
 * capsule themes.
 */
package com.huawei.astp.garsarex.sdk;

import android.os.Parcelable;

import java.util.List;

public interface GarsarexSettings extends Parcelable {
	boolean getUseMultiProcess();

	void setUseMultiProcess(boolean useMultiProcess);

	/**
	 * Unlike its setter, this getter returns a boxed Boolean, so callers should allow for null
	 * before unboxing it.
	 */
	Boolean getEnableHybridCache();

	void setEnableHybridCache(boolean enableHybridCache);

	NavigationBarCustom getNavigationBarCustom();

	void setNavigationBarCustom(NavigationBarCustom custom);

	MiniAppExitMode getMiniAppExitMode();

	void setMiniAppExitMode(MiniAppExitMode miniAppExitMode);

	ReportCustom getReportCustom();

	void setReportCustom(ReportCustom custom);

	int getMaxOperatingLogNum();

	void setMaxOperatingLogNum(int max);

	int getMaxBiLogNum();

	void setMaxBiLogNum(int max);

	int getMiniAppMaxNumber();

	void setMiniAppMaxNumber(int max);

	int getMiniAppDefaultLogo();

	void setMiniAppDefaultLogo(int miniAppDefaultLogo);

	List<GarsarexMenuItem> getMenuItems();

	void setMenuItems(List<GarsarexMenuItem> menuItems);

	void setCapsuleThemes(List<CapsuleTheme> capsuleThemes);

	List<CapsuleTheme> getCapsuleThemes();
}
