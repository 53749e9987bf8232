// Plain stand-in for Forge's VariantBlockStateBuilder: a block state file with one entry per
// variant ("facing=north,lit=true"). Written from the mods' calls; not Forge's code.
package net.minecraftforge.client.model.generators;

import java.util.Comparator;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.Function;
import java.util.stream.Collectors;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;

public class VariantBlockStateBuilder {
    private final Block owner;
    private final Map<String, ConfiguredModel[]> variants = new TreeMap<>();

    VariantBlockStateBuilder(Block owner) {
        this.owner = owner;
    }

    /** One variant for every state of the block. */
    public VariantBlockStateBuilder forAllStates(Function<BlockState, ConfiguredModel[]> mapper) {
        // A state key that is set again silently replaces the earlier models in this stub, unlike
        // Forge's builder, which refuses models set twice for one state.
        for (BlockState state : owner.m_49965_().m_61056_()) variants.put(key(state), mapper.apply(state));
        return this;
    }

    /** One variant, "", for every state. */
    public VariantBlockStateBuilder allStates(ConfiguredModel... models) {
        variants.put("", models);
        return this;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static String key(BlockState state) {
        return state.m_61148_().entrySet().stream().sorted(Comparator.comparing(e -> e.getKey().m_61708_()))
                .map(e -> e.getKey().m_61708_() + "=" + ((Property) e.getKey()).m_6940_((Comparable) e.getValue())).collect(Collectors.joining(","));
    }

    /**
     * No check is made that every state of the block has models, unlike Forge's toJson, which
     * throws when some state is left uncovered.
     */
    public JsonObject toJson() {
        JsonObject json = new JsonObject(), all = new JsonObject();
        variants.forEach((key, models) -> {
            JsonElement value;
            if (models.length == 1) value = models[0].toJson();
            else {
                JsonArray array = new JsonArray();
                for (ConfiguredModel m : models) array.add(m.toJson());
                value = array;
            }
            all.add(key, value);
        });
        json.add("variants", all);
        return json;
    }
}
