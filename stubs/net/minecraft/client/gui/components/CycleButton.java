// Stand-in for Minecraft 1.21.1's cycling button, labelled "label: value": pressing it steps to the next
// value and calls its OnValueChange.
package net.minecraft.client.gui.components;

import java.util.List;
import java.util.function.Function;

import net.minecraft.network.chat.Component;

public class CycleButton<T> extends AbstractWidget {
    private final Builder<T> builder;
    private final OnValueChange<T> onValueChange;
    private T value;

    private CycleButton(int x, int y, int width, int height, Component label, Builder<T> builder, OnValueChange<T> onValueChange) {
        super(x, y, width, height, label);
        this.builder = builder;
        this.onValueChange = onValueChange;
        this.value = builder.initialValue;
    }

    public static Builder<Boolean> onOffBuilder(boolean initialValue) {
        return builder((Boolean on) -> Component.translatable(on ? "options.on" : "options.off"))
                .withValues(true, false).withInitialValue(initialValue);
    }

    public static <T> Builder<T> builder(Function<T, Component> valueText) {
        return new Builder<>(valueText);
    }

    @Override
    public Component getMessage() {
        return Component.literal(super.getMessage().getString() + ": " + builder.valueText.apply(value).getString());
    }

    @Override
    public void onPress() {
        // Always steps to the next value; the game's CycleButton steps to the previous one while
        // Shift is held.
        value = builder.values.get((builder.values.indexOf(value) + 1) % builder.values.size());
        onValueChange.onValueChange(this, value);
    }

    public interface OnValueChange<T> {
        void onValueChange(CycleButton<T> button, T value);
    }

    public static class Builder<T> {
        private final Function<T, Component> valueText;
        private List<T> values;
        private T initialValue;

        private Builder(Function<T, Component> valueText) {
            this.valueText = valueText;
        }

        @SafeVarargs
        public final Builder<T> withValues(T... values) {
            this.values = List.of(values);
            return this;
        }

        public Builder<T> withInitialValue(T initialValue) {
            this.initialValue = initialValue;
            return this;
        }

        /**
         * Accepts a builder with no values; the game's create throws IllegalStateException when
         * the value list is empty.
         */
        public CycleButton<T> create(int x, int y, int width, int height, Component label, OnValueChange<T> onValueChange) {
            return new CycleButton<>(x, y, width, height, label, this, onValueChange);
        }
    }
}
