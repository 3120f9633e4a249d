/*
 * Mod Menu integration that supplies a factory for the HUD config screen, passing Mod Menu's
 * parent screen to its constructor.
 */
package com.pelvolio.quality_of_game_life.fabric.integration;

import com.pelvolio.quality_of_game_life.hud.client.screen.HudConfigScreen;
import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

public final class QoglModMenu implements ModMenuApi {

	@Override
	public ConfigScreenFactory<?> getModConfigScreenFactory() {
		return HudConfigScreen::new;
	}
}
