package androidx.activity.result;

import android.view.KeyEvent;
import android.view.View;

import album.preview.PreviewPanel;

import app.cache.MediaItem;
import app.checkout.KeyEventTarget;
import app.click.ClickBinder;
import app.listeners.AlbumConfig;
import app.listeners.AlbumSelector;

import com.huawei.module_cash.chapa.activity.CashInViaChapaActivity;

/**
 * One adapter for several listener interfaces: b is the target, a the case number, one case per
 * use. Case 5 only carries its fragment (AlbumSelector reads b for the limit message).
 */
public final class a implements ClickBinder.ClickAction, AlbumConfig.SelectionListener, KeyEventTarget {
    public final int a;
    public final Object b;

    public a(Object target, int caseNo) {
        this.b = target;
        this.a = caseNo;
    }

    @Override
    public final void perform() {
        switch (a) {
            case 1: {
                // PreviewPanel's select button: the page shown is picked or unpicked
                PreviewPanel panel = (PreviewPanel) b;
                if (panel.currentIndex >= panel.pages.size()) {
                    return;
                }
                MediaItem item = panel.pages.get(panel.currentIndex);
                if (!AlbumSelector.toggleSelection(item)) {
                    return;
                }
                PreviewPanel.PreviewHolder holder = panel.holder;
                holder.updateSelectIcon();
                panel.selectedAdapter.notifyDataSetChanged();
                holder.selectedList.setVisibility(
                        AlbumSelector.selected.items.isEmpty() || AlbumSelector.config.maxCount == 1 ? View.GONE
                                : View.VISIBLE);
                holder.doneText.setEnabled(!AlbumSelector.selected.items.isEmpty());
                holder.doneText.setText(AlbumSelector.getSelectionLabel());
                holder.scrollToCurrent();
                return;
            }
            default:
                throw new IllegalStateException("case " + a);
        }
    }

    @Override
    public final void dispatchKeyEvent(KeyEvent keyEvent) {
        // case 6, CashInViaChapaActivity's keypad: Enter (66) confirms, as the confirm button does
        if (keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
            ((CashInViaChapaActivity) b).binding.btnConfirm.performClick();
        }
    }
}
