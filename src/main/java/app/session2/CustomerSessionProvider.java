/*
 * Module provider whose getModule builds a new CustomerSessionPlugin on every call and whose
 * createComponent supplies nothing.
 */
package app.session2;

import app.lifecycle.Module;
import app.lifecycle.ModuleBase;

/**
 * 客户通用的信息数据和一些实例的提供。
 */
public final class CustomerSessionProvider extends ModuleBase {


    @Override
    public final Module getModule() {
        return new CustomerSessionPlugin();
    }

    @Override
    public final Object createComponent() {
        return null;
    }
}
