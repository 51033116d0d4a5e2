/*
 * Plain holder filled by FinanceContractsObserver when grouping loan contracts.
 */
package finance.ui;

import java.util.ArrayList;

/** 合同列表子项：一个贷款产品下的所有合同。 */
public final class ContractGroup {
    public final ArrayList items = new ArrayList();
    /** 当前合同所属贷款产品名称 */
    public String title;
}
