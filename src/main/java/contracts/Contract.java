/*
 * Method and constructor annotation with three optional elements, kept in class files but not
 * visible through reflection at run time because of CLASS retention.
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
@Target({ElementType.METHOD, ElementType.CONSTRUCTOR})
public @interface Contract {

  @NonNls
  String value() default "";

  @NonNls
  String mutates() default "";

  boolean pure() default false;
}
