/*
 * Marks a public float setter to be tweened from start to stop over duration units, linear unless
 * another easing is given.
 */
package com.syrorio.fluentfx;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface FluentProperty
{
	float start();
	float stop();
	int duration();
	Easing easing() default Easing.Linear;
}
