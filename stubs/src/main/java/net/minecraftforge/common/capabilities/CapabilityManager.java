// Plain stand-in for Forge's CapabilityManager: one Capability per type name. Written from the
// mods' calls; not Forge's code.
package net.minecraftforge.common.capabilities;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class CapabilityManager {
    private static final Map<String, Capability<?>> CAPABILITIES = new ConcurrentHashMap<>();

    @SuppressWarnings("unchecked")
    public static <T> Capability<T> get(CapabilityToken<T> token) {
        return (Capability<T>) CAPABILITIES.computeIfAbsent(token.getType(), Capability::new);
    }

    /** The capability of a type, as RegisterCapabilitiesEvent registers it. */
    @SuppressWarnings("unchecked")
    public static <T> Capability<T> get(Class<T> type) {
        return (Capability<T>) CAPABILITIES.computeIfAbsent(type.getName(), Capability::new);
    }
}
