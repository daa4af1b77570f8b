/*
 * Collects setter names with tween settings, then resolves them by reflection against a target
 * object to build effect bindings. Names stay unresolved until getBindings, so one config can
 * serve objects of different classes.
 */
package com.syrorio.fluentfx;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class FluentConfig
{
	private List<InterimBinding> bindings = new ArrayList<InterimBinding>();
	
	public void add(String method, float start, float stop, int duration)
	{
		add(method, start, stop, duration, Easing.Linear);		
	}
	
	public void add(String method, float start, float stop, int duration, Easing easing)
	{
		bindings.add(new InterimBinding(method, start, stop, duration, easing));
	}
	
	/**
	 * Stops at the first name without a matching setter; results keep insertion order and
	 * duplicates are kept.
	 */
	List<EffectBinding> getBindings(Object o)
		throws FluentException
	{
		List<EffectBinding> results = new ArrayList<EffectBinding>();
		for (InterimBinding b: bindings)
			results.add(translate(o, b));
		return results;
	}
	
	private EffectBinding translate(Object o, InterimBinding b)
		throws FluentException
	{
		try
		{
			// getMethod finds only public methods, inherited ones included, whose single parameter
			// is primitive float; a Float parameter would not match.
			Method m = o.getClass().getMethod(b.method, float.class);
			return new EffectBinding(m, b.start, b.stop, b.duration, b.easing);
		} 
		catch (Exception e)
		{
			// Any reflection failure, including a security error, is reported with the same
			// message.
			throw new FluentException("No such method found: " + b.method + "(float)");
		}
	}
	
	private class InterimBinding
	{
		String method;
		float start;
		float stop;
		int duration;
		Easing easing;
		
		public InterimBinding(String method, float start, float stop, int duration, Easing e)
		{
			this.method   = method;
			this.start    = start;
			this.stop     = stop;
			this.duration = duration;
			this.easing   = e;
		}
	}
}
