// Plain stand-in for Minecraft's EntityType: a factory and a category. The vanilla types the
// mods name are here. Written from the mods' calls; not Minecraft's code.
package net.minecraft.world.entity;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class EntityType<T extends Entity> extends ForgeRegistryEntry<EntityType<?>> {
    /** PLAYER: players are made by the server, not by this factory. */
    public static final EntityType<Player> f_20532_ = vanilla("player", null, MobCategory.MISC);

    static {
        DefaultAttributes.put(f_20532_, Player.m_36340_().m_22265_());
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
