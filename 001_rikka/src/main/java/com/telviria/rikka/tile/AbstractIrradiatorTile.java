/*
 * Base block entity for a 17-slot furnace-like irradiator. Its static serverTick burns fuel from
 * index 15 and advances a cook timer. When the timer completes it writes a result to 16 and takes
 * one item from each of indexes 0–12. Recipes come from the subclass's handleRecipe, with a blast
 * fallback; blast output grows with the OUTPUT upgrade at 14, and cook time shrinks with the SPEED
 * upgrade at 13. Timers reach menus through dataAccess. A per-recipe tally is saved and spent by
 * awardUsedRecipesAndPopExperience when the result slot is emptied.
 */
package com.telviria.rikka.tile;

import com.google.common.collect.Lists;
import com.telviria.library.main.UpgradeHelper;
import com.telviria.rikka.items.DeferredMeteorFuel;
import com.telviria.rikka.items.tiers.MeteorUpgradeTiers;
import com.telviria.rikka.recipes.VitairiteIrradiatorRecipe;

import it.unimi.dsi.fastutil.objects.Object2IntMap;
import it.unimi.dsi.fastutil.objects.Object2IntOpenHashMap;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.Mth;
import net.minecraft.world.Container;
import net.minecraft.world.ContainerHelper;
import net.minecraft.world.WorldlyContainer;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.player.StackedContents;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.inventory.RecipeHolder;
import net.minecraft.world.inventory.StackedContentsCompatible;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.AbstractCookingRecipe;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.AbstractFurnaceBlock;
import net.minecraft.world.level.block.entity.BaseContainerBlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.wrapper.SidedInvWrapper;

public abstract class AbstractIrradiatorTile extends BaseContainerBlockEntity implements WorldlyContainer, RecipeHolder, StackedContentsCompatible
{
    /**
     * Face-to-slot tables returned by m_7071_: the top reaches only the input at 0, the bottom
     * only the result at 16, and every other face the fuel at 15.
     */
    private static final int[] SLOTS_FOR_UP = new int[]{0};
    private static final int[] SLOTS_FOR_DOWN = new int[]{16};
    private static final int[] SLOTS_FOR_SIDES = new int[]{15};
    /**
     * Indexes into dataAccess, which menus read the timers by; NUM_DATA_VALUES must stay equal to
     * the number of cases there.
     */
    public static final int DATA_LIT_TIME = 0;
    public static final int DATA_LIT_DURATION = 1;
    public static final int DATA_COOKING_PROGRESS = 2;
    public static final int DATA_COOKING_TOTAL_TIME = 3;
    public static final int NUM_DATA_VALUES = 4;
    public static final int BURN_TIME_STANDARD = 200;
    /**
     * Progress lost per tick while unlit and lacking fuel or input; for example, progress 7 falls
     * to 5, 3, 1, then clamps to 0.
     */
    public static final int BURN_COOL_SPEED = 2;
    /**
     * Indexes 0–12 are inputs, and each loses one item per completed burn; 13 and 14 hold
     * upgrades, 15 holds fuel and 16 the result.
     */
    protected NonNullList<ItemStack> items = NonNullList.m_122780_(17, ItemStack.f_41583_);
    /**
     * litTime drops by one each tick while above zero; litDuration keeps the full burn time of the
     * last fuel taken and is exposed beside it.
     */
    int litTime;
    int litDuration;
    /**
     * cookingProgress rises one per lit tick that can burn, and a burn happens when it equals
     * cookingTotalTime.
     */
    int cookingProgress;
    int cookingTotalTime;
    public static final int FIRST_UPGRADE_SLOT = 13;
    public static final int SECOND_UPGRADE_SLOT = 14;
    public static enum UpgradeType {SPEED, OUTPUT};
    /**
     * Unknown indexes read as 0, and writes to them are ignored.
     */
    protected final ContainerData dataAccess = new ContainerData() {
        public int m_6413_(int pIndex) {
            switch(pIndex) {
                case DATA_LIT_TIME:
                    return AbstractIrradiatorTile.this.litTime;
                case DATA_LIT_DURATION:
                    return AbstractIrradiatorTile.this.litDuration;
                case DATA_COOKING_PROGRESS:
                    return AbstractIrradiatorTile.this.cookingProgress;
                case DATA_COOKING_TOTAL_TIME:
                    return AbstractIrradiatorTile.this.cookingTotalTime;
                default:
                    return 0;
            }
        }

        public void m_8050_(int pIndex, int pValue) {
            switch(pIndex) {
                case DATA_LIT_TIME:
                    AbstractIrradiatorTile.this.litTime = pValue;
                    break;
                case DATA_LIT_DURATION:
                    AbstractIrradiatorTile.this.litDuration = pValue;
                    break;
                case DATA_COOKING_PROGRESS:
                    AbstractIrradiatorTile.this.cookingProgress = pValue;
                    break;
                case DATA_COOKING_TOTAL_TIME:
                    AbstractIrradiatorTile.this.cookingTotalTime = pValue;
            }

        }

        public int m_6499_() {
            return NUM_DATA_VALUES;
        }
    };
    /**
     * Completed burns per recipe id, saved under RecipesUsed and emptied when experience is
     * awarded.
     */
    private final Object2IntOpenHashMap<ResourceLocation> recipesUsed = new Object2IntOpenHashMap<>();
    /**
     * Set by the constructor, then overwritten after each completed burn to record whether it was
     * a blast; m_6836_ uses it to pick the cook-time formula.
     */
    private RecipeType<?> recipeType;

    protected AbstractIrradiatorTile(BlockEntityType<?> pType, BlockPos pWorldPosition, BlockState pBlockState,RecipeType<?> pRecipeType)
    {
        super(pType, pWorldPosition, pBlockState);
        this.recipeType = pRecipeType;
    }

    private boolean isLit() {
        return this.litTime>0;
    }

    /**
     * Returns the subclass's matching recipe for the current contents, or null, which makes
     * serverTick try the blast path.
     */
    public abstract Recipe<?> handleRecipe(final Container inventory, final Level world);

    public void m_142466_(CompoundTag pTag) {
        super.m_142466_(pTag);
        // m_6643_ reads the current list's size, so the fresh list keeps 17 slots and drops
        // whatever was held before the load.
        this.items = NonNullList.m_122780_(this.m_6643_(), ItemStack.f_41583_);
        ContainerHelper.m_18980_(pTag, this.items);
        this.litTime = pTag.m_128451_("BurnTime");
        this.cookingProgress = pTag.m_128451_("CookTime");
        this.cookingTotalTime = pTag.m_128451_("CookTimeTotal");
        // Burn duration is not saved. It is recomputed from whatever fuel sits at 15, so it can
        // differ from the duration of the fuel already burning.
        this.litDuration = this.getBurnDuration(this.items.get(15));
        CompoundTag compoundtag = pTag.m_128469_("RecipesUsed");

        for(String s : compoundtag.m_128431_()) {
            this.recipesUsed.put(new ResourceLocation(s), compoundtag.m_128451_(s));
        }

    }

    protected void m_183515_(CompoundTag pTag) {
        super.m_183515_(pTag);
        pTag.m_128405_("BurnTime", this.litTime);
        pTag.m_128405_("CookTime", this.cookingProgress);
        pTag.m_128405_("CookTimeTotal", this.cookingTotalTime);
        ContainerHelper.m_18973_(pTag, this.items);
        CompoundTag compoundtag = new CompoundTag();
        // Keys are written in string form, the same form the load loop turns back into
        // ResourceLocation.
        this.recipesUsed.forEach((key, value) -> {
            compoundtag.m_128405_(key.toString(), value);
        });
        pTag.m_128365_("RecipesUsed", compoundtag);
    }

    public static void serverTick(Level pLevel, BlockPos pPos, BlockState pState, AbstractIrradiatorTile pBlockEntity)
    {
        // Lit state is sampled before the decrement. Fuel that runs out and is relit on the same
        // tick therefore leaves wasLit equal to isLit and causes no block update.
        boolean wasLit = pBlockEntity.isLit();
        boolean changed = false;
        if (pBlockEntity.isLit()) {
            --pBlockEntity.litTime;
        }

        ItemStack fuelStack = pBlockEntity.items.get(15);
        // Work is needed while still burning, or when both fuel and the index-0 input are present
        // to start a burn.
        if (pBlockEntity.isLit() || !fuelStack.m_41619_() && !pBlockEntity.items.get(0).m_41619_()) {
            Recipe<?> recipe = pBlockEntity.handleRecipe(pBlockEntity,pLevel);

            // Without a matching irradiator recipe, fall back to blasting
            boolean isBlast;
            if (recipe == null) {
                isBlast = true;
                recipe = pLevel.m_7465_().m_44015_(RecipeType.f_44109_, pBlockEntity, pLevel).orElse(null);
            } else {
                isBlast = false;
            }

            int maxStack = pBlockEntity.m_6893_();
            // Fuel is taken only once the fire is out and a burn can produce output, so a full
            // result slot or a missing recipe uses no fuel.
            if (!pBlockEntity.isLit() && pBlockEntity.canBurn(recipe, pBlockEntity.items, maxStack))
            {
                pBlockEntity.litTime = pBlockEntity.getBurnDuration(fuelStack);
                pBlockEntity.litDuration = pBlockEntity.litTime;
                if (pBlockEntity.isLit())
                {
                    changed = true;
                    
                    // Fuel with a container item is swapped for that item whole instead of being
                    // shrunk.
                    if (fuelStack.hasContainerItem())
                        pBlockEntity.items.set(15, fuelStack.getContainerItem());
                    else if(!fuelStack.m_41619_())
                    {
                        fuelStack.m_41720_();
                        // Otherwise one fuel item is used, and an emptied slot receives the
                        // container item.
                        fuelStack.m_41774_(1);
                        if(fuelStack.m_41619_())
                            pBlockEntity.items.set(15, fuelStack.getContainerItem());
                    }
                }
            }

            if (pBlockEntity.isLit() && pBlockEntity.canBurn(recipe, pBlockEntity.items, maxStack)) {
                ++pBlockEntity.cookingProgress;
                // On completion, progress restarts at 0 and the next total is computed for the
                // same path. recipeType then records the path before the burn runs.
                if (pBlockEntity.cookingProgress == pBlockEntity.cookingTotalTime) {
                    pBlockEntity.cookingProgress = 0;
                    pBlockEntity.cookingTotalTime = getTotalCookTime(pLevel, pBlockEntity.getRecipeType(), pBlockEntity, isBlast);
                    pBlockEntity.recipeType = isBlast ? RecipeType.f_44109_ : pBlockEntity.getRecipeType();
                    // burn checks canBurn again and can still fail; the recipe is tallied for
                    // experience only when it succeeds.
                    if (pBlockEntity.burn(recipe, pBlockEntity.items, maxStack, isBlast)) {
                        pBlockEntity.m_6029_(recipe);
                    }
                }
            } else {
                // Losing fuel, or the ability to burn, drops progress to zero at once, unlike the
                // gradual cooling below.
                pBlockEntity.cookingProgress = 0;
            }
        } else if (!pBlockEntity.isLit() && pBlockEntity.cookingProgress > 0) {
            // Cooling applies only while unlit with fuel or input missing, and it is clamped
            // between 0 and cookingTotalTime.
            pBlockEntity.cookingProgress = Mth.m_14045_(pBlockEntity.cookingProgress - BURN_COOL_SPEED, 0, pBlockEntity.cookingTotalTime);
        }

        if (wasLit != pBlockEntity.isLit()) {
            changed = true;
            // The block's lit property mirrors isLit, so the state is only rewritten on these
            // transitions.
            pState = pState.m_61124_(AbstractFurnaceBlock.f_48684_, Boolean.valueOf(pBlockEntity.isLit()));
            pLevel.m_7731_(pPos, pState, 3);
        }
        if (changed) {
            // m_155232_ runs when fuel was taken or the lit state flipped; progress changes alone
            // do not trigger it.
            m_155232_(pLevel, pPos, pState);
        }
    }

    /**
     * True when slot 0 is filled, the recipe gives a non-empty result, and slot 16 is empty or
     * holds the same item with room for what burn adds: one result, or a blast's multiplied one.
     */
    private boolean canBurn(@Nullable Recipe<?> recipe, NonNullList<ItemStack> list, int maxStackSize) {
        if (!list.get(0).m_41619_() && recipe != null) {
            // The result is asked of this tile rather than of the list argument, so callers must
            // pass this tile's own items for the checks to agree.
            ItemStack result = ((Recipe<Container>) recipe).m_5874_(this);
            if (recipe.m_6671_() == RecipeType.f_44109_) {
                // The output upgrade is read from a copy, so this check does not wear it.
                MeteorUpgradeTiers outputTier = UpgradeHelper.updateUpgradeSlot(list.get(SECOND_UPGRADE_SLOT).m_41777_(), UpgradeType.OUTPUT);
                result.m_41764_(result.m_41613_() * (2 + outputLevel(outputTier)));
            }
            if (result.m_41619_()) {
                return false;
            } else {
                ItemStack existing = list.get(16);
                if (existing.m_41619_()) {
                    return true;
                } else if (!existing.m_41656_(result)) {
                    return false;
                } else if (existing.m_41613_() + result.m_41613_() <= maxStackSize && existing.m_41613_() + result.m_41613_() <= existing.m_41741_()) {
                    return true;
                } else {
                    return existing.m_41613_() + result.m_41613_() <= result.m_41741_();
                }
            }
        } else {
            return false;
        }
    }

    private boolean burn(@Nullable Recipe<?> recipe, NonNullList<ItemStack> list, int maxStackSize, boolean isBlast) {
        if (recipe != null && this.canBurn(recipe, list, maxStackSize)) {
            ItemStack result = ((Recipe<Container>) recipe).m_5874_(this);
            ItemStack output = list.get(16);
            // Unlike canBurn's copy, the live stack at 14 is passed here, so whatever
            // updateUpgradeSlot does to it happens once per completed burn.
            MeteorUpgradeTiers outputTier = UpgradeHelper.updateUpgradeSlot(m_8020_(SECOND_UPGRADE_SLOT), UpgradeType.OUTPUT);
            // Example: a blasted result count of 1 at level 1 adds 1*(2+1) = 3 items.
            int level = outputLevel(outputTier);
            if (output.m_41619_())
            {
                if (isBlast)
                {
                    ItemStack copy = result.m_41777_();
                    copy.m_41764_(copy.m_41613_()*(2+level));
                    list.set(16, copy);
                }
                else
                    list.set(16, result.m_41777_());
            } else if (output.m_150930_(result.m_41720_())) {
                // Growing an existing stack uses the same multiplier as placing a new one, so both
                // branches add exactly what canBurn reserved room for.
                output.m_41769_(isBlast ? result.m_41613_()*(2+level) : result.m_41613_());
            }

            // Every stack at indexes 0 to 12 pays one item per completed burn, whichever of them
            // the recipe matched.
            for (int i = 0; i < FIRST_UPGRADE_SLOT; i++)
            {
                list.get(i).m_41774_(1);
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * With no output upgrade the level is 1; tier ordinal n gives level n+2. canBurn and burn both
     * use it, so the room checked is the room a blast fills.
     */
    private static int outputLevel(@Nullable MeteorUpgradeTiers t) {
        // Example: tier ordinal 1 gives level 3, so a blast making 1 item yields 1*(2+3) = 5.
        return t != null ? t.ordinal()+2 : 1;
    }

    /**
     * Overridable; the base version asks DeferredMeteorFuel, and a result of 0 means serverTick
     * starts no burn.
     */
    protected int getBurnDuration(ItemStack pFuel) {
        return DeferredMeteorFuel.getFuel(pFuel);
    }

    public abstract RecipeType<?> getRecipeType();

    /**
     * @param world The world to use recipes from
     * @param recipeType The recipe type to use
     * @param container The container to apply crafting to
     * @return The total time for this recipe
     */
    private static int getTotalCookTime(Level world, RecipeType<?> recipeType, Container container, boolean isBlast)
    {
        // The live SPEED stack at 13 is read each time a total is computed: in serverTick after a
        // burn, and in m_6836_ on an input change.
        MeteorUpgradeTiers speedTier = UpgradeHelper.updateUpgradeSlot(container.m_8020_(FIRST_UPGRADE_SLOT), UpgradeType.SPEED);
        if(isBlast)
        {
            if(speedTier!=null)
                return Math.max(1,(int)(10.0F/speedTier.getMultiplier()));
            // Blasts use a base of 10 ticks; a multiplier of 4.0 gives 2, and any multiplier above
            // 10 still gives 1.
            return 10;
        }
        // The irradiator recipe is looked up again for its cooking time, defaulting to 20 when
        // nothing matches; recipeType must be a VitairiteIrradiatorRecipe type on this path.
        int cookTime = world.m_7465_().m_44015_((RecipeType<VitairiteIrradiatorRecipe>) recipeType, container, world).map(VitairiteIrradiatorRecipe::getCookingTime).orElse(20);
        if(speedTier!=null)
        {
            // Truncated, then floored at 1: a 25-tick recipe with multiplier 2.0 becomes 12.
            int amount = (int)(cookTime/speedTier.getMultiplier());
            return Math.max(1,amount);
        }
        return cookTime;
    }

    /**
     * Same test as IrradiatorFuelSlot and index 15's placement rule in m_7013_.
     */
    public static boolean isFuel(ItemStack pStack) {
        return DeferredMeteorFuel.getFuel(pStack) > 0;
    }

    public int[] m_7071_(Direction pSide) {
        if (pSide == Direction.DOWN) {
            return SLOTS_FOR_DOWN;
        } else {
            return pSide == Direction.UP ? SLOTS_FOR_UP : SLOTS_FOR_SIDES;
        }
    }

    /**
     * Automated insertion follows the same per-index rules as m_7013_, whatever the face.
     */
    public boolean m_7155_(int pIndex, ItemStack pItemStack, @Nullable Direction pDirection) {
        return this.m_7013_(pIndex, pItemStack);
    }

    /**
     * Extraction is allowed for every index m_7071_ offers on a face, so the fuel at 15 can also
     * be pulled from the sides.
     */
    public boolean m_7157_(int pIndex, ItemStack pStack, Direction pDirection)
    {
        return true;
    }

    public int m_6643_() {
        return this.items.size();
    }

    public boolean m_7983_() {
        for(ItemStack itemstack : this.items) {
            if (!itemstack.m_41619_()) {
                return false;
            }
        }

        return true;
    }

    public ItemStack m_8020_(int pIndex) {
        return this.items.get(pIndex);
    }

    public ItemStack m_7407_(int pIndex, int pCount) {
        return ContainerHelper.m_18969_(this.items, pIndex, pCount);
    }

    public ItemStack m_8016_(int pIndex) {
        return ContainerHelper.m_18966_(this.items, pIndex);
    }

    public void m_6836_(int pIndex, ItemStack pStack) {
        ItemStack itemstack = this.items.get(pIndex);
        // True when the new stack has the same item and tag as the old one, so topping up an input
        // slot with the same item keeps progress.
        boolean isSameItem = !pStack.m_41619_() && pStack.m_41656_(itemstack) && ItemStack.m_41658_(pStack, itemstack);
        this.items.set(pIndex, pStack);
        // Oversized stacks are trimmed to m_6893_ after storing, on the same object that was
        // stored.
        if (pStack.m_41613_() > this.m_6893_()) {
            pStack.m_41764_(this.m_6893_());
        }

        // Only input indexes restart the cook. Changing fuel, upgrades or the result keeps
        // progress and the old total, so a new SPEED upgrade takes effect after the current burn.
        if (pIndex < FIRST_UPGRADE_SLOT && !isSameItem) {
            // The last burn's recipeType chooses blast or irradiator timing for the new total.
            this.cookingTotalTime = getTotalCookTime(this.f_58857_, this.recipeType, this,this.recipeType==RecipeType.f_44109_);
            this.cookingProgress = 0;
            this.m_6596_();
        }
    }

    public boolean m_6542_(Player pPlayer) {
        // Refused once another block entity, or none, stands at this position; the 0.5 offsets
        // measure from the block centre against the 64.0 limit.
        if (this.f_58857_.m_7702_(this.f_58858_) != this) {
            return false;
        } else {
            return pPlayer.m_20275_(this.f_58858_.m_123341_() + 0.5D, this.f_58858_.m_123342_() + 0.5D, this.f_58858_.m_123343_() + 0.5D) <= 64.0D;
        }
    }

    public boolean m_7013_(int pIndex, ItemStack pStack) {
        // Index 16 never accepts placement and 15 takes only positive-fuel stacks, while every
        // other index, upgrades included, takes anything.
        if (pIndex == 16)
            return false;
        else
            if (pIndex != 15)
                return true;
            else
                return DeferredMeteorFuel.getFuel(pStack) > 0;
    }

    public void m_6211_() {
        this.items.clear();
    }

    public void m_6029_(@Nullable Recipe<?> pRecipe) {
        if (pRecipe != null) {
            // One count per completed burn, so repeated burns of one recipe add up under its id.
            this.recipesUsed.addTo(pRecipe.m_6423_(), 1);
        }

    }

    @Nullable
    public Recipe<?> m_7928_() {
        return null;
    }

    public void m_8015_(Player pPlayer) {
    }

    public void awardUsedRecipesAndPopExperience(ServerPlayer pPlayer)
    {
        // Recipes go to m_7281_ and experience is spawned at the player's position before the
        // tally is cleared, so each burn pays out once.
        pPlayer.m_7281_(this.getRecipesToAwardAndPopExperience(pPlayer.m_183503_(), pPlayer.m_20182_()));
        this.recipesUsed.clear();
    }

    public List<Recipe<?>> getRecipesToAwardAndPopExperience(ServerLevel pLevel, Vec3 pPopVec)
    {
        List<Recipe<?>> list = Lists.newArrayList();

        for(Object2IntMap.Entry<ResourceLocation> entry : this.recipesUsed.object2IntEntrySet())
        {
            // Ids whose lookup comes back empty are skipped, along with their experience.
            pLevel.m_7465_().m_44043_(entry.getKey()).ifPresent((recipe) ->
            {
                list.add(recipe);
                // Irradiator recipes give getExperience; every other tallied recipe must be an
                // AbstractCookingRecipe for this cast.
                createExperience(pLevel, pPopVec, entry.getIntValue(), recipe instanceof VitairiteIrradiatorRecipe r ? r.getExperience() : ((AbstractCookingRecipe)recipe).m_43750_());
            });
        }

        return list;
    }

    private static void createExperience(ServerLevel pLevel, Vec3 pPopVec, int pCraftCount, float pExperience)
    {
        // Both i and f come from the craft count times experience; a nonzero f is the chance,
        // drawn with Math.random, of one extra point before the orbs spawn.
        int i = Mth.m_14143_(pCraftCount * pExperience);
        float f = Mth.m_14187_(pCraftCount * pExperience);
        if (f != 0.0F && Math.random() < f)
        {
            ++i;
        }

        ExperienceOrb.m_147082_(pLevel, pPopVec, i);
    }

    public void m_5809_(StackedContents pHelper)
    {
        // Every stack, including upgrades, fuel and the result, is offered to the helper.
        for(ItemStack itemstack : this.items) {
            pHelper.m_36491_(itemstack);
        }
    }

    /**
     * Wrappers for top, bottom and north; north's wrapper serves every side face.
     */
    LazyOptional<? extends IItemHandler>[] handlers =
            SidedInvWrapper.create(this, Direction.UP, Direction.DOWN, Direction.NORTH);

    @Override
    public <T> LazyOptional<T> getCapability(Capability<T> capability, @Nullable Direction facing)
    {
        // Only the item handler capability with a non-null face, while f_58859_ is false, is
        // answered here; everything else goes to super.
        if (!this.f_58859_ && facing != null && capability == CapabilityItemHandler.ITEM_HANDLER_CAPABILITY)
        {
            if (facing == Direction.UP)
                return handlers[0].cast();
            else if (facing == Direction.DOWN)
                return handlers[1].cast();
            else
                return handlers[2].cast();
        }
        return super.getCapability(capability, facing);
    }

    @Override
    public void invalidateCaps()
    {
        super.invalidateCaps();
        // Invalidating tells every holder of these optionals that the wrappers are gone.
        for (int x = 0; x < handlers.length; x++)
            handlers[x].invalidate();
    }

    @Override
    public void reviveCaps()
    {
        super.reviveCaps();
        // Fresh wrappers are built because an invalidated LazyOptional cannot be made valid again.
        this.handlers = SidedInvWrapper.create(this, Direction.UP, Direction.DOWN, Direction.NORTH);
    }
}
