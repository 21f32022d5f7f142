package goober;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.annotation.Nonnull;
import javax.annotation.meta.TypeQualifierDefault;

/**
 * Annotation that can specify that all methods in a package/class return @Nonnull by default.
 */
@Documented
@Nonnull
@TypeQualifierDefault(ElementType.METHOD) // does NOT apply to parameters, local variables, fields, or types
@Retention(RetentionPolicy.RUNTIME)
public @interface MethodNonNull
{
}
