package payment;

import app.lifecycle.ModuleBase;

/**
 * The payment module as app.init.AppInitTask registers it; it adds no start-up work, component
 * or session module of its own (ModuleBase's defaults).
 */
public class PaymentModule extends ModuleBase {
}
