/*
 * Decides whether a scene ends, given the timeline's accumulated duration.
 */
package com.syrorio.fluentfx;

public interface Condition
{
	boolean cleared(int duration);
}
