/*
 * Wraps an Ingredient so lists of them can be sorted and compared item by item. equals treats two
 * ingredients as the same when any Item listed by one is also listed by the other. compareTo
 * orders them by the display name of each one's first listed item, shortest first.
 */
package com.telviria.rikka.modified;

import com.google.common.collect.Lists;

import java.util.Comparator;
import java.util.List;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;

public class ComparableIngredient implements Comparable<ComparableIngredient>
{
    /**
     * Package-private and not final; in the code shown it is set only by the constructor.
     */
    Ingredient ingredient;

    public ComparableIngredient(Ingredient ingredient) {
        this.ingredient = ingredient;
    }

    public Ingredient get()
    {
        return ingredient;
    }
    @Override
    public boolean equals(Object other)
    {
        if(!(other instanceof ComparableIngredient that))
            return false;
        Ingredient mine = this.ingredient;
        Ingredient theirs = that.ingredient;
        // Each side's stacks are copied into new lists, so sorting them leaves the ingredients
        // untouched.
        List<ItemStack> list = Lists.newArrayList(mine.m_43908_());
        List<ItemStack> toCompare = Lists.newArrayList(theirs.m_43908_());
        if(!list.isEmpty() && !toCompare.isEmpty())
        {
            // Orders stacks by display name length only; names of equal length compare as equal.
            Comparator<ItemStack> comp = new Comparator<ItemStack>() {
                @Override
                public int compare(ItemStack o1, ItemStack o2) {
                    if(o1.m_41611_().getString().length() > o2.m_41611_().getString().length()) {
                        return 1;
                    }
                    else if(o1.m_41611_().getString().length() == o2.m_41611_().getString().length()) {
                        return 0;
                    }
                    else {
                        return -1;
                    }
                }
            };

            // Sorting does not change the result, since the loops below try every pair.
            list.sort(comp);
            toCompare.sort(comp);

            // Two ingredients are equal when they share at least one item
            for(ItemStack stack : list)
            {
                for(ItemStack c : toCompare)
                {
                    // Compares Item identity, so stack size and tags are ignored; e.g. an
                    // ingredient listing stone and dirt equals one listing only dirt.
                    if(stack.m_41720_() == c.m_41720_())
                        return true;
                }
            }
            return false;
        }
        // When either side lists no items the result is false, so such an ingredient is not equal
        // even to itself.
        return false;
    }

    @Override
    public int compareTo(ComparableIngredient other) {
        // Only the first item counts, and an empty item array throws
        // ArrayIndexOutOfBoundsException. Strings of the same length are ordered alphabetically,
        // so the same items sort the same way whatever order they came in.
        if(ingredient.m_43908_()[0].m_41611_().getString().length() > other.ingredient.m_43908_()[0].m_41611_().getString().length()) {
            return 1;
        }
        else if(ingredient.m_43908_()[0].m_41611_().getString().length() == other.ingredient.m_43908_()[0].m_41611_().getString().length()) {
            return ingredient.m_43908_()[0].m_41611_().getString().compareTo(other.ingredient.m_43908_()[0].m_41611_().getString());
        }
        else {
            return -1;
        }
    }
}
