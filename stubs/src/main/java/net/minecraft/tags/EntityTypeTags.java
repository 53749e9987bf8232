// Plain stand-in for Minecraft's EntityTypeTags, written from the mods' calls; not Minecraft's code.
package net.minecraft.tags;

import net.minecraft.world.entity.EntityType;

public class EntityTypeTags {
    public static final StaticTagHelper<EntityType<?>> HELPER = new StaticTagHelper<>("entity_types");
    /** POWDER_SNOW_WALKABLE_MOBS */
    public static final Tag.Named<EntityType<?>> f_144291_ = HELPER.bind("powder_snow_walkable_mobs");
    /** FREEZE_IMMUNE_ENTITY_TYPES */
    public static final Tag.Named<EntityType<?>> f_144294_ = HELPER.bind("freeze_immune_entity_types");
    /** FREEZE_HURTS_EXTRA_TYPES */
    public static final Tag.Named<EntityType<?>> f_144295_ = HELPER.bind("freeze_hurts_extra_types");
}
