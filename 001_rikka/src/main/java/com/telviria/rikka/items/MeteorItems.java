/*
 * Holds the meteor items as static fields that Forge's ObjectHolder fills when registries load.
 * Each field is filled from the entry in the fallenmeteors namespace whose path is the field name
 * in lower case. Until that happens every field is null. Code such as MeteorTabs' icon methods and
 * DeferredMeteorFuel.registerFuels must therefore read these fields only after registration, or it
 * gets null items.
 */
package com.telviria.rikka.items;

import net.minecraft.world.item.Item;
import net.minecraftforge.registries.ObjectHolder;

@ObjectHolder("fallenmeteors")
public class MeteorItems {
    public static final Item METEORIUM_SWORD = null;
    public static final Item FREEZERIUM_SWORD = null;
    public static final Item VULCANIUM_SWORD = null;
    public static final Item METEORIUM_PICKAXE = null;
    public static final Item FREEZERIUM_PICKAXE = null;
    public static final Item VULCANIUM_PICKAXE = null;
    public static final Item METEORIUM_HELMET = null;
    public static final Item METEORIUM_CHESTPLATE = null;
    public static final Item METEORIUM_LEGGINGS = null;
    public static final Item METEORIUM_BOOTS = null;
    public static final Item FREEZERIUM_HELMET = null;
    public static final Item FREEZERIUM_CHESTPLATE = null;
    public static final Item FREEZERIUM_LEGGINGS = null;
    public static final Item FREEZERIUM_BOOTS = null;
    public static final Item VULCANIUM_HELMET = null;
    public static final Item VULCANIUM_CHESTPLATE = null;
    public static final Item VULCANIUM_LEGGINGS = null;
    public static final Item VULCANIUM_BOOTS = null;
    public static final Item METEORIUM_INGOT = null;
    public static final Item FREEZERIUM_INGOT = null;
    public static final Item VULCANIUM_INGOT = null;
    public static final Item NEUTARITE_CRYSTAL = null;
    public static final Item VITAIRITE_CRYSTAL = null;
    public static final Item METEORIUM_BLOCK = null;
    public static final Item FREEZERIUM_BLOCK = null;
    public static final Item VULCANIUM_BLOCK = null;
    public static final Item NEUTARITE_BLOCK = null;
    public static final Item VITAIRITE_BLOCK = null;


}
