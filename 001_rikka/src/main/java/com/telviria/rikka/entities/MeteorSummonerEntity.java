/*
 * Makes a thrown summoner item that, on impact, spawns a meteor far above the hit point. The
 * constructors cover registry, position and thrower creation, m_7881_ supplies the default item,
 * and m_6532_ maps the stack's summoner type to a meteor class before adding it to the level.
 */
package com.telviria.rikka.entities;

import com.telviria.rikka.items.DeferredMeteorItems;
import com.telviria.rikka.items.misc.MeteorSummonerItem;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.ThrowableItemProjectile;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.HitResult;

public class MeteorSummonerEntity extends ThrowableItemProjectile {

    public MeteorSummonerEntity(EntityType<? extends ThrowableItemProjectile> type, Level level) {
        super(type, level);
    }

    public MeteorSummonerEntity(double x, double y, double z, Level level) {
        super(DeferredMeteorEntities.METEOR_SUMMONER.get(), x, y, z, level);
    }

    public MeteorSummonerEntity(Level level, LivingEntity user) {
        super(DeferredMeteorEntities.METEOR_SUMMONER.get(), user, level);
    }

    @Override
    protected Item m_7881_() {
        return DeferredMeteorItems.METEORIUM_METEOR_SUMMONER.get();
    }

    /**
     * Runs only when both checks at its top pass. Builds the meteor that matches the summoner
     * item's type, places it 500 blocks up the y axis from m_20182_(), and adds the result of
     * summon() to the level.
     */
    @Override
    protected void m_6532_(HitResult result) {
        if (!this.m_183503_().m_5776_() && !this.m_146910_()) {
            Level world = this.m_183503_();
            // If the stack's item is not a MeteorSummonerItem, no meteor spawns, but m_146870_()
            // below still runs.
            if (this.m_7846_().m_41720_() instanceof MeteorSummonerItem) {
                MeteorSummonerItem summonerItem = (MeteorSummonerItem) this.m_7846_().m_41720_();
                AbstractMeteorEntity e;
                // FREEZERIUM and VULCANIUM get their own meteor classes. METEORIUM, NEUTARITE,
                // VITAIRITE and any other constant all give a MeteoriumMeteorEntity, and a null
                // type throws NullPointerException at this switch.
                switch (summonerItem.getType()) {
                    case FREEZERIUM:
                        e = new FreezeriumMeteorEntity(world);
                        break;
                    case METEORIUM:
                        e = new MeteoriumMeteorEntity(world);
                        break;
                    case NEUTARITE:
                        e = new MeteoriumMeteorEntity(world);
                        break;
                    case VITAIRITE:
                        e = new MeteoriumMeteorEntity(world);
                        break;
                    case VULCANIUM:
                        e = new VulcaniumMeteorEntity(world);
                        break;
                    default:
                        e = new MeteoriumMeteorEntity(world);
                        break;
                }
                e.m_146884_(m_20182_().m_82520_(0,500,0));
                // e is reassigned to summon()'s result, and that result, not the positioned
                // object, is what reaches m_7967_.
                e = e.summon();
                world.m_7967_(e);
            }
            this.m_146870_();
        }
    }
}
