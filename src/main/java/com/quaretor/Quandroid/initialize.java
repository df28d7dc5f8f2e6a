/*
 * Clears vars.VctBolge when constructed; a null vars throws NullPointerException.
 */
package com.quaretor.Quandroid;

public class initialize {
	
	initialize(variables vars)
	{		
		vars.VctBolge.clear();
	}
}
