/*
 * Writes a wheel selection into a spinner dialog, chosen by mode. Mode 0 casts the dialog to
 * DateDetailDialog and sets its selectedDay, and any other value casts it to DateYearMonthDialog
 * and sets selectedYear. In both cases the label is taken from values at the given position, every
 * occurrence of placeholder is stripped out and the rest is parsed as an integer. The item
 * argument is ignored.
 */
package app.callback;

import com.lanmetor.warehouse.dialog.BaseSpinnerDialog;
import com.lanmetor.warehouse.dialog.DateDetailDialog;
import com.lanmetor.warehouse.dialog.DateYearMonthDialog;

import listener.OnValueSelectedListener;

import java.util.List;

/**
 * {@link DateDetailDialog} 与 {@link DateYearMonthDialog} 的选择回调
 */
public final class DayYearPickListener implements OnValueSelectedListener {

    public final BaseSpinnerDialog dialog;
    public final List values;
    /**
     * This text is removed from each label before parsing. For example, with placeholder "日" the
     * label "15日" becomes "15" and then 15.
     */
    public final String placeholder;
    public final int mode;

    public DayYearPickListener(BaseSpinnerDialog dialog,
                               List values,
                               String placeholder,
                               int mode) {
        this.dialog = dialog;
        this.values = values;
        this.placeholder = placeholder;
        this.mode = mode;
    }

    @Override
    public void onValueSelected(int position, Object item) {
        switch (mode) {
            case 0:
                // If mode and the dialog's actual type disagree, the cast throws
                // ClassCastException.
                final DateDetailDialog detailDialog = (DateDetailDialog) dialog;
                List days = values;
                String dayPlace = placeholder;
                // 更新为选中的天
                detailDialog.selectedDay = Integer.parseInt(((String) days.get(position)).replace(dayPlace, ""));
                break;
            default:
                final DateYearMonthDialog sDialog = (DateYearMonthDialog) dialog;
                List years = values;
                String yearPlace = placeholder;
                int selected = Integer.parseInt(((String) years.get(position)).replace(yearPlace, ""));
                sDialog.selectedYear = selected;
                break;
        }
    }
}
