/*
 * Callback for receiving an error, where the exception argument may be null.
 */
package app.event;

import androidx.annotation.Nullable;

public interface ErrorListener {

  void onError(@Nullable Exception e);

}
