/*
 * A concrete heat container item whose constructor only forwards its ContainerType to
 * AbstractHeatContainerItem.
 */
package com.telviria.rikka.items.misc;

public class GenericHeatContainer extends AbstractHeatContainerItem {
    public GenericHeatContainer(ContainerType containerType) {
        super(containerType);

    }
}
