/*
 * Holds one fixed UUID constant named for a player health bonus.
 */
package com.telviria.rikka.risingdifficulty.capability;

import java.util.UUID;

public class RisingConstants {
  public static final UUID PLAYER_HEALTH_BONUS = UUID.fromString("aeea2e7f-3289-47a3-8c87-322b882952c7");
}
