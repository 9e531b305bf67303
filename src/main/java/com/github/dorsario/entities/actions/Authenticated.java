/*
 * Marks controller methods so that Play runs AuthenticatedAction around each call to them.
 */
package com.github.dorsario.entities.actions;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import play.mvc.With;

@With(AuthenticatedAction.class)
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD})
@Documented
public @interface Authenticated
{
    // Role names, kept at runtime with the annotation; when left out, this is an empty array.
    String[] role() default {};
}
