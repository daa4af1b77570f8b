/*
 * Maps a scene's direction to the signed time change per step.
 */
package com.syrorio.fluentfx;

enum Context
{
	FORWARD, BACKWARD, PAUSED;

	public int step(int delta)
	{
		switch (this) {
		case FORWARD:  return delta;
		case BACKWARD: return -delta;
		}
		return 0;
	}
}
