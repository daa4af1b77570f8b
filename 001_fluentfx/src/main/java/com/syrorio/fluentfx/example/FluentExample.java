package com.syrorio.fluentfx.example;

import com.syrorio.fluentfx.Easing;
import com.syrorio.fluentfx.FluentConfig;
import com.syrorio.fluentfx.FluentException;
import com.syrorio.fluentfx.FluentProperty;
import com.syrorio.fluentfx.Timeline;

/**
 * Example: x is tweened through its annotation and y through a FluentConfig, each on its own
 * Timeline that goes forwards, halts, then comes back.
 */
public class FluentExample
{
	public float x;
	public float y;
	
	@FluentProperty(start = 0, stop = 100, duration = 1000, easing = Easing.QuadraticInOut)
	public void setX(float x)
	{
		this.x = x;
	}
	
	public void setY(float y)
	{
		this.y = y;
	}
	
	public static void main(String[] args)
		throws FluentException
	{
		FluentExample o = new FluentExample();
		FluentConfig config = new FluentConfig();
		config.add("setY", 50, 0, 500, Easing.SineOut);
		
		Timeline tx = new Timeline(o).forwards().halt(200).backwards();
		Timeline ty = new Timeline(o, config).forwards().halt(200).backwards();
		tx.start();
		ty.start();
		for (int time = 100; !tx.stopped() || !ty.stopped(); time += 100)
		{
			tx.step(100);
			ty.step(100);
			System.out.println(time + " ms: x=" + o.x + " y=" + o.y);
		}
	}
}
