/*
 * Sets a DateDetailDialog's selectedMonth from the picked label by stripping "月" and parsing the
 * rest, e.g. "3月" gives 3. It then rebuilds the day wheel from getDaysInMonth for the stored
 * selectedYear and the new month. The item argument is ignored.
 */
package app.callback;

import com.lanmetor.warehouse.dialog.DateDetailDialog;

import listener.OnValueSelectedListener;

import java.util.List;

/**
 * {@link DateDetailDialog}
 */
public final class MonthPickListener implements OnValueSelectedListener {
    public final DateDetailDialog dialog;
    public final List months;

    public MonthPickListener(DateDetailDialog dialog, List months) {
        this.dialog = dialog;
        this.months = months;
    }

    @Override
    public void onValueSelected(int position, Object item) {
        DateDetailDialog detailDialog = dialog;
        List months = this.months;
        // 更新为选中的月份
        detailDialog.selectedMonth = Integer.parseInt(((String) months.get(position)).replace("月", ""));
        // 更新日期选择器的数据
        detailDialog.updateDayWheel(detailDialog.getDaysInMonth(detailDialog.selectedYear,
                detailDialog.selectedMonth));
    }
}
