/*
 * Handles clicks on two kinds of button in DateSelectorDialog, chosen by the mode given to the
 * constructor. Mode 0 moves the dialog's shown date back one year, and any other mode confirms the
 * selection. Confirming reads startDate, endDate, singleMode and selectionType directly from the
 * dialog. It hands the result to the dialog's DateRangeListener, or posts it to EventBus as a
 * DateRange when no listener is set, and then dismisses the dialog. A missing date stops the
 * confirm with a toast and leaves the dialog open.
 */
package app.callback;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.lanmetor.warehouse.dialog.DateSelectorDialog;

import app.adapter.DateRangeListener;
import org.greenrobot.eventbus.EventBus;
import app.warehouse.model.DateRange;

import java.util.Calendar;
import java.util.Date;

/**
 * {@link DateSelectorDialog} 中按钮的点击回调
 */
public final class DateConfirmClickListener implements
        View.OnClickListener {

    /**
     * Only 0 is tested, so every other value, not just 1, acts as the confirm button.
     */
    public final int mode;

    public final DateSelectorDialog dialog;

    public DateConfirmClickListener(DateSelectorDialog fragment, int mode) {
        this.mode = mode;
        this.dialog = fragment;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0:
                DateSelectorDialog darkDialog = dialog;
                darkDialog.shiftDate(Calendar.YEAR, -1); // 上一年
                break;
            default:
                DateSelectorDialog confirmDialog = dialog;
                // 确认事件
                Date startDate = confirmDialog.startDate;
                // Without a start date nothing is delivered, not even in single mode, and the
                // dialog stays open so the user can pick one.
                if (startDate == null) {
                    Context context = confirmDialog.requireContext();
                    // The 0 passed here is Toast.LENGTH_SHORT.
                    Toast.makeText(context, "请选择开始时间", 0).show();
                    return;
                }
                // In single mode the result is delivered even when endDate is null.
                if (confirmDialog.singleMode) {
                    DateRangeListener dateRangeListener = confirmDialog.getListener();
                    if (dateRangeListener != null) {
                        dateRangeListener.onDateRangeSelected(startDate, confirmDialog.endDate,
                                confirmDialog.selectionType);
                    }
                    // The listener path and the EventBus path exclude each other, so setting a
                    // listener suppresses the bus post.
                    if (dateRangeListener == null) {
                        // A day picked alone is the range of that day (DateRange takes no null end).
                        EventBus.getDefault().post(new DateRange(confirmDialog.startDate,
                                confirmDialog.endDate != null ? confirmDialog.endDate : startDate, confirmDialog.selectionType));
                    }
                    confirmDialog.dismiss();
                } else if (confirmDialog.endDate != null) {
                    Date endDate = confirmDialog.endDate;
                    DateRangeListener dateRangeListener2 = confirmDialog.getListener();
                    if (dateRangeListener2 != null) {
                        dateRangeListener2.onDateRangeSelected(startDate, endDate,
                                confirmDialog.selectionType);
                    }
                    if (dateRangeListener2 == null) {
                        EventBus.getDefault().post(new DateRange(confirmDialog.startDate, endDate,
                                confirmDialog.selectionType));
                    }
                    confirmDialog.dismiss();
                } else {
                    Context context = confirmDialog.requireContext();
                    Toast.makeText(context, "请选择结束时间", 0).show();
                }
                break;
        }
    }
}
