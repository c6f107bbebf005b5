package app.dao;

import B8.I_2;
import B8.a_2;

import Q0.M_2;
import Q0.i_2;
import Q0.z_2;

import cn.com.cynerex.obj.ColumnObj;

import java.util.List;

@i_2
public interface ColumnProgressDao {
    @M_2("DELETE FROM column_progress")
    a_2 deleteAll();

    /**
     * No conflict strategy is given; the implementation uses INSERT OR ABORT, so duplicate rows
     * fail.
     */
    @z_2
    a_2 insertAll(List<ColumnObj> columns);

    @z_2
    a_2 insert(ColumnObj column);

    @M_2("SELECT * FROM column_progress")
    I_2<List<ColumnObj>> getAll();
}
