/*
 * Declares an empty class with no fields or methods.
 */
package com.quaretor.Quandroid;

public class vars_system {
    /**
     * Package-private constructor limits creation to classes in this package.
     */
    vars_system() {}
}
