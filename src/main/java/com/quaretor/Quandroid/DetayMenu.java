/*
 * Adds nothing to posMenu; it gives a distinct type with a package-private no-argument
 * constructor.
 */
package com.quaretor.Quandroid;

public class DetayMenu extends posMenu
{
	DetayMenu()
	{
	}
}
