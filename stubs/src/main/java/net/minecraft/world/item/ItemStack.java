// Plain stand-in for Minecraft's ItemStack: an item, a count, a tag (damage, name, enchantments) and
// Forge's capabilities. EMPTY stays empty. Written from the mods' calls; not Minecraft's code.
package net.minecraft.world.item;

import java.util.function.Consumer;

import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.registries.ForgeRegistries;

public final class ItemStack {
    /** EMPTY */
    public static final ItemStack f_41583_ = new ItemStack((Item) null);

    private final Item item;
    private int count;
    private CompoundTag tag;
    private ICapabilityProvider capabilities;
    private boolean capabilitiesMade;

    public ItemStack(ItemLike item) {
        this(item, 1);
    }

    public ItemStack(ItemLike item, int count) {
        this.item = item == null ? null : item.m_5456_();
        this.count = count;
    }

    /** of: a stack read from what save wrote */
    public static ItemStack m_41712_(CompoundTag saved) {
        Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(saved.m_128461_("id")));
        if (item == null) return f_41583_;
        ItemStack stack = new ItemStack(item, saved.m_128445_("Count"));
        if (saved.m_128441_("tag")) stack.tag = saved.m_128469_("tag").m_6426_();
        return stack;
    }

    /** save: id, Count and tag into the given tag */
    public CompoundTag m_41739_(CompoundTag saved) {
        saved.m_128359_("id", String.valueOf(m_41720_().getRegistryName()));
        saved.m_128344_("Count", (byte) m_41613_());
        if (tag != null) saved.m_128365_("tag", tag.m_6426_());
        return saved;
    }

    /** isEmpty */
    public boolean m_41619_() {
        return this == f_41583_ || item == null || item == Items.f_41852_ || count <= 0;
    }

    /** getItem */
    public Item m_41720_() {
        return m_41619_() ? Items.f_41852_ : item;
    }

    /** is */
    public boolean m_150930_(Item item) {
        return m_41720_() == item;
    }

    /** getCount */
    public int m_41613_() {
        return m_41619_() ? 0 : count;
    }

    /** setCount */
    public void m_41764_(int count) {
        if (this != f_41583_) this.count = count;
    }

    /** grow */
    public void m_41769_(int amount) {
        m_41764_(count + amount);
    }

    /** shrink */
    public void m_41774_(int amount) {
        m_41764_(count - amount);
    }

    /** getMaxStackSize */
    public int m_41741_() {
        return m_41720_().m_41459_();
    }

    /** sameItem: the same item, whatever the tag */
    public boolean m_41656_(ItemStack other) {
        return !other.m_41619_() && m_41720_() == other.m_41720_();
    }

    /** tagMatches */
    public static boolean m_41658_(ItemStack a, ItemStack b) {
        if (a.m_41619_() && b.m_41619_()) return true;
        if (a.m_41619_() || b.m_41619_()) return false;
        return a.tag == null ? b.tag == null : a.tag.equals(b.tag);
    }

    /** getTag */
    public CompoundTag m_41783_() {
        return tag;
    }

    /** getOrCreateTag */
    public CompoundTag m_41784_() {
        if (tag == null) tag = new CompoundTag();
        return tag;
    }

    /** setTag */
    public void m_41751_(CompoundTag tag) {
        this.tag = tag;
    }

    /** copy */
    public ItemStack m_41777_() {
        if (m_41619_()) return f_41583_;
        ItemStack copy = new ItemStack(item, count);
        if (tag != null) copy.tag = tag.m_6426_();
        return copy;
    }

    /** isDamageableItem */
    public boolean m_41763_() {
        return !m_41619_() && item.canBeDepleted();
    }

    /** getMaxDamage */
    public int m_41776_() {
        return m_41720_().getMaxDamage();
    }

    /** getDamageValue */
    public int m_41773_() {
        return tag == null ? 0 : tag.m_128451_("Damage");
    }

    /** setDamageValue */
    public void m_41721_(int damage) {
        m_41784_().m_128405_("Damage", Math.max(0, damage));
    }

    /** Wears the stack; true when that breaks it (then it is used up). */
    private boolean hurt(int amount) {
        if (!m_41763_() || amount <= 0) return false;
        m_41721_(m_41773_() + amount);
        if (m_41773_() < m_41776_()) return false;
        m_41774_(1);
        m_41721_(0);
        return true;
    }

    /** hurtAndBreak: wears the stack; when it breaks, the callback runs (creative players wear nothing) */
    public <T extends LivingEntity> void m_41622_(int amount, T entity, Consumer<T> onBroken) {
        if (entity instanceof Player player && player.m_7500_()) return;
        if (hurt(amount)) onBroken.accept(entity);
    }

    /** getEnchantmentTags: the "Enchantments" list, empty when none */
    public ListTag m_41785_() {
        return tag == null ? new ListTag() : tag.m_128437_("Enchantments", 10);
    }

    /** enchant: the enchantment at a level joins the "Enchantments" list */
    public void enchant(Enchantment enchantment, int level) {
        CompoundTag entry = new CompoundTag();
        entry.m_128359_("id", String.valueOf(enchantment.getRegistryName()));
        entry.m_128405_("lvl", level);
        ListTag list = m_41785_();
        list.add(entry);
        m_41784_().m_128365_("Enchantments", list);
    }

    public boolean isEnchanted() {
        return !m_41785_().isEmpty();
    }

    /** onCraftedBy: stats only; none here */
    public void m_41678_(Level level, Player player, int amount) {
    }

    /** hasCustomHoverName */
    public boolean m_41788_() {
        return tag != null && tag.m_128469_("display").m_128441_("Name");
    }

    /** getHoverName: the custom name, else the item's name */
    public Component m_41786_() {
        return m_41788_() ? new TextComponent(tag.m_128469_("display").m_128461_("Name")) : new TranslatableComponent(m_41720_().m_5524_());
    }

    /** setHoverName: null clears the custom name */
    public ItemStack m_41714_(Component name) {
        if (name == null) {
            if (tag != null) tag.m_128469_("display").m_128473_("Name");
        } else {
            CompoundTag display = m_41784_().m_128469_("display");
            display.m_128359_("Name", name.getString());
            tag.m_128365_("display", display);
        }
        return this;
    }

    /** resetHoverName */
    public void m_41787_() {
        m_41714_(null);
    }

    /** getDisplayName: the hover name in brackets */
    public Component m_41611_() {
        return new TextComponent("[" + m_41786_().getString() + "]");
    }

    /** Forge: whether it leaves an item when used up in crafting */
    public boolean hasContainerItem() {
        return m_41720_().hasContainerItem(this);
    }

    /** Forge: what it leaves */
    public ItemStack getContainerItem() {
        return m_41720_().getContainerItem(this);
    }

    /** Forge: the stack's capability, from its item's initCapabilities */
    public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
        if (!capabilitiesMade && !m_41619_()) {
            capabilitiesMade = true;
            capabilities = item.initCapabilities(this, null);
        }
        return capabilities == null ? LazyOptional.empty() : capabilities.getCapability(cap, side);
    }

    public <T> LazyOptional<T> getCapability(Capability<T> cap) {
        return getCapability(cap, null);
    }

    @Override
    public String toString() {
        return m_41613_() + " " + m_41720_();
    }
}
