/*
 * Declares an empty class with no fields, methods or explicit supertype.
 */
package com.telviria.rikka.items.food;

public class FreezeriumAppleItem {
}
