/*
 * Callback run when a menu item's selection state changes.
 */
package org.drarivel.menuguru;

public interface ChangeListener {

	public void changePerformed();
	
}
