/*
 * Empty holder class with no fields or methods.
 */
package com.telviria.rikka.tags;

public class MeteorTags
{
}
