package app.constraint;

import androidx.constraintlayout.solver.SolverVariable;
import androidx.constraintlayout.solver.b_2;
import androidx.constraintlayout.solver.c_2;

public class DecrementingSolverAdapter extends b_2 {
    public DecrementingSolverAdapter(c_2 cache) {
        super(cache);
    }

    @Override
    public void a(SolverVariable variable) {
        super.a(variable);
        variable.j--;
    }
}
