package range;

import E9.f_2;

import Qa.k_2;

import X0.d_2;

public abstract class Range {

    @f_2
    public final int start;

    @f_2
    public final int end;

    /**
     * Stores start and end as given, without checking their order.
     */
    public Range(int start, int end) {
        this.start = start;
        this.end = end;
    }

    public abstract void visit(@k_2 d_2 action);
}
