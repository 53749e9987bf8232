// Plain stand-in for Minecraft's Blocks: the vanilla blocks the mods name, registered before any
// mod loads. Written from the mods' calls; not Minecraft's code.
package net.minecraft.world.level.block;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockBehaviour.Properties;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.level.material.Material;
import net.minecraftforge.registries.ForgeRegistries;

public class Blocks {
    private static final Material SOLID = new Material(false, true, false);

    /** AIR */
    public static final Block f_50016_ = register("air", new AirBlock(Properties.m_60939_(new Material(false, false, true)).m_60910_()));
    /** WATER (the mods do not name it) */
    public static final Block WATER = register("water", new LiquidBlock(Fluids.WATER, Properties.m_60939_(new Material(true, false, true)).m_60910_().m_60978_(100)));
    /** LAVA */
    public static final Block f_49991_ = register("lava", new LiquidBlock(Fluids.LAVA, Properties.m_60939_(new Material(true, false, true)).m_60910_().m_60978_(100)));
    /** OBSIDIAN */
    public static final Block f_50080_ = register("obsidian", new Block(Properties.m_60939_(SOLID).m_60999_().m_60913_(50, 1200)));
    /** FIRE */
    public static final Block f_50083_ = register("fire", new BaseFireBlock(Properties.m_60939_(new Material(false, false, true)).m_60910_(), 1.0F) {
        @Override
        protected boolean m_7599_(BlockState state) {
            return true;
        }
    });
    /** SNOW (layers) */
    public static final Block f_50125_ = register("snow", new SnowLayerBlock(Properties.m_60939_(new Material(false, false, true)).m_60978_(0.1F)));
    /** ICE */
    public static final Block f_50126_ = register("ice", new Block(Properties.m_60939_(new Material(false, true, false)).m_60911_(0.98F).m_60978_(0.5F)));
    /** SNOW_BLOCK */
    public static final Block f_50127_ = register("snow_block", new Block(Properties.m_60939_(SOLID).m_60999_().m_60978_(0.2F)));
    /** MAGMA_BLOCK */
    public static final Block f_50450_ = register("magma_block", new Block(Properties.m_60939_(SOLID).m_60999_().m_60978_(0.5F)));
    /** POWDER_SNOW */
    public static final Block f_152499_ = register("powder_snow", new PowderSnowBlock(Properties.m_60939_(new Material(false, false, false)).m_60978_(0.25F).m_60910_()));
    /** DIRT (the mods do not name it) */
    public static final Block DIRT = register("dirt", new Block(Properties.m_60939_(SOLID).m_60978_(0.5F)));
    /** BEDROCK (the mods do not name it) */
    public static final Block BEDROCK = register("bedrock", new Block(Properties.m_60939_(SOLID).m_60913_(-1, 3600000)));

    private static Block register(String id, Block block) {
        block.setRegistryName(new ResourceLocation("minecraft", id));
        ForgeRegistries.BLOCKS.register(block);
        return block;
    }

    /** Loads the class, so the vanilla blocks are registered. */
    public static void bootstrap() {
    }
}
