/*
 * Wraps a non-null encoding name as an immutable value whose equality and hash depend only on that
 * name, so two instances built from the same name compare and hash alike.
 */
package app.event;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class Encoding {
  public final String name;

  public Encoding(@NonNull String name) {
    if (name == null) {
      throw new NullPointerException("name is null");
    }
    this.name = name;
  }

  public static Encoding create(@NonNull String name) {
    return new Encoding(name);
  }

  public String getName() {
    return this.name;
  }

  @Override
  public boolean equals(@Nullable Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof Encoding)) {
      return false;
    }
    Encoding that = (Encoding) obj;
    return this.name.equals(that.name);
  }

  @Override
  public int hashCode() {
    // The hash is 1000003 XOR the name's hash, using the same multiplier that EventData applies
    // per field.
    int h = 1;
    h *= 1000003;
    h ^= this.name.hashCode();
    return h;
  }

  @Override
  @NonNull
  public String toString() {
    return "Encoding{name=\"" + name + "\"}";
  }
}
