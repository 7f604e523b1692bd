package app.adapter;

import android.view.View;

import com.lanmetor.warehouse.entity.EmployeeBean;

import app.adapter.OnItemClickListener;

/**
 * Toggles an employee's chosen flag on each click and passes the captured row index to the owning
 * EmployeeAdapter's listener, if one is set. The flag flips before the listener runs, so the
 * listener sees the new state.
 */
public final class ChooseClickListener implements View.OnClickListener {
    public final EmployeeBean employee;
    public final EmployeeAdapter owner;
    public final int index;

    public ChooseClickListener(EmployeeBean employee, EmployeeAdapter owner, int index) {
        this.employee = employee;
        this.owner = owner;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        EmployeeBean employee = this.employee;
        EmployeeAdapter owner = this.owner;
        int index = this.index;
        employee.setUserChoose(!employee.getUserChoose());
        OnItemClickListener listener = owner.listener;
        if (listener != null) {
            listener.onItemClick(index);
        }
    }
}
