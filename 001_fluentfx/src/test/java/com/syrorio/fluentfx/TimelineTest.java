/*
 * Tweens a Target's setters, either through the annotation or through a FluentConfig, then steps
 * each timeline by hand and reads the fields back. The expected numbers follow from the easing
 * curves and from when scenes start and end.
 */
package com.syrorio.fluentfx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Test;

public class TimelineTest
{
	public static class Target
	{
		public float a, v;
		public int passes;
		
		@FluentProperty(start = 0, stop = 10, duration = 100, easing = Easing.QuadraticOut)
		public void setA(float a)
		{
			this.a = a;
		}
		
		public void setV(float v)
		{
			this.v = v;
			// passes counts the calls that land exactly on 10, the stop the configured tweens
			// clamp to, so the loop test can count finished passes.
			if (v == 10)
				passes++;
		}
	}
	
	/**
	 * JUnit makes a new test instance for each method, so passes and the fields start at zero in
	 * every test.
	 */
	Target o = new Target();
	
	/** A 0..10 Linear tween of setV over 100 ms. */
	private Timeline configured()
		throws FluentException
	{
		FluentConfig config = new FluentConfig();
		config.add("setV", 0, 10, 100);
		return new Timeline(o, config);
	}
	
	@Test
	public void annotatedSetterEasesThenClampsToItsStop()
		throws FluentException
	{
		Timeline t = new Timeline(o).forwards();
		t.start();
		t.step(50);
		// QuadraticOut at half of its 100 ms gives 10·(1−0.5²) = 7.5. v stays 0 because only the
		// annotated setter is driven.
		assertEquals(7.5f, o.a, 0.0001f);
		assertEquals(0f, o.v, 0f);
		t.step(50);
		assertEquals(10f, o.a, 0f);
		t.step(50);
		assertTrue(t.stopped());
	}
	
	@Test
	public void configuredSetterEasesAndAnUnknownNameThrows()
		throws FluentException
	{
		FluentConfig config = new FluentConfig();
		config.add("setV", 0, 10, 100, Easing.QuadraticIn);
		Timeline t = new Timeline(o, config).forwards();
		t.start();
		t.step(50);
		// QuadraticIn at half time gives 10·0.5² = 2.5.
		assertEquals(2.5f, o.v, 0.0001f);
		assertEquals(0f, o.a, 0f);
		
		// The config is read when a Timeline is built, so a name with no matching float setter
		// makes the next construction throw.
		config.add("setW", 0, 1, 100);
		try {
			new Timeline(o, config);
			fail();
		} catch (FluentException e) {
			assertEquals("No such method found: setW(float)", e.getMessage());
		}
	}
	
	@Test
	public void haltHoldsThenBackwardsReturnsToStart()
		throws FluentException
	{
		Timeline t = configured().forwards().then().halt(100).then().backwards();
		t.start();
		t.step(100);
		t.step(100);
		assertEquals(10f, o.v, 0f);
		t.step(50);
		assertEquals(10f, o.v, 0f);
		// 25 ms into the 100 ms Linear return, v is 10 − 2.5 = 7.5.
		t.step(25);
		assertEquals(7.5f, o.v, 0.0001f);
		t.step(75);
		assertEquals(0f, o.v, 0f);
		assertFalse(t.stopped());
		// Getting back to the start value does not stop the timeline; one more step, even of 1 ms,
		// is needed.
		t.step(1);
		assertTrue(t.stopped());
	}
	
	@Test
	public void loopCountsPassesAndStopHolds()
		throws FluentException
	{
		Timeline t = configured().forwards();
		t.loop(2);
		t.start();
		for (int i = 0; i < 20; i++)
			t.step(100);
		assertEquals(3, o.passes);
		assertTrue(t.stopped());
		
		Timeline forever = configured().forwards();
		forever.loop();
		forever.start();
		for (int i = 0; i < 20; i++)
			forever.step(100);
		// o is shared, so the 3 passes from the first timeline plus 10 from twenty 100 ms steps of
		// the endless loop give 13.
		assertEquals(13, o.passes);
		forever.stop();
		forever.step(100);
		forever.step(100);
		assertEquals(13, o.passes);
		assertTrue(forever.stopped());
	}
	
	@Test
	public void playRunsOneScenePlayFromCarriesOnRestartRewinds()
		throws FluentException
	{
		Timeline t = configured().forwards().backwards();
		// play(0) runs scene 0 alone and stops at its end, without going on to the backwards
		// scene.
		t.play(0);
		t.step(100);
		assertEquals(10f, o.v, 0f);
		assertTrue(t.stopped());
		
		// playFrom(1) starts at the backwards scene, so 50 ms in v is halfway back, at 5.
		t.playFrom(1);
		t.step(50);
		assertEquals(5f, o.v, 0.0001f);
		t.step(50);
		t.step(1);
		assertEquals(0f, o.v, 0f);
		assertTrue(t.stopped());
		
		t.step(100);
		// restart rewinds to scene 0; 20 ms of the forward Linear tween gives 2.
		t.restart();
		t.step(20);
		assertEquals(2f, o.v, 0.0001f);
	}
	
	@Test
	public void everyEasingRunsFromBeginningToEnd()
	{
		for (Easing e: Easing.values())
		{
			// In ease(time, begin, change, duration) every curve must give begin at time 0 and
			// begin + change at time = duration.
			assertEquals(e.name(), 3f, e.ease(0, 3, 10, 10), 0.0001f);
			assertEquals(e.name(), 13f, e.ease(10, 3, 10, 10), 0.0001f);
		}
		assertEquals(5f, Easing.Linear.ease(5, 0, 10, 10), 0f);
		assertEquals(2.5f, Easing.QuadraticIn.ease(5, 0, 10, 10), 0f);
		assertEquals(7.5f, Easing.QuadraticOut.ease(5, 0, 10, 10), 0f);
		assertEquals(5f, Easing.CubicInOut.ease(5, 0, 10, 10), 0.0001f);
		assertEquals(5f, Easing.SineInOut.ease(5, 0, 10, 10), 0.0001f);
		assertEquals(3f, Easing.ExpoIn.ease(0, 3, 10, 10), 0f);
	}
}
