/*
 * Handles two DateSelectorDialog buttons chosen by mode: 0 dismisses the dialog without delivering
 * any selection, and any other value moves the shown date forward one month through shiftDate.
 */
package app.callback;

import android.view.View;

import com.lanmetor.warehouse.dialog.DateSelectorDialog;

import java.util.Calendar;

/**
 * {@link DateSelectorDialog} 中按钮的点击回调
 */
public final class DateSelectorClickListener implements
        View.OnClickListener {

    /**
     * Only 0 is checked, so every other value behaves as the next-month button.
     */
    public final int mode;

    public final DateSelectorDialog dialog;

    public DateSelectorClickListener(DateSelectorDialog fragment, int mode) {
        this.mode = mode;
        this.dialog = fragment;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0:
                DateSelectorDialog detailDialog = dialog;
                // 取消事件
                detailDialog.dismiss();
                break;
            default:
                DateSelectorDialog nextDialog = dialog;
                // 下一个月
                nextDialog.shiftDate(Calendar.MONTH, 1);
                break;
        }
    }
}
