/*
 * Builds the menu for an irradiator machine. It has 17 machine slots: 13 plain input slots, speed
 * and output upgrade slots, a fuel slot and a result slot. After them come 27 main-inventory slots
 * and 9 hotbar slots. Progress arrives as four ContainerData values that the getters scale into
 * gauge sizes: index 0 is burn time left, 1 is burn duration, 2 is progress and 3 is total time.
 * Shift-clicks route stacks by asking the subclass whether an item can be irradiated and
 * DeferredMeteorFuel whether it burns. Subclasses supply the recipe type, the irradiation test and
 * the data size checked in the constructor.
 */
package com.telviria.rikka.menu.irradiator;

import com.telviria.rikka.items.DeferredMeteorFuel;
import com.telviria.rikka.recipes.VitairiteIrradiatorRecipe;
import com.telviria.rikka.slot.IrradiatorFuelSlot;
import com.telviria.rikka.slot.IrradiatorResultSlot;
import com.telviria.rikka.slot.IrradiatorUpgradeSlot;
import com.telviria.rikka.tile.AbstractIrradiatorTile;

import net.minecraft.world.Container;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.player.StackedContents;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.inventory.SimpleContainerData;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.inventory.StackedContentsCompatible;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.Level;

public abstract class GenericIrradiatorMenu extends AbstractContainerMenu {

    /**
     * Shift-clicked items that can be irradiated go only to this machine slot.
     */
    public static final int INGREDIENT_SLOT = 0;
    /**
     * Shift-clicked fuel goes only to this machine slot.
     */
    public static final int FUEL_SLOT = 15;
    /**
     * Slots 0 to 12 are the plain Slot instances, thirteen in all.
     */
    public static final int INGREDIENT_COUNT = 13;
    /**
     * Machine slots 0 to 15, every machine slot except result slot 16.
     */
    public static final int SLOT_COUNT = 16;

    /**
     * Machine slots including the result slot; player slots start at this menu index.
     */
    public static final int TOTAL_SLOT_COUNT = 17;
    private final Container container;
    private final ContainerData data;
    protected final Level level;

    public GenericIrradiatorMenu(MenuType<?> menu, int id, Inventory inventory) {
        // Builds the menu over a new empty 17-slot container and four data values that start at
        // zero; their contents then come only through the menu's slot and data syncing.
        this(menu, id, inventory, new SimpleContainer(TOTAL_SLOT_COUNT), new SimpleContainerData(4));
    }

    public GenericIrradiatorMenu(MenuType<?> menuType, int id, Inventory inventory, Container container, ContainerData data) {
        super(menuType, id);
        this.container = container;
        this.data = data;
        // The player's level is kept for recipe matching in recipeMatches and in subclasses.
        this.level = inventory.f_35978_.f_19853_;
        this.m_38897_(new Slot(container, 0, 44, 48));
        this.m_38897_(new Slot(container, 1, 26, 12));
        this.m_38897_(new Slot(container, 2, 44, 12));
        this.m_38897_(new Slot(container, 3, 62, 12));
        this.m_38897_(new Slot(container, 4, 8, 30));
        this.m_38897_(new Slot(container, 5, 8, 48));
        this.m_38897_(new Slot(container, 6, 8, 66));
        this.m_38897_(new Slot(container, 7, 80, 30));
        this.m_38897_(new Slot(container, 8, 80, 48));
        this.m_38897_(new Slot(container, 9, 80, 66));
        this.m_38897_(new Slot(container, 10, 26, 84));
        this.m_38897_(new Slot(container, 11, 44, 84));
        this.m_38897_(new Slot(container, 12, 62, 84));
        // Upgrade slots 13 and 14 each get this menu and one UpgradeType.
        this.m_38897_(new IrradiatorUpgradeSlot(this, container, 13, 112, 74, AbstractIrradiatorTile.UpgradeType.SPEED));
        this.m_38897_(new IrradiatorUpgradeSlot(this, container, 14, 112, 92, AbstractIrradiatorTile.UpgradeType.OUTPUT));
        this.m_38897_(new IrradiatorFuelSlot(this, container, 15, 143, 92));
        this.m_38897_(new IrradiatorResultSlot(inventory.f_35978_, container, 16, 143, 49));

        // Menu slots 17 to 43 show player inventory indexes 9 to 35, in three rows of nine spaced
        // 18 pixels apart; e.g. k=1, j=2 maps inventory index 20 to x 44, y 148.
        for (int k = 0; k < 3; ++k) {
            for (int j = 0; j < 9; ++j) {
                this.m_38897_(new Slot(inventory, j + k * 9 + 9, 8 + j * 18, 130 + k * 18));
            }
        }
        // Menu slots 44 to 52 are the hotbar, inventory indexes 0 to 8, in one row at y 188.
        for (int l = 0; l < 9; ++l) {
            this.m_38897_(new Slot(inventory, l, 8 + l * 18, 188));
        }

        // Throws if the given container has fewer than 17 slots, so a mismatched machine fails
        // when the menu opens rather than on slot access.
        this.m_38869_(container, TOTAL_SLOT_COUNT);
        // Same check for the data, using the subclass's size; it runs during this constructor, so
        // the override must not rely on subclass fields.
        this.m_38886_(data, getContainerDataSize());
        // Registers the data values so they are sent to the client, where the getters below read
        // them.
        this.m_38884_(data);
    }

    /**
     * Does nothing when the machine container does not implement StackedContentsCompatible.
     */
    public void fillCraftSlotsStackedContents(StackedContents pItemHelper) {
        if (this.container instanceof StackedContentsCompatible) {
            ((StackedContentsCompatible)this.container).m_5809_(pItemHelper);
        }
    }

    public abstract int getContainerDataSize();

    public void clearCraftingContent() {
        // Walks every menu index below getTotalSlotCount, player slots as well as machine slots.
        for (int i = 0; i < this.getTotalSlotCount(); ++i) {
            this.m_38853_(i).m_5852_(ItemStack.f_41583_);
        }
    }

    public boolean recipeMatches(Recipe<? super Container> pRecipe) {
        // Tests the recipe against the whole 17-slot machine container, not against a single slot.
        return pRecipe.m_5818_(this.container, this.level);
    }

    public final int getTotalSlotCount() {
        // After construction this is 53: 17 machine slots plus 36 player slots.
        return this.f_38839_.size();
    }

    @Override
    public boolean m_6875_(Player pPlayer) {
        // The machine container decides whether the player may keep the menu open.
        return this.container.m_6542_(pPlayer);
    }

    @Override
    public ItemStack m_7648_(Player pPlayer, int pIndex) {
        ItemStack itemstack = ItemStack.f_41583_;
        // Menu index layout used below: 0-15 machine inputs, upgrades and fuel, 16 result, 17-43
        // main inventory, 44-52 hotbar. Every range passed to the move calls has an exclusive end,
        // so machine slots 0-15 move to 17-52 in forward order.
        Slot slot = this.f_38839_.get(pIndex);
        if (slot != null && slot.m_6657_()) {
            ItemStack itemstack1 = slot.m_7993_();
            itemstack = itemstack1.m_41777_();
            // Only the result slot 16 among the machine slots has its own branch; slots 0-15 fall
            // through to the last else.
            if (pIndex == 16) {
                // The result goes to player slots 17-52, searched from the hotbar end backwards,
                // and the slot is then told how much the stack shrank.
                if (!this.m_38903_(itemstack1, 17, 53, true)) {
                    return ItemStack.f_41583_;
                }
                slot.m_40234_(itemstack1, itemstack);
            } else if (pIndex >= 17) {
                // From the player side, items that can be irradiated take priority over fuel, and
                // each goes only to its one slot. If that slot is full the shift-click returns
                // empty, even for an item that is also fuel.
                if (this.canIrradiate(itemstack1)) {
                    if (!this.m_38903_(itemstack1, INGREDIENT_SLOT, INGREDIENT_SLOT + 1, false)) {
                        return ItemStack.f_41583_;
                    }
                } else if (this.isFuel(itemstack1)) {
                    if (!this.m_38903_(itemstack1, FUEL_SLOT, FUEL_SLOT + 1, false)) {
                        return ItemStack.f_41583_;
                    }
                } else if (pIndex >= 13 && pIndex < 44) {
                    if (!this.m_38903_(itemstack1, 44, 53, false)) {
                        return ItemStack.f_41583_;
                    }
                } else if (pIndex >= 44 && pIndex < 53) {
                    // Hotbar stacks move into the main inventory.
                    if (!this.m_38903_(itemstack1, 17, 44, false)) {
                        return ItemStack.f_41583_;
                    }
                }
            } else if (!this.m_38903_(itemstack1, 17, 53, false)) {
                return ItemStack.f_41583_;
            }
            // A drained source slot is cleared; otherwise it is marked changed so the remaining
            // stack syncs.
            if (itemstack1.m_41619_()) {
                slot.m_5852_(ItemStack.f_41583_);
            } else {
                slot.m_6654_();
            }
            // Nothing moved, so returning empty stops the caller from repeating the shift-click.
            if (itemstack1.m_41613_() == itemstack.m_41613_()) {
                return ItemStack.f_41583_;
            }
            // Runs the slot's take logic with what is left in it.
            slot.m_142406_(pPlayer, itemstack1);
        }
        return itemstack;
    }

    protected abstract boolean isAdditionalIngredient();

    protected abstract boolean canIrradiate(ItemStack pStack);

    protected boolean isFuel(ItemStack pStack) {
        // Any positive burn value from DeferredMeteorFuel counts as fuel.
        return DeferredMeteorFuel.getFuel(pStack) > 0;
    }

    public int getBurnProgress() {
        int cookingProgress = this.data.m_6413_(2);
        int cookingTotalTime = this.data.m_6413_(3);
        // Scales progress to 0-24 and stays 0 before work starts; e.g. 150 of 200 gives 150*24/200
        // = 18.
        return cookingTotalTime != 0 && cookingProgress != 0 ? cookingProgress * 24 / cookingTotalTime : 0;
    }

    public int getLitProgress() {
        int litDuration = this.data.m_6413_(1);
        if (litDuration == 0) {
            // A zero duration falls back to 200 so the division below never divides by zero.
            litDuration = 200;
        }

        // Scales the burn time left to 0-13; e.g. 800 left of 1600 gives 800*13/1600 = 6 after
        // integer division.
        return this.data.m_6413_(0) * 13 / litDuration;
    }

    public boolean isLit() {
        // Lit while the burn time left at index 0 is above zero.
        return this.data.m_6413_(0) > 0;
    }

    public abstract RecipeType<? extends VitairiteIrradiatorRecipe> getRecipeType();

}
