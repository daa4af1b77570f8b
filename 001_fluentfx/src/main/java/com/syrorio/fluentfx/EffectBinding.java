/*
 * Holds one reflected float setter with its tween range, length and curve, built from an
 * annotation or explicit values.
 */
package com.syrorio.fluentfx;

import java.lang.reflect.Method;

final class EffectBinding
{
	Method method;
	float start;
	float stop;
	int duration;
	Easing easing;
	
	EffectBinding(Method method, FluentProperty tag)
	{
		this(method, tag.start(), tag.stop(), tag.duration(), tag.easing());
	}
	
	EffectBinding(Method m, float start, float stop, int d, Easing e)
	{
		this.method = m;
		this.start  = start;
		this.stop   = stop;
		duration    = d;
		easing      = e;
	}
}
