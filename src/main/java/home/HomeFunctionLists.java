/*
 * Holds the three per-tab lists that HomeBannerCallback clears and refills.
 */
package home;

import java.util.ArrayList;

public final class HomeFunctionLists {
    public final ArrayList homeFunctions = new ArrayList();
    public final ArrayList appFunctions = new ArrayList();
    public final ArrayList paymentFunctions = new ArrayList();
}
