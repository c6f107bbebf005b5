/*
 * Type-use annotation carrying a single optional string, stored in class files with CLASS
 * retention and not readable by reflection at run time.
 */
package contracts;

import org.jetbrains.annotations.NonNls;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE_USE)
public @interface Description2 {
  @NonNls
  String value() default "";
}
