// Stand-in for jsc.kit.wheel (not the real library), written from the app's calls.
package jsc.kit.wheel.base;

/** A wheel choice that is just its text. */
public class WheelItem implements IWheel {

    private final String showText;

    public WheelItem(String showText) {
        this.showText = showText;
    }

    @Override
    public String getShowText() {
        return showText;
    }
}
