/*
 * Computes an eased value from elapsed time t, start b, total change c and length d, using the
 * standard polynomial, sine, exponential and circular curves. For example, Linear with t=5, b=0,
 * c=10, d=10 gives 5.
 */
package com.syrorio.fluentfx;

public enum Easing
{
	Linear, QuadraticIn, QuadraticOut, QuadraticInOut, CubicIn, CubicOut, CubicInOut, 
	QuarticIn, QuarticOut, QuarticInOut, SineIn, SineOut, SineInOut, 
	ExpoIn, ExpoOut, ExpoInOut, CircleIn, CircleOut, CircleInOut;

	/**
	 * Several cases reassign t inside the expression, so later reads use the scaled value; d must
	 * be nonzero or float division yields infinity or NaN.
	 */
	public float ease(float t, float b, float c, float d)
	{
		// t: Current Time, b: BeginningValue, c: Change In Value, d: Duration
		switch (this) {
		case Linear:         return c*t/d +b;

		case QuadraticIn:    return c*(t/=d)*t + b;
		case QuadraticOut:   return -c *(t/=d)*(t-2) + b;
		// Example: t=2.5, b=0, c=10, d=10 makes t=0.5, which is below 1, so the result is 5*0.25 =
		// 1.25.
		case QuadraticInOut: return ((t/=d/2) < 1) ?  c/2*t*t + b: -c/2*((--t)*(t-2) - 1) + b;

		case CubicIn:        return c*(t/=d)*t*t + b;
		case CubicOut:       return c*((t=t/d-1)*t*t + 1) + b;
		case CubicInOut:     return ((t/=d/2) < 1) ?  c/2*t*t*t + b: c/2*((t-=2)*t*t + 2) + b;

		case QuarticIn:      return c*(t/=d)*t*t*t + b;
		case QuarticOut:     return -c*((t=t/d-1)*t*t*t - 1) + b;
		case QuarticInOut:   return ((t/=d/2) < 1) ? c/2*t*t*t*t + b: -c/2*((t-=2)*t*t*t - 2) + b;

		case SineIn:         return -c*(float)Math.cos(t/d * (Math.PI/2)) + c + b;
		case SineOut:        return c*(float)Math.sin(t/d * (Math.PI/2)) + b;
		case SineInOut:      return -c/2*((float)Math.cos(Math.PI*t/d) -1) + b;

		// The endpoints are special-cased because 2 to the power -10 is not exactly zero.
		case ExpoIn:         return t==0 ? b: c*(float)Math.pow(2,10*(t/d - 1)) + b;
		case ExpoOut:        return t==d ? b+c: c*(-(float)Math.pow(2,-10*t/d) + 1) + b;
		case ExpoInOut:      return (t==0) ? b: ((t==d) ? b+c: ((t/=d/2) < 1) ? c/2*(float)Math.pow(2,10*(t - 1)) + b: c/2*(-(float)Math.pow(2,-10*(--t)) + 2) + b);

		case CircleIn:       return -c*((float)Math.sqrt(1-(t/=d)*t) - 1) + b;
		case CircleOut:      return c*(float)Math.sqrt(1-(t=t/d-1)*t) + b;
		case CircleInOut:    return ((t/=d/2) < 1) ? -c/2*((float)Math.sqrt(1-t*t) - 1) + b: c/2*((float)Math.sqrt(1-(t-=2)*t) + 1) + b;
		}
		// Required because the compiler does not treat the enum switch as exhaustive.
		return b;
	}
}
