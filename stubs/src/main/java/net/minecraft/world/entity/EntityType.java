// Plain stand-in for Minecraft's EntityType: a factory and a category. The vanilla types the
// mods name are here. Written from the mods' calls; not Minecraft's code.
package net.minecraft.world.entity;

import net.minecraft.resources.ResourceLocation;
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
    public static final EntityType<Player> f_20532_ = vanilla("player", null, MobCategory.MISC);
    /** Types the stand-in's runs make (no mod names them): drops, experience, a monster and an animal. */
    public static final EntityType<ItemEntity> ITEM = vanilla("item", null, MobCategory.MISC);
    public static final EntityType<ExperienceOrb> EXPERIENCE_ORB = vanilla("experience_orb", null, MobCategory.MISC);
    public static final EntityType<Zombie> ZOMBIE = vanilla("zombie", Zombie::new, MobCategory.MONSTER);
    public static final EntityType<Cow> COW = vanilla("cow", Cow::new, MobCategory.CREATURE);

    static {
        DefaultAttributes.put(f_20532_, Player.m_36340_().m_22265_());
        DefaultAttributes.put(ZOMBIE, Mob.m_21552_().m_22268_(Attributes.f_22277_, 35).m_22268_(Attributes.f_22279_, 0.23)
                .m_22268_(Attributes.f_22281_, 3).m_22268_(Attributes.f_22284_, 2).m_22265_());
        DefaultAttributes.put(COW, Mob.m_21552_().m_22268_(Attributes.f_22276_, 10).m_22268_(Attributes.f_22279_, 0.2).m_22265_());
    }

    private final EntityFactory<T> factory;
    private final MobCategory category;

    public EntityType(EntityFactory<T> factory, MobCategory category) {
        this.factory = factory;
        this.category = category;
    }

    private static <T extends Entity> EntityType<T> vanilla(String id, EntityFactory<T> factory, MobCategory category) {
        EntityType<T> type = new EntityType<>(factory, category);
        type.setRegistryName(new ResourceLocation("minecraft", id));
        return type;
    }

    /** create */
    public T m_20615_(Level level) {
        return factory.m_20721_(this, level);
    }

    /** getCategory */
    public MobCategory m_20674_() {
        return category;
    }

    @Override
    public String toString() {
        return String.valueOf(getRegistryName());
    }

    public interface EntityFactory<T extends Entity> {
        /** create */
        T m_20721_(EntityType<T> type, Level level);
    }
}
