/*
 * Deferred register of entity types in the "fallenmeteors" namespace, all in MobCategory.MISC: the
 * freezerium meteor, the vulcanium meteor and the meteor summoner. Each supplier builds its type
 * only when the register resolves it, and the name passed to m_20712_ matches the registry key.
 */
package com.telviria.rikka.entities;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class DeferredMeteorEntities {
    public static final DeferredRegister<EntityType<?>> ENTITIES = DeferredRegister.create(ForgeRegistries.ENTITIES, "fallenmeteors");
    /**
     * Both meteor types use m_20699_(1,1) and tracking range 128; the size-based ranges in
     * AbstractMeteorEntity come from getSize, not from these values.
     */
    public static final RegistryObject<EntityType<FreezeriumMeteorEntity>> FREEZERIUM_METEOR = ENTITIES.register("freezerium_meteor", () ->
            EntityType.Builder.m_20704_(FreezeriumMeteorEntity::new, MobCategory.MISC)
                    .m_20699_(1,1)
                    .setTrackingRange(128)
                    .m_20712_("freezerium_meteor"));
    public static final RegistryObject<EntityType<VulcaniumMeteorEntity>> VULCANIUM_METEOR = ENTITIES.register("vulcanium_meteor", () ->
            EntityType.Builder.m_20704_(VulcaniumMeteorEntity::new, MobCategory.MISC)
                    .m_20699_(1,1)
                    .setTrackingRange(128)
                    .m_20712_("vulcanium_meteor"));
    /**
     * The summoner uses 0.25 by 0.25 and sets m_20702_(4) and m_20717_(10) instead of a tracking
     * range.
     */
    public static final RegistryObject<EntityType<MeteorSummonerEntity>> METEOR_SUMMONER = ENTITIES.register("meteor_summoner", () ->
            EntityType.Builder.m_20704_(MeteorSummonerEntity::new, MobCategory.MISC)
                    .m_20699_(0.25f,0.25f)
                    .m_20702_(4)
                    .m_20717_(10)
                    .m_20712_("meteor_summoner"));
}
