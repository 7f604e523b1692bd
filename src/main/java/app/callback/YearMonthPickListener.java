/*
 * Writes a wheel selection into a spinner dialog, chosen by mode. Mode 0 treats the dialog as a
 * DateDetailDialog, parses the label into selectedYear and rebuilds its day wheel. Any other value
 * treats it as a DateYearMonthDialog and parses the label into selectedMonth. Labels come from
 * values at the given position with every occurrence of placeholder removed, and the item argument
 * is unused.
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
public final class YearMonthPickListener implements OnValueSelectedListener {

    public final BaseSpinnerDialog dialog;
    public final List values;
    public final String placeholder;
    /**
     * Only 0 is checked; every other value takes the DateYearMonthDialog branch, and a mismatched
     * dialog type throws ClassCastException on the cast.
     */
    public final int mode;

    public YearMonthPickListener(BaseSpinnerDialog dialog,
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
                final DateDetailDialog detailDialog = (DateDetailDialog) dialog;
                List years = values;
                String yearPlace = placeholder;
                // 更新为选中的年份
                detailDialog.selectedYear = Integer.parseInt(((String) years.get(position)).replace(yearPlace, ""));
                // 更新日期选择器的数据
                detailDialog.updateDayWheel(detailDialog.getDaysInMonth(detailDialog.selectedYear, detailDialog.selectedMonth));
                break;
            default:
                final DateYearMonthDialog sDialog = (DateYearMonthDialog) dialog;
                List months = values;
                String monthPlace = placeholder;
                int selected = Integer.parseInt(((String) months.get(position)).replace(monthPlace, ""));
                // This branch only stores the month; nothing else on the dialog is refreshed.
                sDialog.selectedMonth = selected;
                break;
        }
    }
}
