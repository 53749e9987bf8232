/*
 * Declares an empty class with no fields or methods.
 */
package com.telviria.rikka.risingdifficulty.capability;

public class UpdateAttributes {

}
