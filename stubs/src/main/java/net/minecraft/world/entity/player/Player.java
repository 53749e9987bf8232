// Plain stand-in for Minecraft's Player: inventory, food data, stats, creative mode and the open
// menu. Written from the mods' calls; not Minecraft's code.
package net.minecraft.world.entity.player;

import java.util.*;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.stats.Stat;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.food.FoodData;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;

public abstract class Player extends LivingEntity {
    /** foodData */
    protected FoodData f_36097_ = new FoodData();
    private final Inventory inventory = new Inventory(this);
    private final Map<Object, Integer> stats = new HashMap<>();
    private final Set<ResourceLocation> knownRecipes = new HashSet<>();
    private AbstractContainerMenu containerMenu;
    private int menuCounter;
    private boolean creative;

    protected Player(Level level) {
        super(EntityType.f_20532_, level);
    }

    /** isCreative */
    public boolean m_7500_() {
        return creative;
    }

    /** The player's game mode becomes creative (or survival). */
    public void setCreative(boolean creative) {
        this.creative = creative;
    }

    /**
     * interactOn: the player right-clicks an entity. Forge's EntityInteract comes first and a cancel
     * ends it (its result is PASS); else the item in hand interacts with a living target.
     */
    public InteractionResult interactOn(Entity target, InteractionHand hand) {
        if (MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.EntityInteract(this, hand, target))) return InteractionResult.PASS;
        ItemStack stack = m_21120_(hand);
        return target instanceof LivingEntity living ? stack.m_41720_().interactLivingEntity(stack, this, living, hand) : InteractionResult.PASS;
    }

    /** createAttributes */
    public static AttributeSupplier.Builder m_36340_() {
        return LivingEntity.m_21183_().m_22268_(Attributes.f_22281_, 1.0).m_22268_(Attributes.f_22279_, 0.1)
                .m_22266_(Attributes.f_22283_).m_22266_(Attributes.f_22286_);
    }

    /** getFoodData */
    public FoodData m_36324_() {
        return f_36097_;
    }

    /** getInventory */
    public Inventory m_150109_() {
        return inventory;
    }

    /** The player's equipment is its inventory: the selected hotbar slot, armour and offhand. */
    @Override
    public ItemStack m_6844_(EquipmentSlot slot) {
        return inventory.bySlot(slot);
    }

    @Override
    public void setItemSlot(EquipmentSlot slot, ItemStack stack) {
        inventory.setBySlot(slot, stack);
    }

    /** mayUseItemAt */
    public boolean m_36204_(BlockPos pos, Direction face, ItemStack stack) {
        return true;
    }

    /** awardStat */
    public void m_36246_(Stat<?> stat) {
        stats.merge(stat, 1, Integer::sum);
    }

    /** awardStat: a custom stat */
    public void m_36220_(ResourceLocation stat) {
        stats.merge(stat, 1, Integer::sum);
    }

    /** awardRecipes: how many recipes were new to the player */
    public int m_7281_(Collection<Recipe<?>> recipes) {
        int added = 0;
        for (Recipe<?> recipe : recipes) if (knownRecipes.add(recipe.m_6423_())) added++;
        return added;
    }

    public boolean knowsRecipe(ResourceLocation id) {
        return knownRecipes.contains(id);
    }

    /** openMenu: the provider's menu becomes the open one (on the server) */
    public OptionalInt m_5893_(MenuProvider provider) {
        if (provider == null || f_19853_.m_5776_()) return OptionalInt.empty();
        menuCounter = menuCounter % 100 + 1;
        AbstractContainerMenu menu = provider.m_7208_(menuCounter, inventory, this);
        if (menu == null) return OptionalInt.empty();
        containerMenu = menu;
        return OptionalInt.of(menuCounter);
    }

    /** The open menu, or null. */
    public AbstractContainerMenu getContainerMenu() {
        return containerMenu;
    }

    public void closeContainer() {
        if (containerMenu != null) containerMenu.m_6877_(this);
        containerMenu = null;
    }

    /** The player eats a food of this nutrition and saturation modifier, through its food data. */
    public void eat(int nutrition, float saturationModifier) {
        f_36097_.m_38707_(nutrition, saturationModifier);
    }

    /** canEat: when hungry, or always for food that says so */
    public boolean canEat(boolean alwaysEat) {
        return alwaysEat || f_36097_.m_38721_();
    }

    /** eat: the food fills the food data, then gives its effects as for any entity */
    @Override
    public ItemStack eat(Level level, ItemStack food) {
        FoodProperties properties = food.m_41720_().getFoodProperties();
        eat(properties.getNutrition(), properties.getSaturationModifier());
        return super.eat(level, food);
    }

    /** attack: a melee hit with the main-hand item (the attack damage attribute plus a sword's damage); a hit living target wears the weapon */
    public void attack(Entity target) {
        ItemStack weapon = m_21205_();
        float damage = (float) m_21133_(Attributes.f_22281_) + (weapon.m_41720_() instanceof SwordItem sword ? sword.getDamage() : 0);
        if (target.m_6469_(DamageSource.playerAttack(this), damage) && target instanceof LivingEntity living)
            weapon.m_41720_().m_7579_(weapon, living, this);
    }

    /** causeFoodExhaustion: actions such as mining or running tire the player through its food data. */
    public void causeFoodExhaustion(float exhaustion) {
        f_36097_.m_38703_(exhaustion);
    }
}
