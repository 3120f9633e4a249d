/*
 * Lets the player edit HUD settings over two pages without touching the live config until Done is
 * pressed. The constructor copies each field of ConfigManager.CONFIG into local fields, and every
 * control edits only those copies. rebuild removes all widgets and adds them again: the navigation
 * row, the Done/Cancel row, and the controls of the current page. It reads initial states from the
 * copies, so values survive a page switch. Done writes the copies back and calls
 * ConfigManager.save before returning to the parent screen. Cancel only returns, so the copies are
 * discarded.
 */
package com.pelvolio.quality_of_game_life.hud.client.screen;

import com.pelvolio.quality_of_game_life.hud.config.ConfigManager;
import com.pelvolio.quality_of_game_life.hud.config.HudConfig;

import java.util.Locale;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.CycleButton;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.util.Mth;

public class HudConfigScreen extends Screen {

    private final Screen parent;
    /**
     * rebuild reads this field to choose which page's controls to add. The prev and next buttons
     * are the only code that changes it.
     */
    private Page page = Page.INFO;

    // unsaved values
    private boolean enabled;
    private boolean showDays;
    private boolean showPlayTime;
    private boolean showRealTime;
    private boolean showCoords;
    private boolean showFps;
    private boolean shadow;
    private HudConfig.Anchor anchor;
    private int offsetX;
    private int offsetY;

    /**
     * These stay null until the position page is first built, which is why updateOffsetButtons
     * checks for null before setting a label.
     */
    private Button offsetXValueBtn;
    private Button offsetYValueBtn;

    private enum Page { INFO, POSITION }

    public HudConfigScreen(Screen parent) {
        super(Component.translatable("qogl_quality_of_game_life.config.title"));
        this.parent = parent;

        HudConfig c = ConfigManager.CONFIG;
        enabled = c.enabled;
        showDays = c.showDays;
        showPlayTime = c.showPlayTime;
        showRealTime = c.showRealTime;
        showCoords = c.showCoords;
        showFps = c.showFps;
        shadow = c.shadow;
        anchor = c.anchor;
        offsetX = c.offsetX;
        offsetY = c.offsetY;
    }

    @Override
    protected void init() {
        // Widget positions come from this.width and this.height, so everything is laid out in
        // rebuild rather than fixed once.
        rebuild();
    }

    private void rebuild() {
        // Without clearing, each page switch would stack new widgets on top of the old ones.
        clearWidgets();

        int cx = this.width / 2;
        int w = 240;
        int h = 20;

        // Bottom buttons
        int bottomButtonsY = this.height - 28;
        // The navigation row sits one 20-pixel button plus a 4-pixel gap above the bottom row. At
        // a height of 240, bottom buttons are at y 212 and navigation at y 188.
        int navY = bottomButtonsY - 24;

        // Nav buttons (centered)
        Button prev = Button.builder(Component.translatable("qogl_quality_of_game_life.config.prev"), b -> {
            page = Page.INFO;
            rebuild();
        }).bounds(cx - 110, navY, 100, h).build();
        // On the first page prev is greyed out, and on the last page next is.
        prev.active = page != Page.INFO;
        addRenderableWidget(prev);

        Button next = Button.builder(Component.translatable("qogl_quality_of_game_life.config.next"), b -> {
            page = Page.POSITION;
            rebuild();
        }).bounds(cx + 10, navY, 100, h).build();
        next.active = page != Page.POSITION;
        addRenderableWidget(next);

        // Done/Cancel at bottom
        addRenderableWidget(Button.builder(Component.translatable("gui.done"), btn -> {
            // The copies must be written and saved before the screen is swapped, since the parent
            // screen takes over right after.
            applyAndSave();
            this.minecraft.setScreen(parent);
        }).bounds(cx - 110, bottomButtonsY, 100, h).build());

        addRenderableWidget(Button.builder(Component.translatable("qogl_quality_of_game_life.config.cancel"), btn -> {
            this.minecraft.setScreen(parent);
        }).bounds(cx + 10, bottomButtonsY, 100, h).build());

        if (page == Page.INFO) {
            buildInfoPage(cx, w, h);
        } else {
            buildPositionPage(cx, w, h);
        }
    }

    private void buildInfoPage(int cx, int w, int h) {
        // Rows start at y 32 and step 24 (a 20-pixel button plus a 4-pixel gap). The seventh and
        // last row starts at 32 + 6*24 = 176.
        int y = 32;

        // Each toggle starts from its copied field, so its shown state matches what was chosen
        // before a page switch.
        addRenderableWidget(CycleButton.onOffBuilder(enabled)
                .create(cx - w / 2, y, w, h,
                        Component.translatable("qogl_quality_of_game_life.config.enabled"),
                        (btn, v) -> enabled = v));
        y += 24;

        addRenderableWidget(CycleButton.onOffBuilder(showDays)
                .create(cx - w / 2, y, w, h,
                        Component.translatable("qogl_quality_of_game_life.config.showDays"),
                        (btn, v) -> showDays = v));
        y += 24;

        addRenderableWidget(CycleButton.onOffBuilder(showPlayTime)
                .create(cx - w / 2, y, w, h,
                        Component.translatable("qogl_quality_of_game_life.config.showPlayTime"),
                        (btn, v) -> showPlayTime = v));
        y += 24;

        addRenderableWidget(CycleButton.onOffBuilder(showRealTime)
                .create(cx - w / 2, y, w, h,
                        Component.translatable("qogl_quality_of_game_life.config.showRealTime"),
                        (btn, v) -> showRealTime = v));
        y += 24;

        addRenderableWidget(CycleButton.onOffBuilder(showCoords)
                .create(cx - w / 2, y, w, h,
                        Component.translatable("qogl_quality_of_game_life.config.showCoords"),
                        (btn, v) -> showCoords = v));
        y += 24;

        addRenderableWidget(CycleButton.onOffBuilder(showFps)
                .create(cx - w / 2, y, w, h,
                        Component.translatable("qogl_quality_of_game_life.config.showFps"),
                        (btn, v) -> showFps = v));
        y += 24;

        addRenderableWidget(CycleButton.onOffBuilder(shadow)
                .create(cx - w / 2, y, w, h,
                        Component.translatable("qogl_quality_of_game_life.config.shadow"),
                        (btn, v) -> shadow = v));
    }

    private void buildPositionPage(int cx, int w, int h) {
        int y = 32;

        // Each anchor's label key is built from its lower-cased enum name, so every Anchor value
        // needs a matching translation key.
        addRenderableWidget(CycleButton.builder((HudConfig.Anchor a) ->
                        Component.translatable("qogl_quality_of_game_life.config.anchor." + a.name().toLowerCase(Locale.ROOT)))
                .withValues(HudConfig.Anchor.values())
                .withInitialValue(anchor)
                .create(cx - w / 2, y, w, h,
                        Component.translatable("qogl_quality_of_game_life.config.anchor"),
                        (btn, v) -> anchor = v));
        // Rows on this page step by 28 instead of 24.
        y += 28;

        // Offset X
        addOffsetRow(cx, w, y,
                Component.translatable("qogl_quality_of_game_life.config.offsetX"),
                () -> changeOffsetX(-step()), () -> changeOffsetX(step()), true);
        y += 28;

        // Offset Y
        addOffsetRow(cx, w, y,
                Component.translatable("qogl_quality_of_game_life.config.offsetY"),
                () -> changeOffsetY(-step()), () -> changeOffsetY(step()), false);
    }

    private int step() {
        // Holding Shift makes each press move the offset by 10 instead of 1.
        return hasShiftDown() ? 10 : 1;
    }

    /**
     * Lays out one row of width w: a 20-pixel minus button at the left edge, the value label from
     * left+22 with width w-44, and a 20-pixel plus button ending at the right edge. With w 240 the
     * label is 196 wide, leaving 2 pixels on each side.
     */
    private void addOffsetRow(int cx, int w, int y, Component label, Runnable minus, Runnable plus, boolean isX) {
        int h = 20;
        int left = cx - w / 2;

        Button minusBtn = Button.builder(Component.literal("-"), b -> {
            minus.run();
            updateOffsetButtons();
        }).bounds(left, y, 20, h).build();
        addRenderableWidget(minusBtn);

        // value button (shows label + number)
        Button valueBtn = Button.builder(Component.literal("0"), b -> {}).bounds(left + 22, y, w - 44, h).build();
        // The button is inactive, so it only shows the label and value and cannot be clicked.
        valueBtn.active = false;
        addRenderableWidget(valueBtn);

        Button plusBtn = Button.builder(Component.literal("+"), b -> {
            plus.run();
            updateOffsetButtons();
        }).bounds(left + w - 20, y, 20, h).build();
        addRenderableWidget(plusBtn);

        if (isX) {
            offsetXValueBtn = valueBtn;
        } else {
            offsetYValueBtn = valueBtn;
        }

        // This sets the real label at once, so the row never shows the placeholder.
        updateOffsetButtons();
    }

    private void changeOffsetX(int delta) {
        // Keeps the offset within ±9999. For example, 9995 plus a Shift step of 10 stops at 9999.
        offsetX = Mth.clamp(offsetX + delta, -9999, 9999);
    }

    private void changeOffsetY(int delta) {
        offsetY = Mth.clamp(offsetY + delta, -9999, 9999);
    }

    /**
     * Rebuilds both labels from the translated name, the current copy and a " (x10)" suffix that
     * shows while Shift is held.
     */
    private void updateOffsetButtons() {
        if (offsetXValueBtn != null) {
            offsetXValueBtn.setMessage(Component.literal(
                    Component.translatable("qogl_quality_of_game_life.config.offsetX").getString() + ": " + offsetX + (hasShiftDown() ? " (x10)" : "")
            ));
        }
        if (offsetYValueBtn != null) {
            offsetYValueBtn.setMessage(Component.literal(
                    Component.translatable("qogl_quality_of_game_life.config.offsetY").getString() + ": " + offsetY + (hasShiftDown() ? " (x10)" : "")
            ));
        }
    }

    /**
     * Writes all ten copies into the shared config object in place, then saves it. HudOverlay
     * reads the same ConfigManager.CONFIG, so it picks up the change on its next draw.
     */
    private void applyAndSave() {
        HudConfig c = ConfigManager.CONFIG;
        c.enabled = enabled;
        c.showDays = showDays;
        c.showPlayTime = showPlayTime;
        c.showRealTime = showRealTime;
        c.showCoords = showCoords;
        c.showFps = showFps;
        c.shadow = shadow;
        c.anchor = anchor;
        c.offsetX = offsetX;
        c.offsetY = offsetY;

        ConfigManager.save();
    }

    @Override
    public void tick() {
        super.tick();
        // Refreshing every tick keeps the " (x10)" hint in step with the Shift key even when no
        // button is pressed.
        updateOffsetButtons();
    }

    @Override
    public void render(GuiGraphics gfx, int mouseX, int mouseY, float partialTick) {
        // super.render draws the background, then the widgets over it. The title comes after so it
        // is on top.
        super.render(gfx, mouseX, mouseY, partialTick);

        // Picks the translated name of the current page to append to the title.
        String pageText = page == Page.INFO
                ? Component.translatable("qogl_quality_of_game_life.config.page.info").getString()
                : Component.translatable("qogl_quality_of_game_life.config.page.position").getString();

        // The title is drawn centred at y 12 in white.
        gfx.drawCenteredString(this.font, Component.literal(this.title.getString() + " (" + pageText + ")"),
                this.width / 2, 12, 0xFFFFFF);
    }
}
