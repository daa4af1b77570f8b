/*
 * Integer codes that select which kind of font a menu and its items use.
 */
package org.drarivel.menuguru;

public class FontType {
	public static final int AWT = 0x0;
	public static final int ANGELCODE = 0x1;
	public static final int TRUETYPEFONT = 0x2;
	public static final int UNICODEFONT = 0x3;
}
