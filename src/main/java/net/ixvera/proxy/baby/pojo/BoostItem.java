/*
 * Immutable value handed to OptimizeResultDialog. titleRes and iconRes are resource ids. color
 * must be a string that Color.parseColor accepts, such as "#FF8800", or the dialog throws when it
 * is created.
 */
package net.ixvera.proxy.baby.pojo;

/**
 * One finished boost (speed test, network fix or optimize) as OptimizeResultDialog shows it.
 */
public final class BoostItem {
    public final int percent;
    public final int titleRes;
    public final int iconRes;
    public final String color;
    public final String adEvent;
    public final String message;

    public BoostItem(int percent, int titleRes, int iconRes, String color, String adEvent, String message) {
        this.percent = percent;
        this.titleRes = titleRes;
        this.iconRes = iconRes;
        this.color = color;
        this.adEvent = adEvent;
        this.message = message;
    }

    public String getAdEvent() {
        return adEvent;
    }
}
