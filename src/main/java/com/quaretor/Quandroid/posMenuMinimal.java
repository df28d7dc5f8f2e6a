/*
 * A menu entry with codes, an index and a name. The fields keep Java defaults, with menuName null,
 * until Reset runs.
 */
package com.quaretor.Quandroid;

public class posMenuMinimal	{

	public int acode;
	public int bcode;
	public int SatisMenusu;
	public int index;
	
	public String menuName;
	
	posMenuMinimal()
	{
	}
	
	void Reset()
	{
		acode = 0;
		bcode = 0;
		SatisMenusu = 0;
		index = 0;
		menuName = "";
	}
}
