/*
 * View contract that adds no methods to RequestView.
 */
package walletui;

import garsarex.presenter.RequestView;

public interface EmptyView extends RequestView {}
