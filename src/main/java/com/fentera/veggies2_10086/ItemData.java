/*
 * Declares a public class with no fields or methods of its own.
 */
package com.fentera.veggies2_10086;

public class ItemData {
}
