/*
 * Extends ArrayRow so that after the base addError runs, the given variable's usageInRowCount is
 * decremented by one, leaving it one below the value the base call produced.
 */
package app.constraint;

import androidx.constraintlayout.solver.SolverVariable;
import androidx.constraintlayout.solver.ArrayRow;
import androidx.constraintlayout.solver.Cache;

public class DecrementingSolverAdapter extends ArrayRow {
    public DecrementingSolverAdapter(Cache cache) {
        super(cache);
    }

    @Override
    public void addError(SolverVariable variable) {
        super.addError(variable);
        variable.usageInRowCount--;
    }
}
