/*
 * Runnable whose action is picked by an int: 0 does nothing, and every other value deletes all
 * stored messages through DbMessageManager.
 */
package app.requestmoney.listener;

import com.belrebex.base.db.manager.DbMessageManager;

public final class ActionRunnable implements Runnable {

    public final int actionType;

    public ActionRunnable(int actionType) {
        this.actionType = actionType;
    }

    @Override
    public final void run() {
        switch (actionType) {
            case 0:
                break;
            default:
                DbMessageManager.deleteAllInDb();
                break;
        }
    }
}
