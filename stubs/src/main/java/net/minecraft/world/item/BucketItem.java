// Plain stand-in for Minecraft's BucketItem (a bucket of one fluid), written from the mods' calls;
// not Minecraft's code.
package net.minecraft.world.item;

import net.minecraft.world.level.material.Fluid;

public class BucketItem extends Item {
    private final Fluid content;

    public BucketItem(Fluid content, Item.Properties properties) {
        super(properties);
        this.content = content;
    }

    /** Forge: the fluid it holds */
    public Fluid getFluid() {
        return content;
    }
}
