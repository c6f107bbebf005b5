/*
 * Defines an immutable event holding an optional integer code, a required payload and a delivery
 * priority from the datatransport library. The static factories choose one of three priorities
 * (DEFAULT, VERY_LOW or HIGHEST), each with or without a code. Every factory builds an EventData,
 * so a null payload throws at creation.
 */
package app.event;

import com.google.android.datatransport.Priority;
import com.google.auto.value.AutoValue;

import androidx.annotation.Nullable;

@AutoValue
public abstract class Event<T> {
  public static <T> Event<T> withCode(int code, T payload) {
    return new EventData<>(code, payload, Priority.DEFAULT);
  }

  public static <T> Event<T> withoutCode(T payload) {
    return new EventData<>(null, payload, Priority.DEFAULT);
  }

  public static <T> Event<T> lowPriorityWithCode(int code, T payload) {
    return new EventData<>(code, payload, Priority.VERY_LOW);
  }

  public static <T> Event<T> lowPriority(T payload) {
    return new EventData<>(null, payload, Priority.VERY_LOW);
  }

  public static <T> Event<T> highestWithCode(int code, T payload) {
    return new EventData<>(code, payload, Priority.HIGHEST);
  }

  public static <T> Event<T> highest(T payload) {
    return new EventData<>(null, payload, Priority.HIGHEST);
  }

  /**
   * Null when the event came from a factory that takes no code.
   */
  @Nullable
  public abstract Integer getCode();

  public abstract T getPayload();

  public abstract Priority getPriority();
}
