package org.drarivel.fluentcutscenes;

import com.syrorio.fluentfx.Timeline;

import java.util.ArrayList;
import java.util.List;

/**
 * Timelines that run side by side; the cutscene is over once all of them have stopped.
 */
public class Cutscene {
	
	private List<Timeline> timelines = new ArrayList<Timeline>();
	
	public void addIndependantTimeline(Timeline timeline) {
		timelines.add(timeline);
	}
	
	public void step(int delta) {
		for (Timeline timeline : timelines) {
			timeline.step(delta);
		}
	}
	
	public boolean isOver() {
		for (Timeline timeline : timelines) {
			if (!timeline.stopped()) {
				return false;
			}
		}
		return true;
	}

}
