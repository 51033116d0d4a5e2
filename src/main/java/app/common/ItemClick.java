package app.common;

import android.view.View;

import com.huawei.album.adapter.SelectedAdapter;

import album.preview.PreviewPanel;

/**
 * Click listener of a list row; the case number picks what the tap does.
 */
public final class ItemClick implements View.OnClickListener {
    public final Object target;
    public final Object row;
    public final int caseNo;

    public ItemClick(Object target, Object row, int caseNo) {
        this.target = target;
        this.row = row;
        this.caseNo = caseNo;
    }

    @Override
    public void onClick(View view) {
        switch (caseNo) {
            case 0: {
                // A tapped pick of the preview's strip turns the pager to that item, when the
                // preview shows it; the page listener then refreshes title, icon and strip.
                PreviewPanel panel = ((SelectedAdapter) target).host;
                int index = panel.pages == null ? -1 : panel.pages.indexOf(((SelectedAdapter.SelectedViewHolder) row).item);
                if (index >= 0) {
                    panel.holder.viewPager.setCurrentItem(index, false);
                }
                return;
            }
            default:
                throw new IllegalArgumentException("No case " + caseNo);
        }
    }
}
