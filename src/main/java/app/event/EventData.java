/*
 * Concrete Event that keeps the code, payload and priority in final fields, which are checked when
 * it is constructed. Equality accepts any Event and compares it through its getters. The hash
 * folds in all three fields in the same order as equals compares them.
 */
package app.event;

import com.google.android.datatransport.Priority;

import androidx.annotation.Nullable;

public final class EventData<T> extends Event<T> {
  public final Integer code;
  public final T payload;
  public final Priority priority;

  /**
   * The code may be null, but a null payload or priority throws NullPointerException, so the
   * getters below never return null for those two.
   */
  public EventData(@Nullable Integer code, T payload, Priority priority) {
    this.code = code;
    if (payload == null) {
      throw new NullPointerException("Null payload");
    }
    this.payload = payload;
    if (priority == null) {
      throw new NullPointerException("Null priority");
    }
    this.priority = priority;
  }

  @Override
  @Nullable
  public Integer getCode() {
    return code;
  }

  @Override
  public T getPayload() {
    return payload;
  }

  @Override
  public Priority getPriority() {
    return priority;
  }

  @Override
  public String toString() {
    return "Event{"
        + "code=" + code + ", "
        + "payload=" + payload + ", "
        + "priority=" + priority
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Event) {
      Event<?> that = (Event<?>) o;
      // A null code equals only another null code; otherwise Integer.equals compares the two
      // values.
      return ((this.code == null) ? (that.getCode() == null) : this.code.equals(that.getCode()))
           && (this.payload.equals(that.getPayload()))
           && (this.priority.equals(that.getPriority()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // A null code contributes 0, which keeps hashCode consistent with equals treating two null
    // codes as equal.
    h$ ^= ((code == null) ? 0 : code.hashCode());
    h$ *= 1000003;
    h$ ^= payload.hashCode();
    h$ *= 1000003;
    h$ ^= priority.hashCode();
    return h$;
  }

}
