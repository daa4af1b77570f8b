package org.drarivel.fluentcutscenes;

import java.util.ArrayList;
import java.util.List;

/**
 * Plays its cutscenes one after another in the order added, dropping each once it is over.
 */
public class CutsceneGroup {
	
	private List<Cutscene> cutscenes = new ArrayList<Cutscene>();
	private boolean verbose;
	
	public void add(Cutscene cutscene) {
		cutscenes.add(cutscene);
	}
	
	public void setVerbose(boolean verbose) {
		this.verbose = verbose;
	}
	
	public void update(int delta) {
		if (cutscenes.isEmpty()) {
			return;
		}
		Cutscene current = cutscenes.get(0);
		current.step(delta);
		if (current.isOver()) {
			cutscenes.remove(0);
			if (verbose) {
				System.out.println("Cutscene ended, " + cutscenes.size() + " left");
			}
		}
	}

}
