/*
 * Checks how home banners from a banner query land in the home config that the view model
 * publishes. The test seeds dynamicMenu with an empty banner group and a grid group, parses one
 * banner, and runs a HomeBannerCallback that wraps a FunctionGroupBannerCallback on the same view
 * model. It then reads dynamicMenu back and expects the banner's fields as the banner group's
 * first page, with the grid group left as it was.
 */
package home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.huawei.digitalpayment.customer.homev6.model.FunctionGroup;
import com.huawei.digitalpayment.customer.homev6.model.HomeFunction;
import com.huawei.digitalpayment.customer.homev6.viewmodel.HomeViewModel;
import com.huawei.digitalpayment.customer.httplib.bean.HomeBannerBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import app.home3.FunctionGroupBannerCallback;

/**
 * Home tab banners from the banner query end up as the pages of the home config's banner group.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeBannerCallbackTest {
    @Test
    public void homeBannersFillTheBannerGroupOnly() {
        Gson gson = new Gson();
        HomeViewModel viewModel = new HomeViewModel();
        List<FunctionGroup> groups = gson.fromJson(
                "[{\"groupId\":\"top\",\"menuType\":\"banner\",\"list\":[]},"
                        + "{\"groupId\":\"pay\",\"menuType\":\"grid\",\"list\":[{\"funcId\":\"send_money\"}]}]",
                new TypeToken<List<FunctionGroup>>() { }.getType());
        // The banner group must already be published, because the callback fills a group it finds
        // in dynamicMenu rather than building the config itself.
        viewModel.dynamicMenu.setValue(groups);
        List<HomeBannerBean> banners = gson.fromJson(
                "[{\"imgUrl\":\"https://img/1.png\",\"execute\":\"native://ethio/customer/topUp\",\"showSeconds\":5,"
                        + "\"startTime\":\"1000\",\"endTime\":\"2000\",\"order\":\"1\"}]",
                new TypeToken<List<HomeBannerBean>>() { }.getType());

        // Both callbacks are given the same "Home" tab name, and onSuccess runs synchronously
        // here, so dynamicMenu can be read right after the call.
        new HomeBannerCallback(new HomeFunctionLists(), "Home", new FunctionGroupBannerCallback(viewModel, "Home"))
                .onSuccess(banners);

        List<FunctionGroup> published = viewModel.dynamicMenu.getValue();
        assertEquals(2, published.size());
        HomeFunction page = published.get(0).getList().get(0);
        assertEquals("https://img/1.png", page.getImageUrl());
        assertEquals("native://ethio/customer/topUp", page.getExecute());
        // The bean's numeric showSeconds of 5 comes out as the string delay time "5", and endTime
        // "2000" becomes the stop time; startTime and order are not checked.
        assertEquals("5", page.getDelayTime());
        assertEquals("2000", page.getStopTime());
        assertEquals("send_money", published.get(1).getList().get(0).getFuncId());
        // assertSame rather than assertEquals: the grid group keeps the very same list object, so
        // groups other than the banner group are passed through untouched.
        assertSame(groups.get(1).getList(), published.get(1).getList());
    }
}
