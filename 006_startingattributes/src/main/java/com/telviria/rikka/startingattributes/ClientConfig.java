/*
 * Declares an empty class; no config spec is built here.
 */
package com.telviria.rikka.startingattributes;

public class ClientConfig {
}
