// Plain stand-in for Minecraft's SoundEvents: the vanilla sounds the mods name. Written from the
// mods' calls; not Minecraft's code.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

public class SoundEvents {
    /** ARMOR_EQUIP_GENERIC */
    public static final SoundEvent f_11675_ = of("item.armor.equip_generic");
    /** BUCKET_EMPTY */
    public static final SoundEvent f_11778_ = of("item.bucket.empty");
    /** BUCKET_EMPTY_LAVA */
    public static final SoundEvent f_11780_ = of("item.bucket.empty_lava");
    /** EXPERIENCE_ORB_PICKUP */
    public static final SoundEvent f_11871_ = of("entity.experience_orb.pickup");
    /** FURNACE_FIRE_CRACKLE */
    public static final SoundEvent f_11907_ = of("block.furnace.fire_crackle");
    /** FIRE_EXTINGUISH */
    public static final SoundEvent f_11937_ = of("block.fire.extinguish");
    /** PLAYER_LEVELUP */
    public static final SoundEvent f_12275_ = of("entity.player.levelup");
    /** SNOW_GOLEM_SHOOT */
    public static final SoundEvent f_12479_ = of("entity.snow_golem.shoot");

    private static SoundEvent of(String id) {
        return new SoundEvent(new ResourceLocation("minecraft", id));
    }
}
