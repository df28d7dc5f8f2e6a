/*
 * Carries a long code, a name string, a float and four int values as fields.
 */
package com.quaretor.Quandroid;

public class MinimalStock
{

    public long	stckCode;
    public String	AnsiStokName;
    public float	sellPrPERAKENDE;
    public int	gununmenusu;
    public int	GRA;
    public int GRB;
    public int Kesirli;

    MinimalStock() { }

    void Reset(){

    }
}
