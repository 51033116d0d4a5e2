/*
 * Declares the backend calls as Retrofit POST endpoints relative to "v1/", with bodies given as
 * typed request objects or maps. Each method returns either h or LiveData of Result2 around its
 * response type. Braced placeholders are filled from the matching @Path argument. Some URLs are
 * declared several times with different body or return types, so a caller picks the variant that
 * fits how it consumes the result. Retrofit can build a method only if a call adapter for its
 * return type is registered.
 */
package app.network2;

import androidx.lifecycle.LiveData;

import com.huawei.digitalpayment.customer.baselib.http.BaseResp;
import com.huawei.digitalpayment.customer.httplib.request.AppNotificationRequest;
import com.huawei.digitalpayment.customer.httplib.request.BasicConfigRequest;
import com.huawei.digitalpayment.customer.httplib.request.BatchCheckoutRequest;
import com.huawei.digitalpayment.customer.httplib.request.BatchPayOrderRequest;
import com.huawei.digitalpayment.customer.httplib.request.DataDictRequest;
import com.huawei.digitalpayment.customer.httplib.request.H5CheckoutRequest;
import com.huawei.digitalpayment.customer.httplib.request.ScanQrRequest;
import com.huawei.digitalpayment.customer.httplib.request.TopicNotificationRequest;
import com.huawei.digitalpayment.customer.httplib.request.TransactionRecordRequest;
import com.huawei.digitalpayment.customer.httplib.request.TransferRequest;
import com.huawei.digitalpayment.customer.httplib.response.AppNotificationResp;
import com.huawei.digitalpayment.customer.httplib.response.ApplyQrCodeResp;
import com.huawei.digitalpayment.customer.httplib.response.AsyncRegisterWithKycResp;
import com.huawei.digitalpayment.customer.httplib.response.AuthSensitiveResp;
import com.huawei.digitalpayment.customer.httplib.response.BankCardsResp;
import com.huawei.digitalpayment.customer.httplib.response.BasicConfigResp;
import com.huawei.digitalpayment.customer.httplib.response.BatchCheckoutResp;
import com.huawei.digitalpayment.customer.httplib.response.BatchPayOrderResp;
import com.huawei.digitalpayment.customer.httplib.response.BatchQueryCheckoutResp;
import com.huawei.digitalpayment.customer.httplib.response.ChangeProfileResp;
import com.huawei.digitalpayment.customer.httplib.response.CheckoutResp;
import com.huawei.digitalpayment.customer.httplib.response.ConfigVerifyResp;
import com.huawei.digitalpayment.customer.httplib.response.DataDictResp;
import com.huawei.digitalpayment.customer.httplib.response.EncryptProblemList;
import com.huawei.digitalpayment.customer.httplib.response.GetH5AccessTokenResp;
import com.huawei.digitalpayment.customer.httplib.response.GetImageVerifyCodeResp;
import com.huawei.digitalpayment.customer.httplib.response.GetQrCodeResp;
import com.huawei.digitalpayment.customer.httplib.response.GetSecurityQuestionResp;
import com.huawei.digitalpayment.customer.httplib.response.GetSmsForResetPin;
import com.huawei.digitalpayment.customer.httplib.response.LoginResp;
import com.huawei.digitalpayment.customer.httplib.response.QetCustomerKycFromCrmResp;
import com.huawei.digitalpayment.customer.httplib.response.QueryBalanceResp;
import com.huawei.digitalpayment.customer.httplib.response.QueryLoginTypeForRegisterResp;
import com.huawei.digitalpayment.customer.httplib.response.RecentTransfersResp;
import com.huawei.digitalpayment.customer.httplib.response.RegisterVerifySmsResp;
import com.huawei.digitalpayment.customer.httplib.response.ScanQrResp;
import com.huawei.digitalpayment.customer.httplib.response.TransRecordDetailResponse;
import com.huawei.digitalpayment.customer.httplib.response.TransactionRecordResp;
import com.huawei.digitalpayment.customer.httplib.response.TransferResp;
import com.huawei.digitalpayment.customer.httplib.response.UpgradeRep;
import com.huawei.digitalpayment.customer.httplib.response.UploadResp;
import com.huawei.digitalpayment.customer.httplib.response.VehicleResp;
import com.huawei.digitalpayment.customer.httplib.response.VerifyBankAccountResp;
import com.huawei.digitalpayment.customer.httplib.response.VerifyNumberResp;
import com.huawei.digitalpayment.customer.httplib.response.VerifyResetPinSmsResp;
import com.huawei.digitalpayment.customer.httplib.response.VerifySecurityQuestionResp;
import com.huawei.digitalpayment.customer.httplib.response.VerifyTransCredentialResp;
import com.huawei.digitalpayment.customer.httplib.response.BellaLorResp;

import app.resource.Result2;

import reactive.core.h;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

import java.util.Map;

public interface ApiService {
    @POST("v1/queryBalance")
    h<QueryBalanceResp> queryBalance();

    /**
     * tradeType becomes the whole segment after "v1/". Passing "p2pTransfer" reaches the same URL
     * as the p2pTransfer method, but sends a TransferRequest and returns h. Retrofit URL-encodes
     * the value, so a slash in it is escaped rather than adding a path level.
     */
    @POST("v1/{tradeType}")
    h<TransferResp> transfer(@Path("tradeType") String tradeType, @Body TransferRequest request);

    /**
     * Object-valued maps, used here and in several later calls, let the body carry numbers or
     * nested values instead of only strings.
     */
    @POST("v1/ethiopia/queryCustomerL3KYCList")
    h<UpgradeRep> queryCustomerL3KycList(@Body Map<String, Object> body);

    @POST("v1/ethiopia/submitUpgrade")
    h<BaseResp> submitUpgrade(@Body Map<String, Object> body);

    @POST("v1/ethiopia/registerIdInfo")
    h<BaseResp> registerIdInfo(@Body Map<String, String> body);

    @POST("v1/ethiopia/updateProfile")
    h<BaseResp> updateProfile(@Body Map<String, String> body);

    @POST("v1/applyWithdrawalVoucher")
    h<VerifyNumberResp> applyWithdrawalVoucher(@Body Map<String, String> body);

    @POST("v1/getBankCards")
    h<BankCardsResp> getBankCards();

    /**
     * This is one of three declarations of v1/h5Checkout. This one takes a string map and returns
     * LiveData, h5CheckoutLiveWithObjects allows non-string values, and h5Checkout sends a typed
     * H5CheckoutRequest and returns h.
     */
    @POST("v1/h5Checkout")
    LiveData<Result2<CheckoutResp>> h5CheckoutLive(@Body Map<String, String> body);

    @POST("v1/ethiopia/activateSmsCodeVerify")
    h<LoginResp> activateSmsCodeVerify(@Body Map<String, String> body);

    @POST("v1/send{smsCodeType}")
    h<BaseResp> sendSmsCode(@Path("smsCodeType") String smsCodeType, @Body Map<String, String> body);

    /**
     * Posts to v1/changePin, which is separate from ethiopiaChangePin's v1/ethiopia/changePin;
     * both return BaseResp.
     */
    @POST("v1/changePin")
    h<BaseResp> changePin(@Body Map<String, String> body);

    @POST("v1/ethiopia/changeLanguage")
    h<LoginResp> changeLanguage(@Body Map<String, String> body);

    @POST("v1/ethiopia/subscribeConsumerOD")
    LiveData<Result2<Object>> subscribeConsumerOd(@Body Map<String, Object> body);

    /**
     * This is one of three v1/basicConfig declarations. This LiveData form and queryBasicConfig
     * both send a BasicConfigRequest, while basicConfigByMap sends a map of string arrays.
     */
    @POST("v1/basicConfig")
    LiveData<Result2<BasicConfigResp>> getBasicConfig(@Body BasicConfigRequest request);

    @POST("v1/ethiopia/changePin")
    h<BaseResp> ethiopiaChangePin(@Body Map<String, String> body);

    @POST("v1/ethiopia/batchTransfer/payOrder")
    LiveData<Result2<BatchPayOrderResp>> batchPayOrder(@Body BatchPayOrderRequest request);

    /**
     * Posts to v1/registerWithKyc and returns BaseResp. asyncRegisterWithKyc instead uses
     * v1/ethiopia/registerWithKyc, with an object map and its own response type.
     */
    @POST("v1/registerWithKyc")
    h<BaseResp> registerWithKyc(@Body Map<String, String> body);

    @POST("v1/ethiopia/verifyResetPinSms")
    h<VerifyResetPinSmsResp> verifyResetPinSms(@Body Map<String, String> body);

    @POST("v1/ethiopia/sendResetPinSms")
    h<GetSmsForResetPin> sendResetPinSms(@Body Map<String, String> body);

    @POST("v1/ethiopia/deleteCarInformation")
    LiveData<Result2<BaseResp>> deleteCarInformation(@Body Map<String, String> body);

    @POST("v1/h5Checkout")
    LiveData<Result2<CheckoutResp>> h5CheckoutLiveWithObjects(@Body Map<String, Object> body);

    /**
     * login, pinLogin, biometricLogin and autoLogin post to separate URLs but all parse a
     * LoginResp, as do several ethiopia verification and activation calls.
     */
    @POST("v1/login")
    h<LoginResp> login(@Body Map<String, String> body);

    @POST("v1/ethiopia/registerSmsCodeVerify")
    h<RegisterVerifySmsResp> registerSmsCodeVerify(@Body Map<String, String> body);

    @POST("v1/ethiopia/registerWithKyc")
    h<AsyncRegisterWithKycResp> asyncRegisterWithKyc(@Body Map<String, Object> body);

    @POST("v1/ethiopia/queryTopicNotification")
    h<AppNotificationResp> queryTopicNotification(@Body TopicNotificationRequest request);

    @POST("v1/transRefund")
    h<BaseResp> transRefund(@Body Map<String, String> body);

    @POST("v1/changeProfile")
    h<ChangeProfileResp> changeProfile(@Body Map<String, String> body);

    @POST("v1/versionVerify")
    h<BellaLorResp> verifyVersion();

    @POST("v1/h5Checkout")
    h<CheckoutResp> h5Checkout(@Body H5CheckoutRequest request);

    /**
     * Cash-out, buy-goods and p2p transfers return LiveData here, while the generic transfer and
     * h5PayOrder return h for the same TransferResp type.
     */
    @POST("v1/cashOut")
    LiveData<Result2<TransferResp>> cashOut(@Body Map<String, String> body);

    @POST("v1/ethiopia/verifyTransCredential")
    h<VerifyTransCredentialResp> verifyTransCredential(@Body Map<String, String> body);

    @POST("v1/unLinkBankCard")
    h<BaseResp> unlinkBankCard(@Body Map<String, String> body);

    @POST("v1/ethiopia/authCode/enable")
    LiveData<Result2<BaseResp>> enableAuthCode(@Body Map<String, String> body);

    @POST("v1/ethiopia/updateCustomerLevel")
    h<BaseResp> updateCustomerLevel(@Body Map<String, Object> body);

    @POST("v1/queryTransList")
    h<TransactionRecordResp> queryTransList(@Body TransactionRecordRequest request);

    @POST("v1/ethiopia/identityVerifyByOtp")
    h<LoginResp> identityVerifyByOtp(@Body Map<String, String> body);

    @POST("v1/getQrCodeList")
    h<GetQrCodeResp> getQrCodeList(@Body Map<String, String> body);

    @POST("v1/customerBuyGoods")
    LiveData<Result2<TransferResp>> customerBuyGoods(@Body Map<String, String> body);

    @POST("v1/queryTransDetails")
    h<TransRecordDetailResponse> queryTransDetails(@Body Map<String, String> body);

    @POST("v1/queryAppNotificationList")
    h<AppNotificationResp> queryAppNotificationList(@Body AppNotificationRequest request);

    @POST("v1/linkBankCard")
    h<VerifyBankAccountResp> linkBankCard(@Body Map<String, String> body);

    @POST("v1/ethiopia/insertCarInformation")
    LiveData<Result2<BaseResp>> insertCarInformation(@Body Map<String, String> body);

    /**
     * v1/configVerify is declared twice: this LiveData form, and configVerify, which returns h.
     * Both send a string map.
     */
    @POST("v1/configVerify")
    LiveData<Result2<ConfigVerifyResp>> verifyConfig(@Body Map<String, String> body);

    @POST("v1/ethiopia/getSecurityQuestion")
    h<GetSecurityQuestionResp> getSecurityQuestion(@Body Map<String, String> body);

    @POST("v1/verifyP2PTransfer")
    LiveData<Result2<VerifyNumberResp>> verifyP2pTransfer(@Body Map<String, String> body);

    @POST("v1/ethiopia/updateCarInformation")
    LiveData<Result2<BaseResp>> updateCarInformation(@Body Map<String, String> body);

    @POST("v1/scanQrCode")
    h<ScanQrResp> scanQrCode(@Body ScanQrRequest request);

    @POST("v1/ethiopia/activateConsumer")
    h<LoginResp> activateConsumer(@Body Map<String, Object> body);

    @POST("v1/ethiopia/authSensitiveOperationToken")
    h<AuthSensitiveResp> authSensitiveOperationToken(@Body Map<String, String> body);

    @POST("v1/ethiopia/batchTransfer/checkout")
    LiveData<Result2<BatchCheckoutResp>> batchCheckout(@Body BatchCheckoutRequest request);

    @POST("v1/pin/login")
    h<LoginResp> pinLogin(@Body Map<String, String> body);

    @POST("v1/captcha")
    h<GetImageVerifyCodeResp> getCaptcha(@Body Map<String, String> body);

    @POST("v1/queryDataDict")
    h<DataDictResp> queryDataDict(@Body DataDictRequest request);

    @POST("v1/h5GetAccessToken")
    h<GetH5AccessTokenResp> h5GetAccessToken(@Body Map<String, String> body);

    @POST("v1/shareAppLink")
    h<RecentTransfersResp> shareAppLink(@Body Map<String, String> body);

    @POST("v1/setQuestionAnswer")
    h<BaseResp> setQuestionAnswer(@Body Map<String, Object> body);

    @POST("v1/p2pTransfer")
    LiveData<Result2<TransferResp>> p2pTransfer(@Body Map<String, String> body);

    /**
     * Works like transfer, but tradeType is appended to "verify". For example, "P2PTransfer" gives
     * v1/verifyP2PTransfer, the URL of verifyP2pTransfer, but returns h instead of LiveData.
     */
    @POST("v1/verify{tradeType}")
    h<VerifyNumberResp> verifyTrade(@Path("tradeType") String tradeType, @Body Map<String, String> body);

    @POST("v1/ethiopia/querySysSecurityQuestionList")
    h<EncryptProblemList> querySysSecurityQuestionList();

    @POST("v1/ethiopia/resetPin")
    h<BaseResp> resetPin(@Body Map<String, String> body);

    @POST("v1/ethiopia/sendNewDeviceSms")
    h<BaseResp> sendNewDeviceSms(@Body Map<String, String> body);

    @POST("v1/ethiopia/verifyNewDeviceOtp")
    h<LoginResp> verifyNewDeviceOtp(@Body Map<String, String> body);

    @POST("v1/ethiopia/deleteRecentTransfer")
    LiveData<Result2<BaseResp>> deleteRecentTransfer(@Body Map<String, String> body);

    @POST("v1/ethiopia/queryLoginTypeForRegister")
    h<QueryLoginTypeForRegisterResp> queryLoginTypeForRegister(@Body Map<String, String> body);

    @POST("v1/configVerify")
    h<ConfigVerifyResp> configVerify(@Body Map<String, String> body);

    @POST("v1/ethiopia/verifySecurityQuestion")
    h<VerifySecurityQuestionResp> verifySecurityQuestion(@Body Map<String, String> body);

    @POST("v1/ethiopia/authCode/apply")
    LiveData<Result2<ApplyQrCodeResp>> applyAuthCode();

    /**
     * v1/h5PayOrder appears twice: this map-based LiveData form, and h5PayOrder, which sends a
     * TransferRequest and returns h.
     */
    @POST("v1/h5PayOrder")
    LiveData<Result2<TransferResp>> h5PayOrderLive(@Body Map<String, String> body);

    /**
     * Each map value is a String array, so every key in the body carries a list of strings.
     */
    @POST("v1/basicConfig")
    h<BasicConfigResp> basicConfigByMap(@Body Map<String, String[]> body);

    /**
     * The body is a string map, not a multipart part, so any image data sent must travel as a
     * string value.
     */
    @POST("v1/avatar/upload")
    h<UploadResp> uploadAvatar(@Body Map<String, String> body);

    @POST("v1/biometricLogin")
    h<LoginResp> biometricLogin(@Body Map<String, Object> body);

    @POST("v1/autoLogin")
    h<LoginResp> autoLogin(@Body Map<String, String> body);

    @POST("v1/ethiopia/getCustomerKycFromCRM")
    h<QetCustomerKycFromCrmResp> getCustomerKycFromCrm(@Body Map<String, Object> body);

    /**
     * This is separate from authSensitiveOperationToken: its path has no ethiopia segment and it
     * returns a plain BaseResp.
     */
    @POST("v1/authSensitiveOperation")
    h<BaseResp> authSensitiveOperation(@Body Map<String, String> body);

    @POST("v1/verifyBankCard")
    h<VerifyBankAccountResp> verifyBankCard(@Body Map<String, String> body);

    @POST("v1/verifyCashOut")
    h<VerifyNumberResp> verifyCashOut(@Body Map<String, String> body);

    @POST("v1/openBiometricLogin")
    h<BaseResp> openBiometricLogin(@Body Map<String, Object> body);

    @POST("v1/h5PayOrder")
    h<TransferResp> h5PayOrder(@Body TransferRequest request);

    /** Pays an order prepared by an app (PaymentLauncher) under its prepay id. */
    @POST("v1/payPrepayOrder/{prepayId}")
    h<TransferResp> payPrepayOrder(@Path("prepayId") String prepayId, @Body TransferRequest request);

    /**
     * Takes no arguments, so the request has an empty body and carries no id of its own.
     */
    @POST("v1/ethiopia/queryCarInformationById")
    LiveData<Result2<VehicleResp>> queryCarInformationById();

    @POST("v1/basicConfig")
    h<BasicConfigResp> queryBasicConfig(@Body BasicConfigRequest request);

    /**
     * The batch transfer calls share the v1/ethiopia/batchTransfer/ prefix. checkout and payOrder
     * take typed requests, while this query takes a string map; all three return LiveData.
     */
    @POST("v1/ethiopia/batchTransfer/queryCheckout")
    LiveData<Result2<BatchQueryCheckoutResp>> batchQueryCheckout(@Body Map<String, String> body);
}
