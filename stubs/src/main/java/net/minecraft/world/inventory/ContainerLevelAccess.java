// Plain stand-in for Minecraft's ContainerLevelAccess: the level and position a menu belongs to,
// or none. Written from the mods' calls; not Minecraft's code.
package net.minecraft.world.inventory;

import java.util.Optional;
import java.util.function.BiConsumer;
import java.util.function.BiFunction;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;

public interface ContainerLevelAccess {
    /** NULL: no level; nothing runs */
    ContainerLevelAccess f_39287_ = new ContainerLevelAccess() {
        @Override
        public <T> Optional<T> m_39298_(BiFunction<Level, BlockPos, T> function) {
            return Optional.empty();
        }
    };

    /** create */
    static ContainerLevelAccess m_39289_(Level level, BlockPos pos) {
        return new ContainerLevelAccess() {
            @Override
            public <T> Optional<T> m_39298_(BiFunction<Level, BlockPos, T> function) {
                return Optional.ofNullable(function.apply(level, pos));
            }
        };
    }

    /** evaluate */
    <T> Optional<T> m_39298_(BiFunction<Level, BlockPos, T> function);

    /** evaluate, with a default */
    default <T> T m_39299_(BiFunction<Level, BlockPos, T> function, T fallback) {
        return m_39298_(function).orElse(fallback);
    }

    /** execute */
    default void m_39292_(BiConsumer<Level, BlockPos> action) {
        m_39298_((level, pos) -> {
            action.accept(level, pos);
            return Optional.empty();
        });
    }
}
