/*
 * A product definition type that inherits DefinedSTOCKS and makes Reset do nothing.
 */
package com.quaretor.Quandroid;

public class URUN_TANIM extends DefinedSTOCKS	{
	
	URUN_TANIM() {
	}
	
	@Override
	public void Reset() {}
}
