/*
 * Handles two DateSelectorDialog buttons chosen by mode: 0 moves the shown date back one month,
 * and any other value moves it forward one year. Both go through the dialog's shiftDate with a
 * Calendar field and a signed amount.
 */
package app.callback;

import android.view.View;

import com.lanmetor.warehouse.dialog.DateSelectorDialog;

import java.util.Calendar;

/**
 * {@link DateSelectorDialog} 中按钮的点击回调
 */
public final class DateShiftClickListener implements
        View.OnClickListener {

    /**
     * Only 0 is checked, so every other value behaves as the next-year button.
     */
    public final int mode;

    public final DateSelectorDialog dialog;

    public DateShiftClickListener(DateSelectorDialog fragment, int mode) {
        this.mode = mode;
        this.dialog = fragment;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0:
                DateSelectorDialog prevDialog = dialog;
                prevDialog.shiftDate(Calendar.MONTH, -1); // 上一个月
                break;
            default:
                DateSelectorDialog nextDialog = dialog;
                nextDialog.shiftDate(Calendar.YEAR, 1);  // 下一年
                break;
        }
    }
}
