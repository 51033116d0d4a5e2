package app.home.callbacks;

import androidx.lifecycle.Observer;

import com.huawei.digitalpayment.customer.homev6.fragment.HomeFragment;
import com.huawei.digitalpayment.customer.homev6.model.UserBean;

import app.image.ImageLoader;

/**
 * type 0: shows the signed-in user's avatar in the home header.
 */
public final class UserInfoObserver implements Observer<UserBean> {
    public final HomeFragment fragment;
    public final int type;

    public UserInfoObserver(HomeFragment fragment, int type) {
        this.fragment = fragment;
        this.type = type;
    }

    @Override
    public void onChanged(UserBean userBean) {
        if (type == 0 && userBean != null && fragment.binding != null) {
            ImageLoader.loadImageNoPlaceholder(fragment.binding.headerBinding.ivUserHead, userBean.getAvatar());
        }
    }
}
