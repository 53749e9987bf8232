// Plain stand-in for Minecraft's Item: stack size, durability, rarity, tab, food, crafting remainder,
// and what using it does (with Forge's capabilities hook). Written from the mods' calls; not
// Minecraft's code.
package net.minecraft.world.item;

import java.util.List;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class Item extends ForgeRegistryEntry<Item> implements ItemLike {
    private final int maxStackSize;
    private final int maxDamage;
    private final Rarity rarity;
    private final CreativeModeTab tab;
    private final boolean fireResistant;
    private final FoodProperties food;
    private final Item craftingRemainingItem;

    public Item(Properties properties) {
        this.maxStackSize = properties.maxStackSize;
        this.maxDamage = properties.maxDamage;
        this.rarity = properties.rarity;
        this.tab = properties.tab;
        this.fireResistant = properties.fireResistant;
        this.food = properties.food;
        this.craftingRemainingItem = properties.craftingRemainingItem;
    }

    @Override
    public Item m_5456_() {
        return this;
    }

    /** use: the item in hand is used; food starts being eaten when the player can eat it, else nothing happens */
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);
        if (!isEdible()) return InteractionResultHolder.m_19098_(stack);
        if (!player.canEat(food.canAlwaysEat())) return InteractionResultHolder.m_19100_(stack);
        player.startUsingItem(hand);
        return InteractionResultHolder.m_19096_(stack);
    }

    /** The ticks a use lasts: 32 for food, else 0. */
    public int getUseDuration(ItemStack stack) {
        return isEdible() ? 32 : 0;
    }

    /** finishUsingItem: food is eaten; what the hand holds after */
    public ItemStack finishUsingItem(ItemStack stack, Level level, LivingEntity entity) {
        return isEdible() ? entity.eat(level, stack) : stack;
    }

    /** appendHoverText: tooltip lines; none by default */
    public void m_7373_(ItemStack stack, Level level, List<Component> tooltip, TooltipFlag flag) {
    }

    /** isEnchantable: a single damageable item */
    public boolean m_8120_(ItemStack stack) {
        return maxStackSize == 1 && canBeDepleted();
    }

    /** isFoil: glint, when enchanted */
    public boolean m_5812_(ItemStack stack) {
        return stack.isEnchanted();
    }

    /** getDestroySpeed: 1 for a plain item */
    public float m_8102_(ItemStack stack, BlockState state) {
        return 1.0F;
    }

    /** hurtEnemy: whether the hit used the item */
    public boolean m_7579_(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        return false;
    }

    /** getPlayerPOVHitResult: the block looked at within 5 blocks */
    protected static BlockHitResult m_41435_(Level level, Player player, ClipContext.Fluid fluidMode) {
        Vec3 eye = new Vec3(player.m_20185_(), player.m_20188_(), player.m_20189_());
        Vec3 look = player.getLookAngle().m_82490_(5.0);
        return level.m_45547_(new ClipContext(eye, eye.m_82520_(look.x, look.y, look.z), ClipContext.Block.OUTLINE, fluidMode, player));
    }

    /** isValidRepairItem: whether the second stack repairs the first; none by default */
    public boolean m_6832_(ItemStack stack, ItemStack repair) {
        return false;
    }

    /** Forge: the capabilities each new stack of this item gets; none by default */
    public ICapabilityProvider initCapabilities(ItemStack stack, CompoundTag nbt) {
        return null;
    }

    /** interactLivingEntity: the item in hand used on a living entity; by default nothing happens */
    public InteractionResult interactLivingEntity(ItemStack stack, Player player, LivingEntity target, InteractionHand hand) {
        return InteractionResult.PASS;
    }

    /** getDefaultInstance */
    public ItemStack m_7968_() {
        return new ItemStack(this);
    }

    /** getMaxStackSize */
    public int m_41459_() {
        return maxStackSize;
    }

    public int getMaxDamage() {
        return maxDamage;
    }

    public boolean canBeDepleted() {
        return maxDamage > 0;
    }

    /** getItemCategory */
    public CreativeModeTab m_41471_() {
        return tab;
    }

    public boolean isEdible() {
        return food != null;
    }

    public FoodProperties getFoodProperties() {
        return food;
    }

    /** getCraftingRemainingItem: what stays in the grid after crafting, or null */
    public Item m_41469_() {
        return craftingRemainingItem;
    }

    /** Forge: whether the stack leaves an item behind when used up in crafting */
    public boolean hasContainerItem(ItemStack stack) {
        return craftingRemainingItem != null;
    }

    /** Forge: what the stack leaves behind */
    public ItemStack getContainerItem(ItemStack stack) {
        return hasContainerItem(stack) ? new ItemStack(craftingRemainingItem) : ItemStack.f_41583_;
    }

    /** getDescriptionId: item.<namespace>.<path> */
    public String m_5524_() {
        return "item." + String.valueOf(getRegistryName()).replace(':', '.');
    }

    @Override
    public String toString() {
        return String.valueOf(getRegistryName());
    }

    public static class Properties {
        int maxStackSize = 64;
        int maxDamage;
        Rarity rarity = Rarity.COMMON;
        CreativeModeTab tab;
        boolean fireResistant;
        FoodProperties food;
        Item craftingRemainingItem;

        /** stacksTo */
        public Properties m_41487_(int max) {
            maxStackSize = max;
            return this;
        }

        /** durability: a damageable item stacks to one */
        public Properties m_41503_(int durability) {
            maxDamage = durability;
            maxStackSize = 1;
            return this;
        }

        /** food */
        public Properties m_41489_(FoodProperties food) {
            this.food = food;
            return this;
        }

        /** rarity */
        public Properties m_41497_(Rarity rarity) {
            this.rarity = rarity;
            return this;
        }

        /** tab */
        public Properties m_41491_(CreativeModeTab tab) {
            this.tab = tab;
            return this;
        }

        /** fireResistant */
        public Properties m_41486_() {
            fireResistant = true;
            return this;
        }

        public Properties craftRemainder(Item item) {
            craftingRemainingItem = item;
            return this;
        }
    }
}
