/*
 * Enum of armor materials with one constant per metal. Each holds a name built through
 * RegistryHelper, a durability factor, four per-slot protection values, enchantability, an equip
 * sound, toughness and a supplier for its repair ingredient drawn from an item tag. The
 * ArmorMaterial overrides return these fields as stored. The one exception is m_7366_, which
 * multiplies the factor by a shared per-slot base.
 */
package com.telviria.rikka.items.tiers;

import com.telviria.library.main.RegistryHelper;
import com.telviria.rikka.generators.MeteorItemTagGenerator;

import java.util.function.Supplier;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.crafting.Ingredient;

public enum MeteorArmorTier implements ArmorMaterial {
    METEORIUM(RegistryHelper.create("meteorium").toString(),
            74,
            new int[]{4, 8, 12, 4},
            23,
            SoundEvents.f_11675_,
            5,
            () -> Ingredient.m_43911_(MeteorItemTagGenerator.METEORIUM_INGOT)),
    FREEZERIUM(RegistryHelper.create("freezerium").toString(),
            70,
            new int[]{5, 10, 14, 5},
            23,
            SoundEvents.f_11675_,
            7,
            () -> Ingredient.m_43911_(MeteorItemTagGenerator.FREEZERIUM_INGOT)),
    VULCANIUM(RegistryHelper.create("vulcanium").toString(),
            78,
            new int[]{5, 10, 14, 5},
            23,
            SoundEvents.f_11675_,
            7,
            () -> Ingredient.m_43911_(MeteorItemTagGenerator.VULCANIUM_INGOT));

    /**
     * Shared base per slot, indexed like damageReduction by slotIn.m_20749_(). Both arrays have
     * four entries, so any index outside 0 to 3 throws ArrayIndexOutOfBoundsException.
     */
    private static final int[] MAX_DAMAGE_ARRAY = new int[]{13, 15, 16, 11};
    private final String name;
    private final int durability;
    private final int[] damageReduction;
    private final int enchantability;
    private final SoundEvent equipSound;
    private final float toughness;
    /**
     * Held as a Supplier, so Ingredient.m_43911_ runs only when m_6230_ is called, not when the
     * enum initializes. It runs again on every call.
     */
    private final Supplier<Ingredient> repairMaterial;

    /**
     * toughness is a float parameter, so the int literals 5 and 7 in the constants widen to 5.0f
     * and 7.0f.
     */
    MeteorArmorTier(String name, int durability, int[] damageReduction, int enchantability, SoundEvent sound, float toughness, Supplier<Ingredient> repairItem) {
        this.name = name;
        this.durability = durability;
        this.damageReduction = damageReduction;
        this.enchantability = enchantability;
        this.equipSound = sound;
        this.toughness = toughness;
        this.repairMaterial = repairItem;
    }

    @Override
    public String m_6082_() {
        return this.name;
    }

    @Override
    public int m_7366_(EquipmentSlot slotIn) {
        // Multiplies the slot's base by the tier factor. For example, METEORIUM at index 1 gives
        // 15 * 74 = 1110, and VULCANIUM at index 3 gives 11 * 78 = 858.
        return MAX_DAMAGE_ARRAY[slotIn.m_20749_()] * this.durability;
    }

    @Override
    public int m_7365_(EquipmentSlot slotIn) {
        return this.damageReduction[slotIn.m_20749_()];
    }

    @Override
    public int m_6646_() {
        return this.enchantability;
    }

    @Override
    public SoundEvent m_7344_() {
        return this.equipSound;
    }

    @Override
    public float m_6651_() {
        return this.toughness;
    }

    @Override
    public Ingredient m_6230_() {
        return this.repairMaterial.get();
    }

    @Override
    public float m_6649_() {
        // A constant 0 for all three constants; no field feeds this value.
        return 0;
    }
}
