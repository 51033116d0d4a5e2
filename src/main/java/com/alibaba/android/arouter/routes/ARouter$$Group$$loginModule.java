/*
 * Fills ARouter's route table with the login group: 23 ACTIVITY routes and one PROVIDER route.
 * Each key keeps its mixed case, while the stored path is lowercased and the group is
 * "loginmodule". ResetPinCommitActivity and ResetPinSecretActivity are each reached through two
 * keys, so a change to either class affects both of its routes. Only changePin and smsLogin carry
 * parameter maps, which are used when those screens are opened from a Uri.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.huawei.digitalpayment.customer.login_module.LoginModuleServiceIml;
import com.huawei.digitalpayment.customer.login_module.activation.AccountActiveActivity;
import com.huawei.digitalpayment.customer.login_module.activation.SetEncryptedProblemActivity;
import com.huawei.digitalpayment.customer.login_module.biometric.BiometricSwitchActivity;
import com.huawei.digitalpayment.customer.login_module.biometric.OpenBiometricLoginIdentifyPinActivity;
import com.huawei.digitalpayment.customer.login_module.login.BiometricLoginActivity;
import com.huawei.digitalpayment.customer.login_module.login.CodeOfLoginActivity;
import com.huawei.digitalpayment.customer.login_module.login.LoginFirstActivity;
import com.huawei.digitalpayment.customer.login_module.login.NewDeviceVerifyOtpActivity;
import com.huawei.digitalpayment.customer.login_module.login.PinOfLoginActivity;
import com.huawei.digitalpayment.customer.login_module.modifypin.ModifyPinActivity;
import com.huawei.digitalpayment.customer.login_module.register.CodeOfRegisterActivity;
import com.huawei.digitalpayment.customer.login_module.register.InformationOfRegisterActivity;
import com.huawei.digitalpayment.customer.login_module.register.RegisterReviewActivity;
import com.huawei.digitalpayment.customer.login_module.register.RegisterSelectActivity;
import com.huawei.digitalpayment.customer.login_module.resetpin.AnswerOtherQuestionActivity;
import com.huawei.digitalpayment.customer.login_module.resetpin.ForgotPinPathwaysActivity;
import com.huawei.digitalpayment.customer.login_module.resetpin.ResetPinCommitActivity;
import com.huawei.digitalpayment.customer.login_module.resetpin.ResetPinNoPhneActivity;
import com.huawei.digitalpayment.customer.login_module.resetpin.ResetPinOtpActivity;
import com.huawei.digitalpayment.customer.login_module.resetpin.ResetPinSecretActivity;
import com.huawei.digitalpayment.customer.login_module.upgrade.UpgradeActivity;

import java.util.Map;

/**
 * The class has no fields, so repeated loadInto calls on one map leave one entry per key, because
 * put replaces equal keys.
 */
public class ARouter$$Group$$loginModule implements IRouteGroup {
  /**
   * Load route metas.
   *
   * @param atlas Route meta
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The path is stored as "/loginmodule/activeconsumer". Lookups still need the exact key
    // "/loginModule/activeConsumer", because String keys compare case by case.
    atlas.put("/loginModule/activeConsumer", RouteMeta.build(RouteType.ACTIVITY, AccountActiveActivity.class, "/loginmodule/activeconsumer", "loginmodule", null, -1, -2147483648));
    // The forgot-PIN answer's forwards (ResetPinNoPhonePresenter): answerQAPage is the security
    // question page and resetPin the new-PIN page, which the code also names by the paths below.
    atlas.put("/loginModule/answerQAPage", RouteMeta.build(RouteType.ACTIVITY, ResetPinSecretActivity.class, "/loginmodule/answerqapage", "loginmodule", null, -1, -2147483648));
    atlas.put("/loginModule/resetPin", RouteMeta.build(RouteType.ACTIVITY, ResetPinCommitActivity.class, "/loginmodule/resetpin", "loginmodule", null, -1, -2147483648));
    atlas.put("/loginModule/answerOtherQuestion", RouteMeta.build(RouteType.ACTIVITY, AnswerOtherQuestionActivity.class, "/loginmodule/answerotherquestion", "loginmodule", null, -1, -2147483648));
    atlas.put("/loginModule/biometricLogin", RouteMeta.build(RouteType.ACTIVITY, BiometricLoginActivity.class, "/loginmodule/biometriclogin", "loginmodule", null, -1, -2147483648));
    atlas.put("/loginModule/biometricSwitch", RouteMeta.build(RouteType.ACTIVITY, BiometricSwitchActivity.class, "/loginmodule/biometricswitch", "loginmodule", null, -1, -2147483648));
    // This route carries loginModule$a, so when it is opened from a Uri the "input" query value is
    // converted as Serializable, kind 9 in ARouter's type list.
    atlas.put("/loginModule/changePin", RouteMeta.build(RouteType.ACTIVITY, ModifyPinActivity.class, "/loginmodule/changepin", "loginmodule", new ARouter$$Group$$loginModule$a(), -1, -2147483648));
    // forgetPin opens ResetPinOtpActivity, and forgotPinPathways on the next line opens a
    // different class, so the two keys are not interchangeable.
    atlas.put("/loginModule/forgetPin", RouteMeta.build(RouteType.ACTIVITY, ResetPinOtpActivity.class, "/loginmodule/forgetpin", "loginmodule", null, -1, -2147483648));
    atlas.put("/loginModule/forgotPinPathways", RouteMeta.build(RouteType.ACTIVITY, ForgotPinPathwaysActivity.class, "/loginmodule/forgotpinpathways", "loginmodule", null, -1, -2147483648));
    // The plain "/loginModule/login" key leads to LoginFirstActivity. pinLogin, smsLogin and
    // biometricLogin each point at a separate class.
    atlas.put("/loginModule/login", RouteMeta.build(RouteType.ACTIVITY, LoginFirstActivity.class, "/loginmodule/login", "loginmodule", null, -1, -2147483648));
    // This is the only PROVIDER here. ARouter builds LoginModuleServiceIml as a service object
    // when this path is requested, instead of starting an activity, and the class name keeps the
    // spelling "Iml".
    atlas.put("/loginModule/loginModuleService", RouteMeta.build(RouteType.PROVIDER, LoginModuleServiceIml.class, "/loginmodule/loginmoduleservice", "loginmodule", null, -1, -2147483648));
    atlas.put("/loginModule/newDevice", RouteMeta.build(RouteType.ACTIVITY, NewDeviceVerifyOtpActivity.class, "/loginmodule/newdevice", "loginmodule", null, -1, -2147483648));
    atlas.put("/loginModule/openBiometricIdentifyPin", RouteMeta.build(RouteType.ACTIVITY, OpenBiometricLoginIdentifyPinActivity.class, "/loginmodule/openbiometricidentifypin", "loginmodule", null, -1, -2147483648));
    atlas.put("/loginModule/pinLogin", RouteMeta.build(RouteType.ACTIVITY, PinOfLoginActivity.class, "/loginmodule/pinlogin", "loginmodule", null, -1, -2147483648));
    // quickRegister opens CodeOfRegisterActivity. The key and the class name do not match, so
    // trace registration by key.
    atlas.put("/loginModule/quickRegister", RouteMeta.build(RouteType.ACTIVITY, CodeOfRegisterActivity.class, "/loginmodule/quickregister", "loginmodule", null, -1, -2147483648));
    atlas.put("/loginModule/registerInfoInput", RouteMeta.build(RouteType.ACTIVITY, InformationOfRegisterActivity.class, "/loginmodule/registerinfoinput", "loginmodule", null, -1, -2147483648));
    // This is the second key for ResetPinCommitActivity, after /loginModule/resetPin. Both start
    // the same class, but their RouteMeta paths differ, which matters to any code that reads the
    // path back.
    atlas.put("/loginModule/resetPinCommit", RouteMeta.build(RouteType.ACTIVITY, ResetPinCommitActivity.class, "/loginmodule/resetpincommit", "loginmodule", null, -1, -2147483648));
    // Unlike most keys, the last segment is all lowercase ("resetpinnophone"), so callers must not
    // write it as "resetPinNoPhone". The class keeps the spelling "ResetPinNoPhne".
    atlas.put("/loginModule/resetpinnophone", RouteMeta.build(RouteType.ACTIVITY, ResetPinNoPhneActivity.class, "/loginmodule/resetpinnophone", "loginmodule", null, -1, -2147483648));
    atlas.put("/loginModule/review", RouteMeta.build(RouteType.ACTIVITY, RegisterReviewActivity.class, "/loginmodule/review", "loginmodule", null, -1, -2147483648));
    atlas.put("/loginModule/setEncryptedProblem", RouteMeta.build(RouteType.ACTIVITY, SetEncryptedProblemActivity.class, "/loginmodule/setencryptedproblem", "loginmodule", null, -1, -2147483648));
    // This route carries loginModule$b, so a Uri value for weatherSupportPinLogin is passed on as
    // a String (kind 8) and is not parsed as a boolean.
    atlas.put("/loginModule/smsLogin", RouteMeta.build(RouteType.ACTIVITY, CodeOfLoginActivity.class, "/loginmodule/smslogin", "loginmodule", new ARouter$$Group$$loginModule$b(), -1, -2147483648));
    // smsSelfRegister opens RegisterSelectActivity, which is a different class from
    // quickRegister's CodeOfRegisterActivity.
    atlas.put("/loginModule/smsSelfRegister", RouteMeta.build(RouteType.ACTIVITY, RegisterSelectActivity.class, "/loginmodule/smsselfregister", "loginmodule", null, -1, -2147483648));
    atlas.put("/loginModule/upgradeLevel", RouteMeta.build(RouteType.ACTIVITY, UpgradeActivity.class, "/loginmodule/upgradelevel", "loginmodule", null, -1, -2147483648));
    // This is the second key for ResetPinSecretActivity, which /loginModule/answerQAPage also
    // opens. Either key starts the same class, each with a different stored path.
    atlas.put("/loginModule/verifyEncryptedProblem", RouteMeta.build(RouteType.ACTIVITY, ResetPinSecretActivity.class, "/loginmodule/verifyencryptedproblem", "loginmodule", null, -1, -2147483648));
  }
}
