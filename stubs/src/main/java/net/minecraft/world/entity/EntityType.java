// Plain stand-in for Minecraft's EntityType: a factory, a category and a size, made by its Builder.
// The vanilla types the mods name are here. Written from the mods' calls; not Minecraft's code.
package net.minecraft.world.entity;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.Tag;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.entity.animal.Cow;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class EntityType<T extends Entity> extends ForgeRegistryEntry<EntityType<?>> {
    /** PLAYER: players are made by the server, not by this factory. */
    public static final EntityType<Player> f_20532_ = vanilla("player", null, MobCategory.MISC, 0.6F, 1.8F);
    /** Types the stand-in's runs make (no mod names them): drops, experience, a monster and an animal. */
    public static final EntityType<ItemEntity> ITEM = vanilla("item", null, MobCategory.MISC, 0.25F, 0.25F);
    public static final EntityType<ExperienceOrb> EXPERIENCE_ORB = vanilla("experience_orb", null, MobCategory.MISC, 0.5F, 0.5F);
    public static final EntityType<Zombie> ZOMBIE = vanilla("zombie", Zombie::new, MobCategory.MONSTER, 0.6F, 1.95F);
    public static final EntityType<Cow> COW = vanilla("cow", Cow::new, MobCategory.CREATURE, 0.9F, 1.4F);

    static {
        DefaultAttributes.put(f_20532_, Player.m_36340_().m_22265_());
        DefaultAttributes.put(ZOMBIE, Mob.m_21552_().m_22268_(Attributes.f_22277_, 35).m_22268_(Attributes.f_22279_, 0.23)
                .m_22268_(Attributes.f_22281_, 3).m_22268_(Attributes.f_22284_, 2).m_22265_());
        DefaultAttributes.put(COW, Mob.m_21552_().m_22268_(Attributes.f_22276_, 10).m_22268_(Attributes.f_22279_, 0.2).m_22265_());
    }

    private final EntityFactory<T> factory;
    private final MobCategory category;
    private final float width, height;
    private final boolean fireImmune;

    public EntityType(EntityFactory<T> factory, MobCategory category) {
        this(factory, category, 0.6F, 1.8F, false);
    }

    private EntityType(EntityFactory<T> factory, MobCategory category, float width, float height, boolean fireImmune) {
        this.factory = factory;
        this.category = category;
        this.width = width;
        this.height = height;
        this.fireImmune = fireImmune;
    }

    /** A vanilla type, named in the minecraft namespace. */
    public static <T extends Entity> EntityType<T> vanilla(String id, EntityFactory<T> factory, MobCategory category, float width, float height) {
        EntityType<T> type = new EntityType<>(factory, category, width, height, false);
        type.setRegistryName(new ResourceLocation("minecraft", id));
        return type;
    }

    /** create */
    public T m_20615_(Level level) {
        return factory.m_20721_(this, level);
    }

    /** is: in the tag */
    public boolean m_20609_(Tag<EntityType<?>> tag) {
        return tag.m_8110_(this);
    }

    public float getWidth() {
        return width;
    }

    public float getHeight() {
        return height;
    }

    public boolean fireImmune() {
        return fireImmune;
    }

    @Override
    public String toString() {
        return String.valueOf(getRegistryName());
    }

    /**
     * The factory takes the type raw: the mods hand overloaded constructors taking a wider
     * EntityType, and only a raw parameter lets the compiler take T from the constructor's class.
     */
    public interface EntityFactory<T extends Entity> {
        /** create */
        @SuppressWarnings("rawtypes")
        T m_20721_(EntityType type, Level level);
    }

    public static class Builder<T extends Entity> {
        private final EntityFactory<T> factory;
        private final MobCategory category;
        private float width = 0.6F, height = 1.8F;

        private Builder(EntityFactory<T> factory, MobCategory category) {
            this.factory = factory;
            this.category = category;
        }

        /** of */
        public static <T extends Entity> Builder<T> m_20704_(EntityFactory<T> factory, MobCategory category) {
            return new Builder<>(factory, category);
        }

        /** sized */
        public Builder<T> m_20699_(float width, float height) {
            this.width = width;
            this.height = height;
            return this;
        }

        /** clientTrackingRange: how far clients see it (no clients here) */
        public Builder<T> m_20702_(int range) {
            return this;
        }

        /** updateInterval: how often clients are updated (no clients here) */
        public Builder<T> m_20717_(int interval) {
            return this;
        }

        /** Forge: tracking range */
        public Builder<T> setTrackingRange(int range) {
            return this;
        }

        /** build */
        public EntityType<T> m_20712_(String id) {
            return new EntityType<>(factory, category, width, height, false);
        }
    }
}
