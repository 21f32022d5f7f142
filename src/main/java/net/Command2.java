/*
 * Marks a method as a command for AnnotatedCommand.register, which reads this annotation by
 * reflection at runtime.
 */
package net;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(value={ElementType.METHOD})
@Retention(value=RetentionPolicy.RUNTIME)
public @interface Command2 {
    public String description() default "No description provided!";

    public String[] aliases();
}
