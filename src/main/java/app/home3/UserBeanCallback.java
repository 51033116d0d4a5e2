/*
 * Casts the object passed to f to UserBean and publishes it on HomeViewModel.userBean;
 * HomeLoadCallback creates one after each successful home load.
 */
package app.home3;

import app.home2.UserInfoTask;

import com.huawei.digitalpayment.customer.homev6.model.UserBean;
import com.huawei.digitalpayment.customer.homev6.viewmodel.HomeViewModel;

public final class UserBeanCallback extends UserInfoTask {

    private final HomeViewModel viewModel;

    public UserBeanCallback(HomeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void f(Object userBean) {
        UserBean bean = (UserBean) userBean;
        viewModel.userBean.setValue(bean);
    }
}
