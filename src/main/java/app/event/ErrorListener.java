package app.event;

import e.P_2;

public interface ErrorListener {

  /**
   * Single callback that receives the exception being reported.
   */
  void onError(@P_2 Exception e);

}
