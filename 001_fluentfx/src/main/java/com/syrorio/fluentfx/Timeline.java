/*
 * Sequences scenes that advance, rewind or pause the tween on one FluentObject, each scene ending
 * when its condition clears. forwards, backwards and halt append scenes in call order; start, play
 * or playFrom enable playback, and the caller then feeds elapsed time to step. The duration
 * counter carries across scenes, so a backwards scene rewinds from wherever the previous scene
 * stopped.
 */
package com.syrorio.fluentfx;

import java.util.ArrayList;
import java.util.List;

public class Timeline
{
	private int duration;
	private SceneGraph scenes;
	private FluentObject object;
	/**
	 * When true, step disables the timeline once the current scene clears instead of moving on.
	 */
	private boolean unspooled;
	private boolean enabled;
	private boolean loop;
	/**
	 * Zero or less with loop set means looping forever; a positive count is decremented on each
	 * wrap.
	 */
	private int numberOfLoops;
	private int timer; // time spent in the current scene
	
	public Timeline(Object o)
		throws FluentException
	{
		object = new FluentObject(o);
		scenes = new SceneGraph();
	}
	
	public Timeline(Object o, FluentConfig conf)
		throws FluentException
	{
		object = new FluentObject(o, conf);
		scenes = new SceneGraph();
	}
	
	public Timeline forwards()
	{
		Scene s = new Scene();
		s.context = Context.FORWARD;
		s.condition = object.defaultCondition();
		scenes.add(s);
		return this;
	}
	
	public Timeline backwards()
	{
		Scene s = new Scene();
		s.context = Context.BACKWARD;
		s.condition = new Condition()
		{
			public boolean cleared(int duration)
			{
				if (duration <= 0)
					return true;
				return false;
			}
		};
		scenes.add(s);
		return this;
	}
	
	public Timeline then()
	{
		return this; 
	}
	
	/**
	 * Waits until more than time units pass in this scene; timer keeps counting while duration
	 * stays fixed.
	 */
	public Timeline halt(final int time)
	{
		Scene s = new Scene();
		s.context = Context.PAUSED;
		s.condition = new Condition()
		{
			public boolean cleared(int duration)
			{
				if (timer > time)
					return true;
				return false;
			}
		};
		scenes.add(s);
		return this; 
	}
	
	public void loop()
	{
		loop = true;
	}
	
	public void loop(int times)
	{
		numberOfLoops = times;
		loop();
	}
		
	public void play(int scene)
	{
		enabled = true;
		unspooled = true;
		scenes.jumpTo(scene);
	}
	
	public void playFrom(int scene)
	{
		enabled = true;
		unspooled = false;
		scenes.jumpTo(scene);
	}
		
	public void start()
	{
		enabled = true;
		unspooled = false;
	}
	
	public void restart()
	{
		enabled = true;
		unspooled = false;
		reset();
	}
	
	public void stop()
	{
		enabled = false;
	}
	
	public boolean stopped()
	{
		return !enabled;
	}
	
	/**
	 * Example: forwards then backwards with one 1000-unit binding and delta 100. Duration climbs
	 * to 1000, which clears and clamps to stop; the backwards scene then steps through 900 and
	 * down to 0, where it clears and clamps to start.
	 */
	public void step(int delta)
	{
		if (!enabled)
			return;
		
		// Past the last scene, this call only loops or disables, and no time is applied until the
		// next step.
		if (!scenes.valid())
		{
			testAndLoop();
			return;
		}
		
		timer += delta;
		
		// Step the scene duration differently based on context.
		duration += scenes.current().context.step(delta);
		
		// Apply the object properties
		object.ease(duration);
		
		// Test if we reach the next scene
		if (scenes.current().condition.cleared(duration))
		{
			// Snapping to the endpoint covers the final value that ease skips once duration
			// reaches a binding's length.
			object.clamp(scenes.current().context == Context.BACKWARD);
			
			if (!unspooled)
			{
				timer = 0;
				scenes.next();
			}
			else // stop as soon as the current scene has finished!
				enabled = false;
		}
	}
	
	private void testAndLoop()
	{
		if (loop)
		{
			// Rewinds to scene zero and clears timer and duration without touching the setters.
			reset();
			
			if (numberOfLoops > 0)
			{
				numberOfLoops--;
				if (numberOfLoops == 0)
					loop = false;
			}
		}
		else
			enabled = false;
	}
	
	private void reset()
	{
		scenes.reset();
		timer    = 0;
		duration = 0;
	}
	
	private class Scene
	{
		Context context;
		Condition condition;
	}
	
	private class SceneGraph
	{
		private List<Scene> scenes;
		private int current;
		
		public SceneGraph()
		{
			scenes = new ArrayList<Scene>();
		}
		
		public void add(Scene s)
		{
			scenes.add(s);
		}
		
		public Scene current()
		{
			// current can go past the list after next or jumpTo, so step checks valid before
			// calling this.
			return scenes.get(current);
		}
	
		public void next()
		{
			current++;
		}
		
		public void jumpTo(int scene)
		{
			current = scene;
		}
		
		public Scene last()
		{
			return scenes.get(scenes.size()-1);
		}
		
		public void reset()
		{
			current = 0;
		}
		
		public boolean valid()
		{
			if (current < scenes.size())
				return true;
			return false;
		}
	}
}
