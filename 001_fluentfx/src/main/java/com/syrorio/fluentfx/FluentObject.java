/*
 * Wraps a target object and drives its float setters from effect bindings gathered either from
 * FluentProperty annotations or from a FluentConfig. The longest binding duration becomes the
 * default end condition for forward scenes. ease writes in-range values for a given elapsed time,
 * while clamp and reset snap every setter to an endpoint.
 */
package com.syrorio.fluentfx;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

final class FluentObject
{
	private Object object;
	private List<EffectBinding> bindings;
	private int maxDuration;
	private Condition condition;
	
	public FluentObject(Object o)
		throws FluentException
	{
		object = o;
		bindings = new ArrayList<EffectBinding>();
		initBindings(o);
		createDefaultCondition();
	}
	
	public FluentObject(Object o, FluentConfig conf)
		throws FluentException
	{
		object = o;
		bindings = conf.getBindings(o);
		createDefaultCondition();
	}
	
	private void initBindings(Object o) 
		throws FluentException
	{
		// getMethods returns public methods only, inherited ones included, in no guaranteed order.
		for (Method method: o.getClass().getMethods())
		{
			FluentProperty p = method.getAnnotation(FluentProperty.class);
			if (p != null)
				bindings.add(new EffectBinding(method, p));
		}
	}
	
	private void createDefaultCondition()
	{
		maxDuration = 0;
		for (EffectBinding binding: bindings)
			maxDuration = Math.max(maxDuration, binding.duration);
		
		condition = new Condition()
		{
			public boolean cleared(int duration)
			{
				if (duration >= maxDuration)
					return true;
				return false;
			}
		};
	}
	
	public Condition defaultCondition()
	{
		return condition;
	}
	
	public void ease(int duration)
	{
		for (EffectBinding p: bindings)
		{
			// Each binding stops updating once duration reaches its own length, and clamp later
			// writes the exact end value. Example: at duration 300, with bindings of 200 and 500,
			// only the second is updated.
			if (duration >= 0 && duration < p.duration)
			{
				float change = p.stop - p.start;
				float v = p.easing.ease(duration, p.start, change, p.duration);
				// A failing setter is printed and the loop moves on to the next binding.
				try {
					p.method.invoke(object, v);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
	}
	
	public void clamp(boolean reversed)
	{
		for (EffectBinding p: bindings)
		{
			try {
				p.method.invoke(object, reversed ? p.start: p.stop);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	
	public void reset()
	{
		for (EffectBinding p: bindings)
		{
			try {
				p.method.invoke(object, p.start);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
}
