package org.drarivel.menuguru;

import java.util.ArrayList;

import org.newdawn.slick.SlickException;

/**
 * Base for menu items: the name, the position the menu gives it, the selected flag and the
 * listeners. update and render are left to each item.
 */
public abstract class AbstractMenuItem implements MenuItem {

	private String name;
	public int x, y;
	public boolean selected;
	
	private ArrayList<ActionListener> actionListeners = new ArrayList<ActionListener>();
	private ArrayList<ChangeListener> changeListeners = new ArrayList<ChangeListener>();
	
	public void addActionListener(ActionListener listener) {
		actionListeners.add(listener);
	}
	
	public void notifyActionListener() throws SlickException {
		for (ActionListener listener : actionListeners) {
			listener.actionPerformed();
		}
	}
	
	public void addChangeListener(ChangeListener listener) {
		changeListeners.add(listener);
	}
	
	public void notifyChangeListener() {
		for (ChangeListener listener : changeListeners) {
			listener.changePerformed();
		}
	}
	
	public void setName(String name) {
		this.name = name;
	}
	
	public String getName() {
		return name;
	}
	
	public int getX() {
		return x;
	}
	
	public int getY() {
		return y;
	}
	
	public void setSelected(boolean selected) {
		this.selected = selected;
	}
	
}
