package com.huawei.module_basic_ui.splash;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;
import androidx.camera.video.m_2;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.c0_2;
import com.huawei.digitalpayment.customer.cache.BasicConfig;
import com.huawei.digitalpayment.customer.httplib.bean.EasierDownloadConfigBean;
import com.huawei.digitalpayment.customer.httplib.bean.OpenPageImg;
import com.huawei.digitalpayment.customer.httplib.bean.SearchContentConfig;
import com.huawei.digitalpayment.customer.httplib.request.BasicConfigRequest;
import com.huawei.digitalpayment.customer.httplib.response.BasicConfigResp;
import com.huawei.module_basic_ui.databinding.ActivitySplashBinding;
import com.huawei.module_basic_ui.splash.viewmodel.SplashViewModel;

import java.util.Arrays;
import java.util.HashMap;
import androidx.lifecycle.MutableLiveData;
import config.AppConfig;
import data.resource.ConfigVerifyResource;
import security.SecurityConfig;

import app.common2.ConfigStore;
import app.resource.Result2;
import app.route.RouteUtils;
import app.search.config.SearchConfigDownloadTask;
import app.search.config.SearchConfigHolder;

/**
 * The splash: shows the opening page, with its skip countdown when one is configured, then goes on to the
 * first-run guide or the main screen.
 */
public class SplashActivity extends AppCompatActivity {
    public ActivitySplashBinding binding;

    public CountDownTimer countDownTimer;

    /** Set once the splash has gone on (countdown over or skipped), so that a failed image load does not go on again. */
    public boolean countdownFinished;

    public SplashViewModel viewModel;

    /** The opening page of the app server's basic configuration, once its answer is in. */
    public OpenPageImg openPageImg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySplashBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        viewModel = new ViewModelProvider(this).get(SplashViewModel.class);
        BasicConfigRequest request = new BasicConfigRequest();
        // Besides the opening page: the settings the home reads at sign-in (pocket-money counts), the search data and
        // the parameter limits that size the code and PIN fields of the sign-in screens (otpLimit, pinLimit), where
        // the wallet's own H5 app is downloaded from, and the chat's pages (its bot, its terms).
        request.setConfigTypes(Arrays.asList(BasicConfigRequest.CONFIG_TYPE_OPEN_PAGE, BasicConfigRequest.POCKET_MONEY_BIZ_CONFIG,
                BasicConfigRequest.CONFIG_TYPE_HOME_SEARCH, BasicConfigRequest.CONFIG_TYPE_PARAMETER_LIMITS_CONFIG,
                BasicConfigRequest.EASIER_DOWNLOAD_CONFIG, BasicConfigRequest.CONFIG_TYPE_CHAT_BIZ_CONFIG));
        viewModel.splashEvents.store.getBasicConfig(request).observe(this, this::onBasicConfig);
        // The sign and PIN keys and the terms version: newer ones from the server are kept
        // (ConfigVerifyResource), so the PIN screens can encrypt before any sign-in asked for them;
        // the answer may come after the splash has gone on.
        HashMap<String, String> versions = new HashMap<>();
        versions.put("termsVersion", ConfigStore.getDefaultStore().getString("TERMS_VERSION"));
        versions.put("signKeyVersion", SecurityConfig.currentSignKey.getSignKeyVersion());
        versions.put("pinKeyVersion", SecurityConfig.currentPinKey.getPinKeyVersion());
        new ConfigVerifyResource(viewModel.splashState, versions, new MutableLiveData<>(null)).result.observeForever(result -> {
        });
    }

    /**
     * With an opening-page image the splash shows it with its skip countdown (m_2 case 2), which goes on when it
     * ends or is skipped; else the splash goes on once the configuration is answered (or failed).
     */
    public void onBasicConfig(Result2<BasicConfigResp> result) {
        if (result instanceof Result2.LoadingResult) {
            return;
        }
        if (result instanceof Result2.SuccessResult) {
            BasicConfigResp resp = ((Result2.SuccessResult<BasicConfigResp>) result).data;
            BasicConfigResp.JsonContent content = resp.getJsonContent();
            if (content != null) {
                openPageImg = content.getOpenPageConfig();
                BasicConfig.getInstance().save(resp);
                // The H5 app's package, which EasierDispatcherActivity downloads for easier:// links, and its version.
                EasierDownloadConfigBean easier = content.getEasierDownloadConfigBean();
                if (easier != null) {
                    AppConfig.downloadUrl = easier.getDownloadUrl();
                    ConfigStore.getDefaultStore().putString("easierDownloadVersion", easier.getVersion(), false);
                }
                SearchContentConfig search = content.getSearchContentConfig();
                // The search data is downloaded again only when the server's search config differs from the one last downloaded.
                if (search != null && !TextUtils.isEmpty(search.getUrl())
                        && !TextUtils.equals(GsonUtils.toJson(search), ConfigStore.getDefaultStore().getString("HOME_SEARCHCONFIG"))) {
                    c0_2.b(c0_2.e(-2, 5), new SearchConfigDownloadTask(SearchConfigHolder.instance, search.getUrl(), resp), 0L, null);
                }
            }
        }
        if (openPageImg != null && !TextUtils.isEmpty(openPageImg.getImgUrl())) {
            runOnUiThread(new m_2(this, openPageImg, 2));
            return;
        }
        navigateNext();
    }

    public void navigateNext() {
        if (ConfigStore.getDefaultStore().getBoolean("is_first_login", true)) {
            startActivity(new Intent(this, GuideActivity.class));
        } else {
            RouteUtils.route(this, "/mainModule/main", null, null);
        }
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
}
