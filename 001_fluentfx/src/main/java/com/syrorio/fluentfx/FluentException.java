/*
 * Checked exception reporting setup failures such as an unresolved setter name.
 */
package com.syrorio.fluentfx;

public class FluentException extends Exception
{
	public FluentException(String message)
	{
		super(message);
	}
}
