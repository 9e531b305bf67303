/*
 * A field marker with no members, kept at runtime so that reflection can find the marked fields.
 */
package com.github.dorsario.entities.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD})
@Documented
public @interface PanelTitle
{
}
