// Plain stand-in for Minecraft's ArmorItem: a piece of armour of a material for one slot. Written
// from the mods' calls; not Minecraft's code.
package net.minecraft.world.item;

import net.minecraft.world.entity.EquipmentSlot;

public class ArmorItem extends Item {
    private final ArmorMaterial material;
    private final EquipmentSlot slot;

    public ArmorItem(ArmorMaterial material, EquipmentSlot slot, Item.Properties properties) {
        super(properties.m_41503_(material.m_7366_(slot)));
        this.material = material;
        this.slot = slot;
    }

    /** isValidRepairItem: the material's repair ingredient */
    @Override
    public boolean m_6832_(ItemStack stack, ItemStack repair) {
        return material.m_6230_().test(repair);
    }

    public ArmorMaterial getMaterial() {
        return material;
    }

    public EquipmentSlot getSlot() {
        return slot;
    }

    public int getDefense() {
        return material.m_7365_(slot);
    }

    public float getToughness() {
        return material.m_6651_();
    }
}
