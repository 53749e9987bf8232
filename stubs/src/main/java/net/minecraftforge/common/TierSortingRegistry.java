// Plain stand-in for Forge's TierSortingRegistry: tiers named and ordered by the tiers they come
// after and before. Written from the mods' calls; not Forge's code.
package net.minecraftforge.common;

import java.util.*;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.Tiers;

public class TierSortingRegistry {
    private static final Map<ResourceLocation, Tier> TIERS = new LinkedHashMap<>();
    private static final Map<ResourceLocation, Set<ResourceLocation>> AFTER = new HashMap<>();
    private static List<Tier> sorted = List.of();

    static {
        registerTier(Tiers.NETHERITE, new ResourceLocation("netherite"), List.of(), List.of());
    }

    /** Names a tier and orders it after and before others (tiers or their names). */
    public static Tier registerTier(Tier tier, ResourceLocation name, List<Object> after, List<Object> before) {
        if (TIERS.containsKey(name)) throw new IllegalStateException("Duplicate tier name " + name);
        TIERS.put(name, tier);
        AFTER.computeIfAbsent(name, k -> new LinkedHashSet<>());
        for (Object o : after) AFTER.get(name).add(nameOf(o));
        for (Object o : before) AFTER.computeIfAbsent(nameOf(o), k -> new LinkedHashSet<>()).add(name);
        sorted = sort();
        return tier;
    }

    private static ResourceLocation nameOf(Object o) {
        if (o instanceof ResourceLocation rl) return rl;
        if (o instanceof String s) return new ResourceLocation(s);
        if (o instanceof Tier t) return getName(t);
        throw new IllegalArgumentException("Not a tier or tier name: " + o);
    }

    private static List<Tier> sort() {
        List<Tier> out = new ArrayList<>();
        Set<ResourceLocation> done = new HashSet<>();
        boolean progress = true;
        while (progress) {
            progress = false;
            for (ResourceLocation name : TIERS.keySet()) {
                if (done.contains(name)) continue;
                if (done.containsAll(AFTER.get(name).stream().filter(TIERS::containsKey).toList())) {
                    done.add(name);
                    out.add(TIERS.get(name));
                    progress = true;
                }
            }
        }
        if (done.size() != TIERS.size()) throw new IllegalStateException("Tiers sort in a cycle");
        return List.copyOf(out);
    }

    /** The name a tier was registered with, or null. */
    public static ResourceLocation getName(Tier tier) {
        return TIERS.entrySet().stream().filter(e -> e.getValue() == tier).map(Map.Entry::getKey).findFirst().orElse(null);
    }

    /** Every tier, weakest first. */
    public static List<Tier> getSortedTiers() {
        return sorted;
    }
}
