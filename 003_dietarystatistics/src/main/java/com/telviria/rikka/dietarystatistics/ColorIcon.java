package com.telviria.rikka.dietarystatistics;

/**
 * One tint of the food bar, as 0 to 255 channels.
 */
public class ColorIcon
{
    public final int red;
    public final int green;
    public final int blue;

    public ColorIcon(int red, int green, int blue)
    {
        this.red = red;
        this.green = green;
        this.blue = blue;
    }
}
