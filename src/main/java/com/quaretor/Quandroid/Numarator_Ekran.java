/*
 * Defines an empty class with a no-argument constructor and no state.
 */
package com.quaretor.Quandroid;

public class Numarator_Ekran
{
    Numarator_Ekran()
    {

    }
}
