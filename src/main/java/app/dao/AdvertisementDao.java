package app.dao;

import B8.I_2;
import B8.a_2;
import B8.j_2;

import Q0.M_2;
import Q0.i_2;
import Q0.z_2;

import cn.com.cynerex.main.obj.Advertisement;

import java.util.List;

/**
 * Every query here reads or clears the whole advertisement table; there is no WHERE clause.
 */
@i_2
public interface AdvertisementDao {

    // 1: replace an existing row on conflict
    @z_2(onConflict = 1)
    a_2 insert(Advertisement advertisement);

    @M_2("DELETE FROM advertisement")
    a_2 deleteAll();

    @M_2("SELECT * FROM advertisement")
    I_2<List<Advertisement>> getAll();

    /**
     * Same query as getAll; the implementation also passes the advertisement table name with it.
     */
    @M_2("SELECT * FROM advertisement")
    j_2<List<Advertisement>> observeAll();
}
