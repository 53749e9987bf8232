/*
 * Holds entity types that Forge's ObjectHolder fills in by field name under the fallenmeteors
 * namespace; each field reads null until that injection runs.
 */
package com.telviria.rikka.entities;

import net.minecraft.world.entity.EntityType;
import net.minecraftforge.registries.ObjectHolder;

@ObjectHolder("fallenmeteors")
public class MeteorEntities
{

	public static final EntityType<FreezeriumGolem> FREEZERIUM_GOLEM = null;
	public static final EntityType<FreezeriumBall> FREEZERIUM_BALL = null;

	public static final EntityType<MeteoriumMeteorEntity> METEORIUM_METEOR = null;
}
