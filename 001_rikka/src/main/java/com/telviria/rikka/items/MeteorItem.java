/*
 * Declares an empty interface, so implementing it adds no methods.
 */
package com.telviria.rikka.items;

public interface MeteorItem {
}
