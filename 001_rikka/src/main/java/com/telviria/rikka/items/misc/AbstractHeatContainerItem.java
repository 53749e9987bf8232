/*
 * Implements a fluid tank item whose capacity and minimum accepted fluid temperature come from a
 * ContainerType tier. initCapabilities attaches a HeatContainerItemStack to each stack, and its
 * isFluidValid applies the temperature floor. The use, tooltip and drain code all reach the fluid
 * through that handler. On use, m_7203_ ray-traces and either pulls one source block into the tank
 * as 1000 units, or passes a position to drainContents, which tries to put the held fluid into the
 * world; only if that succeeds does getEmptySuccessItem take 1000 units out. m_7373_ adds the held
 * fluid and fill level as tooltip lines.
 */
package com.telviria.rikka.items.misc;

import com.telviria.rikka.items.MeteorRarity;
import com.telviria.rikka.items.MeteorTabs;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.stats.Stats;
import net.minecraft.tags.FluidTags;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.BucketPickup;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.block.LiquidBlockContainer;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.level.material.FlowingFluid;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.material.Material;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.capability.CapabilityFluidHandler;
import net.minecraftforge.fluids.capability.IFluidHandler;
import net.minecraftforge.fluids.capability.IFluidHandlerItem;
import net.minecraftforge.fluids.capability.ItemFluidContainer;
import net.minecraftforge.fluids.capability.templates.FluidHandlerItemStack;

import org.apache.commons.compress.utils.Lists;

public class AbstractHeatContainerItem extends ItemFluidContainer {

	/**
	 * Set once in the constructor; it supplies the temperature floor for m_7203_ and is passed to
	 * each stack's handler in initCapabilities.
	 */
	private ContainerType tier;

	/**
	 * Capacity doubles with each tier, from 125,000 up to 1,000,000. Only NETHERITE sets a floor
	 * of 1300, so it accepts a fluid at 1300 and refuses one at 1299.
	 */
	public enum ContainerType {
		NETHERITE(125_000, 1300),
		METEORIUM(250_000, -1),
		FREEZERIUM(500_000, -1),
		NEUTARITE(1_000_000, -1);

		int capacity;
		// minimum fluid temperature accepted; -1 accepts any fluid
		int temperature;

		ContainerType(int cap, int temp) {
			capacity = cap;
			temperature = temp;
		}

		public int getCapacity() {
			return capacity;
		}

		public int getTemperature() {
			return temperature;
		}
	}

	public AbstractHeatContainerItem(ContainerType tier) {
		// The tier's capacity goes to ItemFluidContainer, and initCapabilities later passes that
		// inherited capacity field on to the handler.
		super(new Item.Properties().m_41491_(MeteorTabs.METEOR_ITEM_TAB).m_41487_(1).m_41486_().m_41497_(MeteorRarity.AMAZING), tier.getCapacity());
		this.tier = tier;
	}

	@Override
	public boolean m_8120_(ItemStack stack) {
		return false;
	}

	@Override
	public void m_7373_(ItemStack pStack, @Nullable Level pLevel, List<Component> pTooltipComponents, TooltipFlag pIsAdvanced) {
		// Expects the stack to carry the fluid handler capability; if it is absent the list stays
		// empty and list.get(0) throws IndexOutOfBoundsException, and m_7203_ has the same
		// precondition.
		LazyOptional<IFluidHandlerItem> optional = pStack.getCapability(CapabilityFluidHandler.FLUID_HANDLER_ITEM_CAPABILITY);
		ArrayList<IFluidHandlerItem> list = Lists.newArrayList();
		optional.ifPresent(list::add);
		Fluid fluid = list.get(0).getFluidInTank(1).getFluid();
		String name = fluid.getRegistryName().m_135815_();
		// Upper-cases the first letter of the registry path, so a path of lava prints as Fluid:
		// Lava; substring(0, 1) needs a path of at least one character.
		Component fluidLine = new TextComponent("Fluid: " + (name.toUpperCase().substring(0, 1)) + name.substring(1));
		Component capacityLine;
		// Any fluid other than the one whose path is empty shows amount over capacity, for example
		// 3000/125000 on a NETHERITE tank, while an empty tank shows only the capacity.
		if (!(name.equals("empty")))
			capacityLine = new TextComponent("Capacity: " + list.get(0).getFluidInTank(1).getAmount() + "/" + list.get(0).getTankCapacity(1));
		else
			capacityLine = new TextComponent("Capacity: " + list.get(0).getTankCapacity(1));
		pTooltipComponents.add(fluidLine);
		pTooltipComponents.add(capacityLine);
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level pLevel, Player pPlayer, InteractionHand pHand) {
		ItemStack itemstack = pPlayer.m_21120_(pHand);
		LazyOptional<IFluidHandlerItem> optional = itemstack.getCapability(CapabilityFluidHandler.FLUID_HANDLER_ITEM_CAPABILITY);
		ArrayList<IFluidHandlerItem> list = Lists.newArrayList();
		optional.ifPresent(list::add);
		IFluidHandlerItem handler = list.get(0);
		// The ray stops on fluid source blocks (SOURCE_ONLY) only when the tank has room and
		// m_6047_ is true; otherwise it passes through fluids (NONE), so it reaches a solid face
		// where the tank can be emptied.
		BlockHitResult blockhitresult = m_41435_(pLevel, pPlayer, (handler.getFluidInTank(1).getAmount() < handler.getTankCapacity(1) && pPlayer.m_6047_()) ? ClipContext.Fluid.SOURCE_ONLY : ClipContext.Fluid.NONE);
		// A missed ray, or any hit that is not a block, returns the stack unchanged through
		// m_19098_.
		if (blockhitresult.m_6662_() == HitResult.Type.MISS) {
			return InteractionResultHolder.m_19098_(itemstack);
		} else if (blockhitresult.m_6662_() != HitResult.Type.BLOCK) {
			return InteractionResultHolder.m_19098_(itemstack);
		} else {
			BlockPos blockpos = blockhitresult.m_82425_();
			Direction direction = blockhitresult.m_82434_();
			BlockPos neighbourPos = blockpos.m_142300_(direction);
			// Both the m_7966_ check on the hit block and the m_36204_ check on its neighbour must
			// pass; otherwise the stack comes back through m_19100_.
			if (pLevel.m_7966_(pPlayer, blockpos) && pPlayer.m_36204_(neighbourPos, direction, itemstack)) {
				// Emptying runs when the tank is full or m_6047_ is false, and pickup runs only
				// with room left and m_6047_ true, which matches the clip mode chosen above.
				if (handler.getFluidInTank(1).getAmount() >= handler.getTankCapacity(1) || !pPlayer.m_6047_()) {
					BlockState blockstate = pLevel.m_8055_(blockpos);
					// The hit block itself takes the fluid when canBlockContainFluid accepts it;
					// otherwise the neighbour on the hit face does.
					BlockPos placePos = canBlockContainFluid(pLevel, blockpos, blockstate, handler.getFluidInTank(1).getFluid()) ? blockpos : neighbourPos;
					if (drainContents(pPlayer, pLevel, placePos, blockhitresult, handler)) {
						if (pPlayer instanceof ServerPlayer)
							CriteriaTriggers.f_10591_.m_59469_((ServerPlayer) pPlayer, placePos, itemstack);
						pPlayer.m_36246_(Stats.f_12982_.m_12902_(this));
						// Only after drainContents succeeds are 1000 units drained through
						// getEmptySuccessItem, so a failed placement leaves the tank unchanged.
						return InteractionResultHolder.m_19092_(getEmptySuccessItem(itemstack, pPlayer, handler), pLevel.m_5776_());
					} else {
						return InteractionResultHolder.m_19100_(itemstack);
					}
				} else {
					BlockState blockstate1 = pLevel.m_8055_(blockpos);
					if (blockstate1.m_60734_() instanceof LiquidBlock) {
						LiquidBlock liquidBlock = (LiquidBlock) blockstate1.m_60734_();
						// Pickup requires a liquid block whose fluid passes m_7444_ for the
						// state's m_5888_ value, and then the tier temperature floor, which is
						// checked here as well as in isFluidValid.
						if (liquidBlock.getFluid().m_7444_(liquidBlock.m_5888_(blockstate1))) {
							if (tier.getTemperature() == -1 || liquidBlock.getFluid().getAttributes().getTemperature() >= tier.getTemperature()) {
								// Any positive simulated amount lets the fill go ahead, even below
								// 1000: with 124,500 of 125,000 held, simulate returns 500,
								// execute adds 500, and the m_46597_ call still runs.
								int amount = handler.fill(new FluidStack(liquidBlock.getFluid(), 1000), IFluidHandler.FluidAction.SIMULATE);
								if (amount > 0) {
									handler.fill(new FluidStack(liquidBlock.getFluid(), 1000), IFluidHandler.FluidAction.EXECUTE);
									pLevel.m_46597_(blockpos, Blocks.f_50016_.m_49966_());
									// The stat, the pickup sound and the game event fire only when
									// m_142598_ returns a stack for which m_41619_ is false.
									if (blockstate1.m_60734_() instanceof BucketPickup) {
										BucketPickup bucketpickup = (BucketPickup) blockstate1.m_60734_();
										ItemStack itemstack1 = bucketpickup.m_142598_(pLevel, blockpos, blockstate1);
										if (!itemstack1.m_41619_()) {
											pPlayer.m_36246_(Stats.f_12982_.m_12902_(this));
											bucketpickup.getPickupSound(blockstate1).ifPresent((soundEvent) -> pPlayer.m_5496_(soundEvent, 1.0F, 1.0F));
											pLevel.m_142346_(pPlayer, GameEvent.f_157816_, blockpos);
										}
									}
									return InteractionResultHolder.m_19092_(itemstack, pLevel.m_5776_());
								} else {
									InteractionResultHolder.m_19100_(itemstack);
								}
							}
						}
					}
					// Every failed pickup check falls through to this return.
					return InteractionResultHolder.m_19100_(itemstack);
				}
			} else {
				return InteractionResultHolder.m_19100_(itemstack);
			}
		}
	}

	/**
	 * Drains up to 1000 units of the current fluid with EXECUTE and returns the same stack, so the
	 * held item changes through its handler and is not swapped for another stack.
	 */
	public static ItemStack getEmptySuccessItem(ItemStack pBucketStack, Player pPlayer, IFluidHandlerItem handler) {
		handler.drain(new FluidStack(handler.getFluidInTank(1).getFluid(), 1000), IFluidHandler.FluidAction.EXECUTE);
		return pBucketStack;
	}


	/**
	 * True only for a LiquidBlockContainer block whose m_6044_ accepts the fluid at that position.
	 */
	private boolean canBlockContainFluid(Level worldIn, BlockPos posIn, BlockState blockstate, Fluid fluid) {
		return blockstate.m_60734_() instanceof LiquidBlockContainer && ((LiquidBlockContainer) blockstate.m_60734_()).m_6044_(worldIn, posIn, blockstate, fluid);
	}

	public boolean drainContents(@Nullable Player pPlayer, Level pLevel, BlockPos pPos, @Nullable BlockHitResult pResult, IFluidHandlerItem handler) {
		// Needs at least 1000 units and a FlowingFluid; with 999 held, nothing is placed and the
		// method returns false.
		if (handler.getFluidInTank(1).getAmount() < 1000) {
			return false;
		} else {
			Fluid fluid = handler.getFluidInTank(1).getFluid();
			if (!(fluid instanceof FlowingFluid)) {
				return false;
			} else {
				BlockState blockstate = pLevel.m_8055_(pPos);
				Block block = blockstate.m_60734_();
				Material material = blockstate.m_60767_();
				boolean replaceable = blockstate.m_60722_(fluid);
				boolean canPlace = blockstate.m_60795_() || replaceable || block instanceof LiquidBlockContainer && ((LiquidBlockContainer) block).m_6044_(pLevel, pPos, blockstate, fluid);
				if (!canPlace) {
					// When the target cannot take the fluid, this retries once at the neighbour of
					// the hit face, and passing null as the result stops the recursion after that
					// second try.
					return pResult != null && drainContents(pPlayer, pLevel, pResult.m_82425_().m_142300_(pResult.m_82434_()), null, handler);
				} else if (pLevel.m_6042_().m_63951_() && fluid.m_76108_(FluidTags.f_13131_)) {
					int x = pPos.m_123341_();
					int y = pPos.m_123342_();
					int z = pPos.m_123343_();
					pLevel.m_5594_(pPlayer, pPos, SoundEvents.f_11937_, SoundSource.BLOCKS, 0.5F, 2.6F + (pLevel.f_46441_.nextFloat() - pLevel.f_46441_.nextFloat()) * 0.8F);
					for (int l = 0; l < 8; ++l) {
						pLevel.m_7106_(ParticleTypes.f_123755_, x + Math.random(), y + Math.random(), z + Math.random(), 0.0D, 0.0D, 0.0D);
					}
					return true;
				} else if (block instanceof LiquidBlockContainer && ((LiquidBlockContainer) block).m_6044_(pLevel, pPos, blockstate, fluid)) {
					((LiquidBlockContainer) block).m_7361_(pLevel, pPos, blockstate, ((FlowingFluid) fluid).m_76068_(false));
					playEmptySound(pPlayer, pLevel, pPos, fluid);
					return true;
				} else {
					// m_46961_ is called before the fluid is set only when f_46443_ is false and
					// the state is replaceable with a material that fails m_76332_.
					if (!pLevel.f_46443_ && replaceable && !material.m_76332_()) {
						pLevel.m_46961_(pPos, true);
					}
					// Returns false only when m_7731_ fails and the state's fluid also fails
					// m_76170_; otherwise the empty sound plays and the method returns true.
					if (!pLevel.m_7731_(pPos, fluid.m_76145_().m_76188_(), 11) && !blockstate.m_60819_().m_76170_()) {
						return false;
					} else {
						playEmptySound(pPlayer, pLevel, pPos, fluid);
						return true;
					}
				}
			}
		}
	}

	protected void playEmptySound(@Nullable Player pPlayer, LevelAccessor pLevel, BlockPos pPos, Fluid f) {
		// Uses the empty sound from the fluid's attributes first; when that is null, the f_13132_
		// tag picks one of two fallback events.
		SoundEvent soundevent = f.getAttributes().getEmptySound();
		if (soundevent == null) soundevent = f.m_76108_(FluidTags.f_13132_) ? SoundEvents.f_11780_ : SoundEvents.f_11778_;
		pLevel.m_5594_(pPlayer, pPos, soundevent, SoundSource.BLOCKS, 1.0F, 1.0F);
		pLevel.m_142346_(pPlayer, GameEvent.f_157769_, pPos);
	}

	@Nonnull
	@Override
	public ICapabilityProvider initCapabilities(@Nonnull ItemStack stack, @Nullable CompoundTag nbt) {
		// Gives each stack its own handler, built from the inherited capacity and this item's
		// tier; the nbt argument is not used.
		return new HeatContainerItemStack(stack, capacity, tier);
	}

	public static class HeatContainerItemStack extends FluidHandlerItemStack {
		private ContainerType tier;

		public HeatContainerItemStack(ItemStack container, int capacity, ContainerType tier) {
			super(container, capacity);
			this.tier = tier;
		}

		@Override
		public boolean isFluidValid(int tank, @Nonnull FluidStack stack) {
			// A floor of -1 accepts every fluid; otherwise the fluid's attribute temperature must
			// be at least the tier floor.
			if (tier.getTemperature() == -1) return true;
			return stack.getFluid().getAttributes().getTemperature() >= tier.getTemperature();
		}
	}
}
