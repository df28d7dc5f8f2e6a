/*
 * Declares an empty public class with no fields or methods.
 */
package com.quaretor.Quandroid;

public class Thread_ASK_ADISYONLAR {
}
